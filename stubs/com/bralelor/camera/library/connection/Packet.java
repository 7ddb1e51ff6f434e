// Stand-in for the HZ camera SDK class Packet (vendor SDK not served): request and response packets on the camera link.
package com.bralelor.camera.library.connection;


public final class Packet {
    public interface Request {
    }

    public interface Response {
    }

    private Packet() {
    }
}
