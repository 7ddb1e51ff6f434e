// Stand-in for ARCore's com.google.ar.core.Config (ARCore's native part cannot load on the JVM).
package com.google.ar.core;

public class Config {
    public enum UpdateMode {
        BLOCKING,
        LATEST_CAMERA_IMAGE
    }

    private UpdateMode updateMode = UpdateMode.BLOCKING;

    public Config(Session session) {
    }

    public UpdateMode getUpdateMode() {
        return updateMode;
    }

    public void setUpdateMode(UpdateMode updateMode) {
        this.updateMode = updateMode;
    }
}
