/*
 * Holds lazily created A/B test flags that share one CouponDetail map and one base service. Each
 * holder is built the first time its value is read, with a key from StringDecoder and a false last
 * argument. checkCameraPermission is the suspend entry point that reads the camera flag.
 */
package app.follow5

import api.appfeature.CouponDetail
import app.joint.lus.holder
import app.strings.StringDecoder
import java.util.concurrent.ConcurrentHashMap

object PermissionGates {

    /**
     * The same map instance is passed to every holder.
     */
    val cache = ConcurrentHashMap<String, CouponDetail>()

    /**
     * Resolved once, when the first holder is created.
     */
    val baseServiceLazy = lazy {
        holder
    }

    val cameraPermissionLazy: Lazy<AbTestHolder> = lazy {
        AbTestHolder(
            baseServiceLazy.value,
            cache,
            StringDecoder.decode("_camera_permissionab"),
            false
        )
    }

    val autoTicketLazy: Lazy<AbTestHolder> = lazy {
        AbTestHolder(
            baseServiceLazy.value,
            cache,
            StringDecoder.decode("_auto_live_ticketab"),
            false
        )
    }

    val rejectButtonLazy: Lazy<AbTestHolder> = lazy {
        AbTestHolder(
            baseServiceLazy.value,
            cache,
            StringDecoder.decode("_anchor_incoming_smaller_reject_btnab"),
            false
        )
    }

    @JvmField val galleryLazy: Lazy<AbTestHolder> = lazy {
        AbTestHolder(
            baseServiceLazy.value,
            cache,
            StringDecoder.decode("_user_fake_incoming_galleryab"),
            false
        )
    }

    @JvmStatic
    suspend fun checkCameraPermission() = cameraPermissionLazy.value.isTestGroup()
}
