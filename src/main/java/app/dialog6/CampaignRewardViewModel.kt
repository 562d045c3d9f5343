/*
 * Holds the campaign reward dialog's parameters, read through a DefaultingPreferenceDelegate
 * backed by the SavedStateHandle, with a fallback CampaignRewardDialogParams of 0 and an empty
 * list, and logs them once on creation.
 */
package app.dialog6

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.config13.Logger2
import app.prefs3.DefaultingPreferenceDelegate
import app.thumbnail.CommonUtils
import jalsazo.camvideo.live.live.dialog.CampaignRewardDialogParams

internal class CampaignRewardViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    /**
     * Public mutable flag, false on creation; nothing in this class sets it.
     */
    @JvmField var isLoaded = false

    private val paramsDelegate: DefaultingPreferenceDelegate<CampaignRewardDialogParams> =
        DefaultingPreferenceDelegate(
            savedStateHandle,
            CommonUtils.decodeText(""),
            CampaignRewardDialogParams(
                CommonUtils.decodeText(""), 0, emptyList()
            )
        )
    val dialogParams: CampaignRewardDialogParams by paramsDelegate

    /**
     * Runs after paramsDelegate is initialized because it is declared later, so reading
     * dialogParams here works.
     */
    init {
        val tag: String = Logger2.logTag
        Logger2.logDebug(
            CommonUtils.decodeText("mpaignRewardDialogViewModelCa"),
            CommonUtils.decodeText("ams: pr") + this.dialogParams
        )
    }
}
