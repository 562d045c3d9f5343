/*
 * Short bottom sheet, 85dp tall and undimmed, that reads room and mode values from its arguments.
 * Tapping titleText only dismisses it. Tapping iconImage opens the join dialog through
 * JoinDialogFragment.JoinDialogLauncher with those values and then dismisses it. The values are
 * read lazily, the first time showJoinDialog needs them.
 */
package app.telterix.ui

import android.view.Gravity
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base3.BaseDialogFragment2
import app.config13.setThrottledClickListener
import app.kv.ViewUtils
import app.live.model2.ModuleEvents
import app.ui.binding2.FansClubDialogBinding
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.live.RoomModeType

class ProfileSheetDialog : BaseDialogFragment2() {
    companion object {
        /**
         * Passes the argument values on unchanged; needPay receives the isOwner value. Dismissal
         * follows the launch request, so the sheet closes as soon as the join dialog has been
         * requested.
         */
        fun showJoinDialog(dialog: ProfileSheetDialog) {
            JoinDialogFragment.JoinDialogLauncher.show(
                activity = dialog.activity,
                liveId = dialog.roomId,
                fromSource = ModuleEvents.MessageGuide.value,
                needPay = dialog.isOwner,
                roomType = dialog.roomType,
                modeType = dialog.modeType
                )
            dialog.dismiss()
        }
    }

    /**
     * Each key is built by moving the literal's last characters to the front. A missing value
     * falls back to an empty string, false or -1.
     */
    private val roomId by lazy {
        arguments?.getString("y_live_idke".substring(9, 11) + "y_live_idke".substring(0, 9)) ?: ""
    }
    private val chorUid by lazy {
        arguments?.getString("chor_uidan".substring(8, 10) + "chor_uidan".substring(0, 8)) ?: ""
    }
    private val isOwner by lazy {
        arguments?.getBoolean("_semi_open_useris".substring(15, 17) + "_semi_open_useris".substring(0, 15)) ?: false
    }
    private val roomType by lazy {
        arguments?.getInt("om_typero".substring(7, 9) + "om_typero".substring(0, 7), -1) ?: -1
    }
    private val modeType by lazy {
        // getInt without a default gives 0 for a missing key, so MODE_NONE is used only when
        // arguments are absent.
        arguments?.getInt("de_typemo".substring(7, 9) + "de_typemo".substring(0, 7))
            ?: RoomModeType.MODE_NONE.value
    }
    private lateinit var binding: FansClubDialogBinding

    /** Set by the room header when it shows this guide; the header clears it on every show. */
    var callback: (() -> Unit)? = null

    override fun getGravity(): Int = Gravity.BOTTOM
    override fun getDimAmount(): Float = 0F
    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getDialogHeight(): Int = ViewUtils.dpToPx(85f).toInt()

    override fun onBeforeInit() {}
    override fun getDataBinding(): ViewDataBinding? {
        binding = FansClubDialogBinding.inflate(layoutInflater, null, false)
        binding.lifecycleOwner = this
        return binding
    }

    override fun onViewReady() {
        binding.titleText.setThrottledClickListener {
            dismiss()
        }
        binding.iconImage.setThrottledClickListener {
            showJoinDialog(this)
        }
    }

    override fun onViewInflated() {}

    override fun onDestroy() {
        super.onDestroy()
    }
}
