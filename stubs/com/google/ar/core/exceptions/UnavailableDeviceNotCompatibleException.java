// Stand-in for ARCore's com.google.ar.core.exceptions.UnavailableDeviceNotCompatibleException (ARCore's native part cannot load on the JVM).
package com.google.ar.core.exceptions;

public class UnavailableDeviceNotCompatibleException extends UnavailableException {
    public UnavailableDeviceNotCompatibleException() {
    }
}
