// Stand-in for com.melsatra.onestream.Gyro (vendor stream SDK, absent): gyro model types and one
// gyro sample.
package com.melsatra.onestream;

public class Gyro {
    public enum GyroType { Unknown, One2, OneR }

    public static class OneGyroField {
        public long timestamp;
        public double ax, ay, az, gx, gy, gz;
    }
}
