/*
 * A process-wide singleton listens to the magnetometer and accelerometer and, on every reading
 * from either one, recomputes a compass heading in degrees from 0 up to 360. When calcMagnitude is
 * true, each update also computes geoMagnitude from the inclination matrix and the raw magnetic
 * reading. Callers start with startSensorListen(context), read heading and geoMagnitude by
 * polling, and end with stopSensorListen(). Both sensor arrays start at zeros, so values read
 * before each sensor has reported rest on incomplete data.
 */
package com.telveza.vrhouse.aicapture.util

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.util.Log

class KFSensorHelper private constructor(
) : SensorEventListener {
    companion object {
        /**
         * The SYNCHRONIZED lazy creates the single instance once, even if several threads touch it
         * first; the private constructor leaves this as the only way to get one.
         */
        val instance: KFSensorHelper by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            KFSensorHelper()
        }
    }

    var heading: Float = 0f
        private set
    var geoMagnitude: Float = 0f
    /**
     * Gates the extra geoMagnitude work in calculateOrientation; while false, geoMagnitude keeps
     * its last value.
     */
    var calcMagnitude = false
    private var mOpenState: Boolean = false
    private var sensorManager: SensorManager? = null

    /**
     * 磁场传感器数据数组
     */
    private var mMagneticFieldValues = FloatArray(3)

    /**
     * 加速度传感器数据数组
     */
    private var mAccelerometerValues = FloatArray(3)

    fun startSensorListen(context: Context) {
        mOpenState = true
        try {
            sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
            // Both sensors report to this same listener at game rate, and onSensorChanged tells
            // them apart by sensor type.
            sensorManager?.registerListener(
                this, sensorManager!!.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD),
                SensorManager.SENSOR_DELAY_GAME
            )
            sensorManager?.registerListener(
                this, sensorManager!!.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_GAME
            )
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("ayden", "开启传感器失败")
        }
    }

    fun stopSensorListen() {
        mOpenState = false
        try {
            // One call removes the listener from both sensors at once.
            sensorManager?.unregisterListener(this)
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("ayden", "关闭传感器失败")
        }
    }

    /**
     * 传感器 角度变化监听器
     */
    override fun onSensorChanged(event: SensorEvent) {
        if (event.sensor.type == Sensor.TYPE_MAGNETIC_FIELD) {
            // Each event replaces only its own sensor's array, so the other array keeps its latest
            // reading and the heading combines the newest value of each.
            mMagneticFieldValues = event.values
        } else if (event.sensor.type == Sensor.TYPE_ACCELEROMETER) {
            mAccelerometerValues = event.values
        }
        // Runs on events from either sensor, so the heading refreshes at the combined rate of
        // both.
        calculateOrientation()
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
        //no-op
    }

    /**
     * 计算 方向 角度
     */
    private fun calculateOrientation() {
        val values = FloatArray(3)
        val rotate = FloatArray(9)
        val incline = FloatArray(9)
        // rotate receives the device-to-world rotation matrix and incline the inclination matrix,
        // each 3×3 stored row by row in 9 floats.
        SensorManager.getRotationMatrix(rotate, incline, mAccelerometerValues, mMagneticFieldValues)
        SensorManager.getOrientation(rotate, values)
        // values[0] is the azimuth in radians from -π to π, so this gives degrees from -180 to
        // 180.
        var azimuth: Float = Math.toDegrees(values[0].toDouble()).toFloat()
        /**
         * 方向角度
         */
        heading = if (azimuth < 0) {
            azimuth + 360
        } else {
            azimuth
        }
        // combinedVector is the second row of the product incline × rotate: each entry i sums
        // incline[3..5] times column i of rotate.
        if (calcMagnitude) {
            val combinedVector = FloatArray(3)
            var i = 0
            while (i < 3) {
                combinedVector[i] =
                    incline[3] * rotate[i] + incline[4] * rotate[3 + i] + incline[5] * rotate[6 + i]
                i++
            }

            // Dot product of that row with the raw magnetometer reading, so the result is in the
            // sensor's units (microtesla).
            geoMagnitude = (
                    combinedVector[0] * mMagneticFieldValues[0] +
                            combinedVector[1] * mMagneticFieldValues[1] +
                            combinedVector[2] * mMagneticFieldValues[2]
                    )
        }
    }

}
