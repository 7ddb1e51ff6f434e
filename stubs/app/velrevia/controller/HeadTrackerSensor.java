// Stand-in for app.velrevia.controller.HeadTrackerSensor (vendor media SDK, absent): the phone's
// orientation from its rotation vector sensor.
package app.velrevia.controller;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class HeadTrackerSensor implements SensorEventListener {
    private final SensorManager sensorManager;
    private final float[] rotationVector = new float[]{0f, 0f, 0f, 1f};

    public HeadTrackerSensor(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    public void start() {
        Sensor sensor = sensorManager == null ? null : sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
        if (sensor != null) {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    public void stop() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    /** Writes the 4x4 rotation matrix of the latest orientation into values from offset. */
    public void getRotationMatrix(float[] values, int offset) {
        float[] matrix = new float[16];
        synchronized (rotationVector) {
            SensorManager.getRotationMatrixFromVector(matrix, rotationVector);
        }
        System.arraycopy(matrix, 0, values, offset, 16);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        synchronized (rotationVector) {
            int n = Math.min(event.values.length, 4);
            System.arraycopy(event.values, 0, rotationVector, 0, n);
            if (n < 4) {
                float s = 1f - rotationVector[0] * rotationVector[0] - rotationVector[1] * rotationVector[1]
                        - rotationVector[2] * rotationVector[2];
                rotationVector[3] = s > 0 ? (float) Math.sqrt(s) : 0f;
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
