// Stand-in for ARCore's com.google.ar.core.exceptions.UnavailableArcoreNotInstalledException (ARCore's native part cannot load on the JVM).
package com.google.ar.core.exceptions;

public class UnavailableArcoreNotInstalledException extends UnavailableException {
    public UnavailableArcoreNotInstalledException() {
    }
}
