// Stand-in for ARCore's com.google.ar.core.exceptions.UnavailableSdkTooOldException (ARCore's native part cannot load on the JVM).
package com.google.ar.core.exceptions;

public class UnavailableSdkTooOldException extends UnavailableException {
    public UnavailableSdkTooOldException() {
    }
}
