// Stand-in for com.melsatra.insbase.joml.Quaternionf (the vendor's copy of a 3D math library,
// absent): a rotation quaternion (x, y, z, w).
package com.melsatra.insbase.joml;

public class Quaternionf {
    public float x;
    public float y;
    public float z;
    public float w = 1f;

    public Quaternionf() {
    }

    public Quaternionf(float x, float y, float z, float w) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.w = w;
    }

    public Quaternionf set(Quaternionf q) {
        x = q.x;
        y = q.y;
        z = q.z;
        w = q.w;
        return this;
    }

    /** Sets this from the rotation part of m, whose 3x3 part must be orthonormal. */
    public Quaternionf setFromNormalized(Matrix4f m) {
        float m00 = m.get(0, 0), m01 = m.get(0, 1), m02 = m.get(0, 2);
        float m10 = m.get(1, 0), m11 = m.get(1, 1), m12 = m.get(1, 2);
        float m20 = m.get(2, 0), m21 = m.get(2, 1), m22 = m.get(2, 2);
        float tr = m00 + m11 + m22;
        if (tr >= 0f) {
            float t = (float) Math.sqrt(tr + 1f);
            w = t * 0.5f;
            t = 0.5f / t;
            x = (m12 - m21) * t;
            y = (m20 - m02) * t;
            z = (m01 - m10) * t;
        } else if (m00 >= m11 && m00 >= m22) {
            float t = (float) Math.sqrt(m00 - (m11 + m22) + 1f);
            x = t * 0.5f;
            t = 0.5f / t;
            y = (m10 + m01) * t;
            z = (m02 + m20) * t;
            w = (m12 - m21) * t;
        } else if (m11 > m22) {
            float t = (float) Math.sqrt(m11 - (m22 + m00) + 1f);
            y = t * 0.5f;
            t = 0.5f / t;
            z = (m21 + m12) * t;
            x = (m10 + m01) * t;
            w = (m20 - m02) * t;
        } else {
            float t = (float) Math.sqrt(m22 - (m00 + m11) + 1f);
            z = t * 0.5f;
            t = 0.5f / t;
            x = (m02 + m20) * t;
            y = (m21 + m12) * t;
            w = (m01 - m10) * t;
        }
        return this;
    }

    /** Writes this rotation into dest and returns dest. */
    public Matrix4f get(Matrix4f dest) {
        float xx = x * x, yy = y * y, zz = z * z;
        float xy = x * y, xz = x * z, yz = y * z;
        float wx = w * x, wy = w * y, wz = w * z;
        return dest.set(new float[]{
                1f - 2f * (yy + zz), 2f * (xy + wz), 2f * (xz - wy), 0f,
                2f * (xy - wz), 1f - 2f * (xx + zz), 2f * (yz + wx), 0f,
                2f * (xz + wy), 2f * (yz - wx), 1f - 2f * (xx + yy), 0f,
                0f, 0f, 0f, 1f});
    }

    private Quaternionf mul(float qx, float qy, float qz, float qw) {
        float nx = w * qx + x * qw + y * qz - z * qy;
        float ny = w * qy - x * qz + y * qw + z * qx;
        float nz = w * qz + x * qy - y * qx + z * qw;
        float nw = w * qw - x * qx - y * qy - z * qz;
        x = nx;
        y = ny;
        z = nz;
        w = nw;
        return this;
    }

    /** this = this * Ry(angleY) * Rx(angleX) * Rz(angleZ) */
    public Quaternionf rotateYXZ(float angleY, float angleX, float angleZ) {
        mul(0f, (float) Math.sin(angleY * 0.5), 0f, (float) Math.cos(angleY * 0.5));
        mul((float) Math.sin(angleX * 0.5), 0f, 0f, (float) Math.cos(angleX * 0.5));
        return mul(0f, 0f, (float) Math.sin(angleZ * 0.5), (float) Math.cos(angleZ * 0.5));
    }

    /** Euler angles of the order Y, X, Z into dest (x, y, z in radians). */
    public Vector3f getEulerAnglesYXZ(Vector3f dest) {
        float s = -2f * (y * z - w * x);
        dest.x = (float) Math.asin(Math.max(-1f, Math.min(1f, s)));
        dest.y = (float) Math.atan2(x * z + y * w, 0.5f - y * y - x * x);
        dest.z = (float) Math.atan2(y * x + w * z, 0.5f - x * x - z * z);
        return dest;
    }

    /** Spherical interpolation from this towards target by alpha. */
    public Quaternionf slerp(Quaternionf target, float alpha) {
        float cos = x * target.x + y * target.y + z * target.z + w * target.w;
        float absCos = Math.abs(cos);
        float scale0;
        float scale1;
        if (1f - absCos > 1e-6f) {
            float sinSqr = 1f - absCos * absCos;
            float sin = (float) (1.0 / Math.sqrt(sinSqr));
            float omega = (float) Math.atan2(sinSqr * sin, absCos);
            scale0 = (float) Math.sin((1f - alpha) * omega) * sin;
            scale1 = (float) Math.sin(alpha * omega) * sin;
        } else {
            scale0 = 1f - alpha;
            scale1 = alpha;
        }
        scale1 = cos >= 0f ? scale1 : -scale1;
        x = scale0 * x + scale1 * target.x;
        y = scale0 * y + scale1 * target.y;
        z = scale0 * z + scale1 * target.z;
        w = scale0 * w + scale1 * target.w;
        return this;
    }
}
