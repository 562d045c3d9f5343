// Stand-in for Cocos2d-x's sensor listener (org.cocos2dx.lib.Cocos2dxAccelerometer), which no registry
// serves. It holds the sensor manager and the accelerometer, gyroscope and magnetometer that the app
// registers it for; readings would go to the native engine, which is not present here.
package org.cocos2dx.lib;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class Cocos2dxAccelerometer implements SensorEventListener {
    /** The sensor manager. */
    public final SensorManager g;
    /** Accelerometer. */
    public final Sensor T;
    /** Gyroscope. */
    public final Sensor b2;
    /** Magnetic field sensor. */
    public final Sensor d1;

    public Cocos2dxAccelerometer(Context context) {
        g = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        T = g.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        b2 = g.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
        d1 = g.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
