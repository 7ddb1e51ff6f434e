// Stand-in for ARCore's com.google.ar.core.exceptions.UnavailableApkTooOldException (ARCore's native part cannot load on the JVM).
package com.google.ar.core.exceptions;

public class UnavailableApkTooOldException extends UnavailableException {
    public UnavailableApkTooOldException() {
    }
}
