// Stand-in for ARCore's com.google.ar.core.TrackingState (ARCore's native part cannot load on the JVM).
package com.google.ar.core;

public enum TrackingState {
    TRACKING,
    PAUSED,
    STOPPED
}
