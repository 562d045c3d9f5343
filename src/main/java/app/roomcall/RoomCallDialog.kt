/*
 * A dialog that lets the user start a game in a room: tapping its value text sends a start request
 * and a report event, and tapping its icon closes it. getDataBinding inflates the binding and
 * obtains the GameViewModel. It must therefore run before onViewInflated, onViewReady and
 * onDataLoaded, which all read those lateinit fields. The start outcome arrives through
 * initiateResult, whose observer hides the progress dialog and closes this dialog on success.
 */
package app.roomcall

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.analytics4.EventLogger
import app.base3.BaseDialogFragment2
import app.config13.ClickUtils
import app.config13.ResourceUtils
import app.draw.AppUtils
import app.gameroom.viewmodel.GameViewModel
import app.analytics4.EventLogger as EventTracker
import app.text.StringDecoder
import app.ui.binding2.BaseFansClubBinding
import jalsazo.camvideo.live.R
import unnamed.BundleHelper

class RoomCallDialog : BaseDialogFragment2() {
    lateinit var binding: BaseFansClubBinding
    lateinit var viewModel: GameViewModel
    /**
     * Read once, on first access, from the fragment arguments. Missing arguments or a null lookup
     * yield an empty id.
     */
    private val roomId: String by lazy {
        val bundle = arguments
        if (bundle != null) {
            BundleHelper.getString("y_room_call_idke", 14, 16, "y_room_call_idke".substring(0, 14), bundle)
        } else {
            null
        } ?: ""
    }

    override fun onViewInflated() {
        val labelView = binding.label
        // The label text depends on whether AppUtils allows the current user as interviewee.
        val forTab = if (AppUtils.isAllowedInterviewee()) R.string.rvy else R.string.rv0
        labelView.setText(ResourceUtils.getString3(forTab))
    }

    override fun getDimAmount(): Float {
        return 0.0f
    }

    override fun getGravity(): Int {
        return 80
    }

    override fun getDialogHeight(): Int {
        return -2
    }

    override fun getDialogWidth(): Int {
        return -1
    }

    override fun getDataBinding(): ViewDataBinding? {
        binding = BaseFansClubBinding.inflate(layoutInflater)
        viewModel = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)
            .get(GameViewModel::class.java)
        return binding
    }

    override fun onViewReady() {
        val currentBinding = binding
        val valueText = currentBinding.valueText
        val interceptTouchEvent = object : Function1<View?, Unit> {
            override fun invoke(view: View?) {
                // The progress dialog stays visible until initiateResult reports back in
                // onDataLoaded.
                val dialog = defaultDialog
                if (dialog != null) {
                    dialog.show()
                }
                val gameViewModel = viewModel
                val callRoomId = roomId
                gameViewModel.sendStartGame(callRoomId)
                // The report carries the same room id that was sent to sendStartGame.
                val timestamp = app.util3.AppUtils.rotateString()
                val reportRoomId = roomId
                val builder = EventLogger(StringDecoder.decode("S_startRP"))
                EventTracker.track("lero", builder, timestamp, "annel_idch", reportRoomId)
                builder.sendDefault()
            }
        }
        ClickUtils.setThrottledClickListener(valueText, interceptTouchEvent)
        val icon = binding.icon
        ClickUtils.setThrottledClickListener(icon, object : Function1<View?, Unit> {
            override fun invoke(view: View?) {
                dismiss()
            }
        })
    }

    override fun onDataLoaded() {
        // Both outcomes hide the progress dialog, but only true also dismisses this dialog. A
        // false result leaves it open for another try.
        viewModel.initiateResult.observe(this) {
            val dialog = defaultDialog
            if (dialog != null) {
                dialog.dismiss()
            }
            if (it) {
                dismiss()
            }
        }
    }

    override fun onBeforeInit() {
    }

    override fun onPreCreate() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        private val defaultFlag = 0
    }
}
