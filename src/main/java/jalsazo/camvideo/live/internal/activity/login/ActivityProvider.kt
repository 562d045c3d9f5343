/*
 * Each call returns a new PictureSelector created for the held activity, so callers can build a
 * selector lazily as a plain function.
 */
package jalsazo.camvideo.live.internal.activity.login

import androidx.appcompat.app.AppCompatActivity
import com.luck.picture.lib.PictureSelector

class ActivityProvider(
    private val activity: AppCompatActivity?,
) : () -> PictureSelector {
    override fun invoke(): PictureSelector {
        return PictureSelector.create(activity)
    }
}
