// Stand-in for com.melsatra.arvbmg.render.gyro.BMGStabilizer (vendor render SDK, absent): the base
// of the gyro stabilizers.
package com.melsatra.arvbmg.render.gyro;

public class BMGStabilizer {
}
