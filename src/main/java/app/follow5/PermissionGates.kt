package app.follow5

import api.appfeature.CouponDetail
import app.joint.lus.RalraTiaHolderE
import app.joint.service.JointServices
import app.strings.StringDecoder
import java.util.concurrent.ConcurrentHashMap

object PermissionGates {

    val cache = ConcurrentHashMap<String, CouponDetail>()

    val baseServiceLazy = lazy {
        RalraTiaHolderE.getHolder() as JointServices.RpcService
    }

    val cameraPermissionLazy: Lazy<AbTestHolder> = lazy {
        AbTestHolder(
            baseService = baseServiceLazy.value,
            cache = cache,
            key = StringDecoder.decode("_camera_permissionab"),
            defaultValue = false
        )
    }

    val autoTicketLazy: Lazy<AbTestHolder> = lazy {
        AbTestHolder(
            baseService = baseServiceLazy.value,
            cache = cache,
            key = StringDecoder.decode("_auto_live_ticketab"),
            defaultValue = false
        )
    }

    val rejectButtonLazy: Lazy<AbTestHolder> = lazy {
        AbTestHolder(
            baseService = baseServiceLazy.value,
            cache = cache,
            key = StringDecoder.decode("_anchor_incoming_smaller_reject_btnab"),
            defaultValue = false
        )
    }

    val galleryLazy: Lazy<AbTestHolder> = lazy {
        AbTestHolder(
            baseService = baseServiceLazy.value,
            cache = cache,
            key = StringDecoder.decode("_user_fake_incoming_galleryab"),
            defaultValue = false
        )
    }

    @JvmStatic
    suspend fun checkCameraPermission() = cameraPermissionLazy.value.isTestGroup()
}
