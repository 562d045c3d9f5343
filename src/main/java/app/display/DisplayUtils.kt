/*
 * Reads screen sizes once, when the object is first accessed: width and height come from the app
 * context's display metrics, and the real height comes from a display's full size. Status bar
 * height, navigation bar height and whether a navigation bar is shown are lazy, so each is worked
 * out on first read and then cached. GifDrawableEncoder.appContext must be set before first use,
 * or the initializer throws.
 */
package app.display

import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.hardware.display.DisplayManager
import android.os.Build
import android.util.DisplayMetrics
import android.view.Display
import android.view.WindowManager
import androidx.core.content.ContextCompat
import app.gif.GifDrawableEncoder
import ui.action.ResourceType

public object DisplayUtils : Any() {
    public val screenWidth: Int

    public val screenHeight: Int

    /**
     * Full physical height from getRealSize, which can include areas that the metrics-based
     * screenHeight leaves out.
     */
    public val realScreenHeight: Int

    init {
        val display: Display?
        val context: Context = GifDrawableEncoder.appContext!!
        val resources: Resources = context.resources
        val displayMetrics: DisplayMetrics = resources.displayMetrics
        screenWidth = displayMetrics.widthPixels
        screenHeight = displayMetrics.heightPixels
        val densityDpi: Int = displayMetrics.densityDpi
        // Density bucket lookup; the bucket itself is not used
        if (densityDpi > CouponDetail.L.value()) {
            if (densityDpi > CouponDetail.M.value()) {
                if (densityDpi > CouponDetail.H.value()) {
                    if (densityDpi > CouponDetail.XH.value()) {
                        if (densityDpi > CouponDetail.XXH.value()) {
                            CouponDetail.XXXH
                        }
                    }
                }
            }
        }
        // On API 30 and later the first display from DisplayManager is used. If that list is
        // empty, or on older versions, the WindowManager default display is used instead, and a
        // missing WindowManager service throws.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val displays: Array<Display> = (context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager).displays
            if (!displays.isEmpty()) {
                display = displays[0]
            } else {
                val service: Any? = ContextCompat.getSystemService(context, WindowManager::class.java)
                if (service != null) {
                    display = (service as WindowManager).defaultDisplay
                } else {
                    throw NullPointerException("no" + "t support system service class")
                }
            }
        } else {
            val service2: Any? = ContextCompat.getSystemService(context, WindowManager::class.java)
            if (service2 != null) {
                display = (service2 as WindowManager).defaultDisplay
            } else {
                throw NullPointerException("no" + "t support system service class")
            }
        }
        // Point starts at (0,0), so a null display leaves realScreenHeight at 0.
        val point: Point = Point()
        if (display != null) {
            display.getRealSize(point)
        }
        realScreenHeight = point.y
    }

    // The screen height without the status bar differs from the real height when a navigation bar takes space
    public val isNavigationBarShown: Boolean by lazy {
        // Example: screenHeight 2200, status bar 80 and real height 2400 give 2120, which is not
        // 2400, so this is true. navigationBarHeight plays no part here.
        screenHeight - statusBarHeight != realScreenHeight
    }

    public val statusBarHeight: Int by lazy {
        var dimen: Int = 0
        // The resource name and package are built by reordering substrings, then looked up as a
        // dimen in the system resources. getIdentifier returns 0 when no such resource exists,
        // which leaves the height at 0.
        val head: String = "atus_bar_heightst".substring(0, 15)
        val name: String = "atus_bar_heightst".substring(15, 17) + head
        val packageTail: String = "droidan".substring(0, 5)
        val identifier: Int = Resources.getSystem().getIdentifier(name, ResourceType.DIMEN.typeName(), "droidan".substring(5, 7) + packageTail)
        if (identifier != 0) {
            dimen = Resources.getSystem().getDimensionPixelSize(identifier)
        }
        dimen
    }

    public val navigationBarHeight: Int by lazy {
        var dimen: Int = 0
        // The same lookup as statusBarHeight with a different resource name; the result is 0 when
        // the resource is absent.
        val head: String = "vigation_bar_heightna".substring(0, 19)
        val name: String = "vigation_bar_heightna".substring(19, 21) + head
        val packageTail: String = "droidan".substring(0, 5)
        val identifier: Int = Resources.getSystem().getIdentifier(name, ResourceType.DIMEN.typeName(), "droidan".substring(5, 7) + packageTail)
        if (identifier != 0) {
            dimen = Resources.getSystem().getDimensionPixelSize(identifier)
        }
        dimen
    }
}
