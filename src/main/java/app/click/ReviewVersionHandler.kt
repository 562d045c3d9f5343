/*
 * Forwards every ReviewVersion it receives, including null, to
 * CallMessageHelper.applyReviewVersion, and one shared instance serves all callers.
 */
package app.click

import app.locale.CallMessageHelper
import jalsazo.camvideo.live.lib_commons.model.ReviewVersion

object ReviewVersionHandler : (ReviewVersion?) -> Unit {
    override fun invoke(reviewVersion: ReviewVersion?) {
        CallMessageHelper.applyReviewVersion(reviewVersion)
    }
}
