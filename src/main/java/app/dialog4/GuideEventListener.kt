/*
 * Logs each live event, then toggles the guide template and attaches or removes the render view in
 * the card, depending on the event type. Two BooleanRefs are shared with the creating code.
 * shownFlag is set by event 13 and cleared by event 12, and it blocks attaching in event 14.
 * skipFlag lets event 14 skip the cardRef visibility update exactly once.
 */
package app.dialog4

import androidx.cardview.widget.CardView
import app.config13.Logger2
import app.format.TagValidator
import app.kv.ViewUtils
import app.live3.GlobalLiveManager
import app.live3.ResultCallback
import app.strings.StringDecoder
import app.ui.binding.LiveGuideDialogBindingBase
import kotlin.jvm.internal.Ref
import jalsazo.camvideo.live.lib_commons.model.GuideData

/**
 * Anchor live room event callback.
 * Updates the guide dialog's views for each live room event.
 */
class GuideEventListener(
    val cardView: CardView,
    val shownFlag: Ref.BooleanRef,
    val skipFlag: Ref.BooleanRef,
    val cardRef: Ref.ObjectRef<CardView>,
    val guide: GuideData,
    val binding: LiveGuideDialogBindingBase
) : ResultCallback {
    override fun onResult(type: Int, uid: Int, liveId: String?) {
        val tag = StringDecoder.decode("s-UserDialogxh")
        val builder = StringBuilder()
        TagValidator.append("Event action=on", builder, type, "iveId= l", liveId)
        Logger2.logDebug(tag, builder.append(StringDecoder.decode("id= u")).append(uid).toString())
        val _binding = binding
        val _cardView = cardView
        val _data = guide

        // Event types other than 9, 12, 13, 14 and 15 are only logged.
        when (type) {
            9 -> {
                GuideDialogHelper.applyTemplateVisibility(_data, _binding, true)
                GlobalLiveManager.removeSurfaceViews(_cardView)
            }

            12 -> {
                // Events 12 and 13 act only when uid equals the guide's uid; other users' events
                // are ignored.
                if (uid == guide.getUidInt()) {
                    shownFlag.element = false
                }
            }

            13 -> {
                if (uid == guide.getUidInt()) {
                    shownFlag.element = true
                    GuideDialogHelper.applyTemplateVisibility(_data, _binding, true)
                    GlobalLiveManager.removeSurfaceViews(_cardView)
                }
            }

            14 -> {
                // After event 13 for the guide's user, event 14 returns here without attaching a
                // render view.
                if (shownFlag.element) {
                    Logger2.logDebug(
                        StringDecoder.decode("s-UserDialogxh"),
                        StringDecoder.decode("deo decode but anchor leavevi")
                    )
                    return
                }
                val holder = GlobalLiveManager.renderHolder

                val hasAd = GlobalLiveManager.attachRenderView(StringDecoder.decode("alogdi"), _cardView)
                // The template flag passed is the inverse of attachRenderView's result, whereas
                // events 9 and 13 pass true and also remove the surface views.
                GuideDialogHelper.applyTemplateVisibility(_data, _binding, !hasAd)

                if (skipFlag.element) {
                    // The flag is reset before returning, so only the first event 14 after
                    // skipFlag is set skips the cardRef update.
                    skipFlag.element = false
                    return
                }
                // A null cardRef skips the update.
                cardRef.element?.let { ViewUtils.setGoneIfHidden(it, false) }

            }
            15 -> {
                // Event 15 makes the same cardRef update without touching the render view or
                // template.
                cardRef.element?.let { ViewUtils.setGoneIfHidden(it, false) }
            }
        }
    }
}
