/*
 * Opens the viewed user's star certificate image in the preview screen when its URL is non-blank.
 * It sends a single-item list whose two image fields both hold that URL, along with the uid, the
 * free-call flag and a relation flag.
 */
package app.profile

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.draw.AppUtils
import app.live.user.PreviewActivity
import app.text.StringUtils
import app.util.StringDecoder
import jalsazo.camvideo.live.lib_commons.model.PreviewMediaData
import jalsazo.camvideo.live.lib_commons.model.UserInfo
import jalsazo.camvideo.live.lib_commons.model.UserProperties

/** Opens the anchor's star certificate image in the media preview. */
class StarCertPreviewClickHandler(@JvmField val receiver: UserProfileFragment) : Function1<View, Unit> {

    override fun invoke(it: View) {
        val it2: UserInfo? = receiver.userInfo
        val anchorStarCertUrl: String? = it2?.anchorStarCertUrl
        // A null or blank URL makes the click do nothing.
        if (anchorStarCertUrl != null && !StringUtils.isBlank(anchorStarCertUrl)) {
            val arrayList = ArrayList<PreviewMediaData>()
            // The third and fourth fields of the single preview item both get the certificate URL.
            arrayList.add(
                PreviewMediaData(
                    StringDecoder.decode(""),
                    StringDecoder.decode("cturepi"),
                    receiver.userInfo?.anchorStarCertUrl,
                    receiver.userInfo?.anchorStarCertUrl
                )
            )
            val launcher = PreviewActivity.Launcher
            // requireActivity throws if the fragment is detached, so the preview launches only
            // while it is attached.
            val requireActivity: FragmentActivity = receiver.requireActivity()
            val num: Int? = 0
            val infoImageUrls = arrayList
            val z2 = false
            val userProperties: UserProperties? = receiver.userInfo
            val uid: String? = userProperties?.uid
            val userProperties2: UserProperties? = receiver.userInfo
            // canExperienceCall is passed as hasFreeCard and is null when userInfo is null.
            val canExperienceCall: Boolean? = userProperties2?.canExperienceCall
            val userInfo: UserInfo? = receiver.userInfo
            val z: Boolean
            // The flag is true only when interviewees are allowed and the user info exists and has
            // a relation.
            if (AppUtils.isAllowedInterviewee() && userInfo != null && userInfo.hasRelation()) {
                z = true
            } else {
                z = false
            }
            // z2 passes false as the launcher's fourth argument on every click.
            launcher.start(requireActivity, num, infoImageUrls, z2, uid = uid, hasFreeCard = canExperienceCall, hasRelation = z, fromSource = StringDecoder.decode("om_profilefr"))
        }
    }
}
