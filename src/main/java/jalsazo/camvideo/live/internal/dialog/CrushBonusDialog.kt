/*
 * Shows a centered, wrap-content rebate dialog built from Params stored in the fragment arguments.
 * Before init it reports an event, increments a stored show counter and records the time it was
 * shown. onCreateView dismisses when Params is absent. Otherwise a remote config flag chooses
 * between a classic content view and a Compose layout. Both paths send confirm to
 * RebatePriceRefresh.
 */
package jalsazo.camvideo.live.internal.dialog

import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.prefs3.FragmentArgument
import app.base3.BaseDialogFragment2
import codec.StringDecoder
import com.jalsazo.lib.cloudconfig.core.ConfigManager
import app.config11.LiveFeatureConfig
import app.event6.EventReporter
import kotlinx.parcelize.Parcelize
import jalsazo.camvideo.live.internal.widget.CrushBonusDialogContentView
import app.config10.AppConfigReader
import androidx.compose.runtime.Composable
import app.dialog4.DismissCrushBonusDialog
import app.dialog4.RebatePriceRefresh
import jalsazo.camvideo.live.internal.dialog.CrushBonusContent
import unnamed.ConfigHelper

class CrushBonusDialog : BaseDialogFragment2() {
    companion object {}

    var params: Params? by FragmentArgument(Params::class.java)

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun onBeforeInit() {
        // the event value is stored rotated and reassembled here
        EventReporter.sendDiscountPopupEvent("owsh".substring(2, 4) + "owsh".substring(0, 2))
        val store = AppConfigReader.INSTANCE
        // A missing counter reads as 0, so the first showing stores 1, and a stored 3 becomes 4.
        val count = store.getInt("ke" + "y_show_double_time_count", 0) + 1
        store.put(count, "ke" + "y_show_double_time_count")
        // Stores epoch milliseconds from System.currentTimeMillis().
        store.put(System.currentTimeMillis(), "ke" + "y_last_show_double_time_time")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A delegated property cannot be smart-cast, so a local copy lets the null check make
        // params non-null below.
        val params = params
        if (params == null) {
            dismiss()
            // Without Params there is nothing to render, so no view is returned after the dismiss.
            return null
        }
        val s = StringDecoder.decode("seba")
        val string = StringDecoder.decode("n_view_configfu")
        // The config is built from ConfigManager.appInfo and the two decoded strings.
        val defaultConfig = ConfigHelper.logAndCreateConfig("pl", "ease call init method first", ConfigManager.appInfo, s, string)
        // Only a flag value of exactly 1 picks the classic view. Any other value, including the
        // default 0 when the key is missing, picks Compose.
        return if (defaultConfig.getInt(StringDecoder.decode("y_crush_bonuske"), 0) == 1) {
            // Null attributes and a zero default style, as in the usual View constructor.
            CrushBonusDialogContentView(requireContext(), null, 0).apply {
                setParams(params)
                // Dismiss only closes the dialog; confirm claims the rebate, which closes it on success.
                setOnDismiss {
                    dismiss()
                }
                setOnConfirm {
                    // Builds the handler with this dialog, then invokes it at once.
                    RebatePriceRefresh(this@CrushBonusDialog)()
                }
            }
        } else {
            ComposeView(requireContext()).apply {
                setContent {
                    Dialog(params)
                }
            }
        }
    }

    @Composable
    private fun Dialog(params: Params) {
        // Confirm claims the rebate (the claim closes the dialog when it succeeds); the other button only closes it.
        CrushBonusContent(params = params, onPrimaryClick = RebatePriceRefresh(this), onSecondaryClick = DismissCrushBonusDialog(this))
    }

    /**
     * Parcelable so it can be kept in the fragment arguments through FragmentArgument.
     */
    @Parcelize
    data class Params(
        val oriPrice: Int,
        val rebatePrice: Int,
        val rebateMinute: Int,
        val interestingTags: List<String>?,
        val sceneValue: Int
    ) : Parcelable
}
