package jalsazo.camvideo.live.internal.activity.login

import androidx.appcompat.app.AppCompatActivity
import app.dialog.PictureSelector

class ActivityProvider(
    private val activity: AppCompatActivity,
) : () -> Any? {
    override fun invoke(): Any? {
        return PictureSelector.get(activity)
    }
}
