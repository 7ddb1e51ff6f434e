// Stand-in for ARCore's com.google.ar.core.exceptions.UnavailableException (ARCore's native part cannot load on the JVM).
package com.google.ar.core.exceptions;

public class UnavailableException extends Exception {
    public UnavailableException() {
    }
}
