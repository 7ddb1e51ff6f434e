// Stand-in for com.melsatra.insbase.joml.Vector3f (the vendor's copy of a 3D math library, absent).
package com.melsatra.insbase.joml;

public class Vector3f {
    public float x;
    public float y;
    public float z;

    public Vector3f() {
    }

    public float x() {
        return x;
    }

    public float y() {
        return y;
    }

    public float z() {
        return z;
    }
}
