/*
 * Shows a centered dialog that lists up to three bean-to-gem rows taken from its arguments, and
 * logs show, confirm and close events under one event name. onBeforeInit sends the show event,
 * sets a guide flag in KvStore, fills the row layout, and wires the title click and the dismiss
 * listener. The confirmed field links the title click and the dismiss listener: the click sets it
 * before dismissing, so a close event is logged only when the dialog is dismissed some other way.
 */
package jalsazo.camvideo.live.internal.dialog

import app.ui4.SequentialAction
import app.analytics4.EventLogger
import android.os.Parcelable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import app.prefs3.FragmentArgument
import app.base3.BaseDialogFragment2
import app.config13.setThrottledClickListener
import com.jalsazo.lib.images.wrapper.ViewWrapper
import app.ui.binding.CardBaseBinding
import kotlinx.parcelize.Parcelize
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.internal.widget.TransferBeansToGemsItemView
import com.jalsazo.lib.ralratia.ServiceLocator
import strings.StringDecoder
import app.analytics4.EventLogger as EventTracker
import routing.Router
import app.kv.KvStore
import app.config13.DensityUtils

class TransferBeansToGemsDialog : BaseDialogFragment2() {

    companion object {}

    override fun getLayoutId(): Int = R.layout.n8l
    /**
     * The dialog is centered and sized to its content in both directions.
     */
    override fun getGravity(): Int = Gravity.CENTER
    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT
    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    /**
     * Read from the fragment arguments and may be null; in that case onBeforeInit still logs the
     * show event but builds no rows.
     */
    var params by FragmentArgument<Params>(Params::class.java)
    /**
     * Set only by the title click, and read by the dismiss listener to tell a confirm from a
     * close.
     */
    private var confirmed = false

    override fun onBeforeInit() {
        // The show event is sent before the null checks below, so it goes out even when the view,
        // context or params are missing. Its key is "show", built by swapping the two halves of
        // the literal.
        run {
            val trackerKey = StringBuilder().apply {
                append("owsh".substring(2, 4))
                append("owsh".substring(0, 2))
            }.toString()
            val eventLogger =
                EventLogger(StringDecoder.decode("change_promotion_popup_anchorex"))
            EventTracker.addActionParams("ent_actionev", eventLogger, trackerKey,
                "n_" + "typebt",
                "")
            eventLogger.send()
        }

        val rootView = view ?: return
        val ctx = context ?: return
        val params = params ?: return

        // The key is built by moving the last two characters of the literal to the front. The flag
        // is written only once the view, context and params are all present.
        KvStore.putBoolean3(
            "y_show_beans_transfer_gems_guideke".substring(32, 34) + "y_show_beans_transfer_gems_guideke".substring(
                0,
                32,
            ),
            true,
        )

        // If binding gives null, the rows and the click handler are skipped, but the dismiss
        // listener below is still attached.
        CardBaseBinding.bind(rootView)?.apply {
            // Clears rows from any earlier call so they are not added twice.
            rowLayout.removeAllViews()

            // At most three rows are shown
            params.items.take(3).forEachIndexed { index, item ->
                val itemView =
                    TransferBeansToGemsItemView(ctx, null, 0).apply {
                        with(item) {
                            beansText.text = beans.toString()
                            gemsText.text = gems.toString()
                        }
                    }
                rowLayout.addView(
                    itemView,
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                    ),
                )
                // A thin divider, 0.6dp high, is added after a row unless it is the last shown
                // row.
                if (index != minOf(params.items.size, 3) - 1) {
                    // With five items, only indices 0 to 2 are shown and the last shown index is
                    // min(5, 3) - 1 = 2, so dividers follow rows 0 and 1. A single item gets no
                    // divider, and an empty list adds nothing at all.
                    rowLayout.addView(
                        ViewWrapper(ctx).apply {
                            setBackgroundColor(ctx.getColor(R.color.ctj))
                        },
                        LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            DensityUtils.dipToPx(context, 0.6f).toInt(),
                        ),
                    )
                }
            }

            // On confirm, it logs a click event with value "yes", opens a web page through the
            // Router, and then dismisses the dialog.
            titleView.setThrottledClickListener {
                // This must be set before dismiss() below, or the dismiss listener would also log
                // a close event.
                confirmed = true
                run {
                    // The key spells "click", joined from pieces of the two literals.
                    val trackerKey = StringBuilder().apply {
                        append("cl".substring(0, 2))
                        append("ick".substring(0, 1))
                        append("ick".substring(1))
                    }.toString()
                    val eventLogger =
                        EventLogger(StringDecoder.decode("change_promotion_popup_anchorex"))
                    EventTracker.addActionParams("ent_actionev", eventLogger, trackerKey,
                        "n_" + "typebt",
                        "ye" + "s")
                    eventLogger.send()
                }
                ServiceLocator.get(Router::class.java).openWebPage(
                    1,
                    ctx,
                )
                dismiss()
            }
        }

        // Wraps whatever dismiss listener was already set instead of replacing it.
        onDismissListener = SequentialAction(onDismissListener) {
            // Logs the click event with value "close" only for dismissals that did not come from
            // the title click.
            if (!confirmed) {
                run {
                    val trackerKey = StringBuilder().apply {
                        append("cl".substring(0, 2))
                        append("ick".substring(0, 1))
                        append("ick".substring(1))
                    }.toString()
                    val eventLogger =
                        EventLogger(StringDecoder.decode("change_promotion_popup_anchorex"))
                    EventTracker.addActionParams("ent_actionev", eventLogger, trackerKey,
                        "n_" + "typebt",
                        "cl" + "ose")
                    eventLogger.send()
                }
            }
        }
    }

    @Parcelize
    data class Params(
        val items: List<TransferItem>,
    ) : Parcelable

    /**
     * One row's bean and gem amounts, shown as plain numbers with no formatting.
     */
    @Parcelize
    data class TransferItem(
        val beans: Long,
        val gems: Long,
    ) : Parcelable
}
