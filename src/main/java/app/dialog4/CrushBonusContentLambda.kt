package app.dialog4

import app.ui.BadgeContent
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import jalsazo.camvideo.live.internal.dialog.DialogComposables
import unnamed.ChangedFlags

class CrushBonusContentLambda(val content: BadgeContent, val startIndex: Int, val changedFlags: Int, val flags: Int) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, value: Int) {
        val mixed = ChangedFlags.update(this.changedFlags or 1)
        DialogComposables.CountBadge(this.content, this.startIndex, composer, mixed, this.flags)
    }
}
