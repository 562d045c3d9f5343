package app.runtime

import android.app.ActivityManager
import android.content.Context
import app.device3.DeviceTier

/**
 * The device figures that the frame-drop report sends along with its counts: the device tier,
 * the total memory and the memory still free.
 */
object DeviceInfo {

    /** The device tier that DeviceTier works out from the model and the CPU (cached there). */
    @JvmStatic
    fun firstStat(context: Context): Int = DeviceTier.getDeviceTier(context)

    /** The total memory of the device in bytes, as ActivityManager reports it. */
    @JvmStatic
    fun secondStat(context: Context): Long = memoryInfo(context).totalMem

    /** The memory still available in bytes, as ActivityManager reports it. */
    @JvmStatic
    fun thirdStat(context: Context): Long = memoryInfo(context).availMem

    private fun memoryInfo(context: Context): ActivityManager.MemoryInfo {
        val info = ActivityManager.MemoryInfo()
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        manager.getMemoryInfo(info)
        return info
    }
}
