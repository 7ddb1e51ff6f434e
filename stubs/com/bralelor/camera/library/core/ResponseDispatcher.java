// Stand-in for the HZ camera SDK class ResponseDispatcher (vendor SDK not served): hands camera packets to the waiting handler.
package com.bralelor.camera.library.core;

import com.bralelor.camera.library.connection.Packet;

public final class ResponseDispatcher {
    public interface Response extends Packet.Response {
    }

    private ResponseDispatcher() {
    }
}
