/*
 * Bottom, full-width dialog that lists items for one room from GameViewModel. The room id travels
 * in the fragment arguments, and getDataBinding sets the view model and binding that the other
 * hooks rely on. Observers fill the list, hide the loading dialog and close on a successful
 * result, while a handler message closes it after a minute. On every dismiss, onResultCallback
 * receives whether a result arrived and the view model's selected ids.
 */
package app.roomcall

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.base3.BaseDialogFragment2
import app.base3.setOnItemClickListener
import app.config13.ClickUtils
import app.gameroom.viewmodel.GameViewModel
import app.chat.ui2.UserItemBinder
import util.handler.WeakHandler
import app.logtext.JoinedLog
import app.ui.binding2.RecyclerItemBaseBinding
import unnamed.BundleArgs

class GameListDialog : BaseDialogFragment2() {

    companion object {
        const val positionBusy = 0

        /**
         * Opens the question choice for the guess game of the given room; ignored for a null,
         * finishing or destroyed activity.
         */
        fun show(activity: FragmentActivity?, roomId: String) {
            activity?.takeIf { !it.isFinishing && !it.isDestroyed }?.let {
                val dialog = GameListDialog()
                // The key must match the one roomIdLazy reads back.
                dialog.arguments = Bundle().apply { putString("y_live_idke", roomId) }
                dialog.show(it.supportFragmentManager, "GameListDialog")
            }
        }
    }

    /**
     * Stays false when the dialog closes by timeout or otherwise without a submit result, and the
     * callback receives it as its first argument.
     */
    var dismissRequested = false

    lateinit var binding: RecyclerItemBaseBinding

    lateinit var viewModel: GameViewModel

    var onResultCallback: ((Boolean, Set<String>) -> Unit)? = null

    override fun getDataBinding(): ViewDataBinding {
        binding = RecyclerItemBaseBinding.inflate(layoutInflater)
        viewModel = ViewModelProvider(this)[GameViewModel::class.java]
        binding.setPresenter(this)
        return binding
    }

    override fun onViewInflated() {
        viewModel.loadWinnerQuestions(roomIdLazy, false)
    }

    override fun onViewReady() {
        ClickUtils.setThrottledClickListener(binding.contentView, NextRoundClickHandler(this))
        binding.recyclerView.setOnItemClickListener(true, ItemSelectHandler(this))
    }

    override fun onPreCreate() {
        // the log tag is stored rotated and put back together here
        val tag = "ooseQuestionDialogCh".substring(18, 20) + "ooseQuestionDialogCh".substring(0, 18)
        JoinedLog.print("owOfDatafl", 8, 10, "owOfDatafl".substring(0, 8), tag)
    }

    override fun onDataLoaded() {
        viewModel.winnerGroups.observe(this) {
            adapterLazy.submitList(it)
        }
        viewModel.loadFinished.observe(this) {
            defaultDialog?.dismiss()
        }
        // A submit result always marks the dialog as requested and hides loading, but only a true
        // first value (the request succeeded) closes it; on false the list stays open.
        viewModel.funGameResult.observe(this) {
            dismissRequested = true
            defaultDialog?.dismiss()
            if (it.first) {
                dismiss()
            }
        }
    }

    override fun onBeforeInit() {
        binding.recyclerView.adapter = adapterLazy
        // closes the dialog by itself after one minute
        handler.sendEmptyMessageDelayed(100, 60_000L)
    }

    override fun getDialogHeight() = WindowManager.LayoutParams.WRAP_CONTENT

    override fun isCancelableOnTouchOutside() = false

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the pending one-minute message so it cannot call dismiss after the view is gone.
        handler.removeMessages(100)
        // Moving "Ch" from the end of the rotated string to the front gives
        // "ChooseQuestionDialog".
        val tag = "ooseQuestionDialogCh".substring(18, 20) + "ooseQuestionDialogCh".substring(0, 18)
        JoinedLog.print("DestroyViewon", 11, 13, "DestroyViewon".substring(0, 11), tag)
    }

    override fun onDismiss(di: DialogInterface) {
        // Reports before the base dismissal runs; with a null callback the outcome is not
        // reported.
        onResultCallback?.invoke(dismissRequested, viewModel.selectedIds)
        super.onDismiss(di)
    }

    override fun getDialogWidth() = WindowManager.LayoutParams.MATCH_PARENT

    override fun getGravity() = Gravity.BOTTOM

    override fun getDimAmount() = 0.0f

    /**
     * Only message 100, the one-minute timer, is acted on; other messages are ignored.
     */
    val handler = WeakHandler<GameListDialog>({
        if (it.what == 100) {
            dismiss()
        }
    }, this)

    /**
     * Read once on first access; without arguments the id falls back to an empty string.
     */
    val roomIdLazy: String by lazy {
        arguments?.let {
            BundleArgs.readString("y_live_idke", 9, 11, "y_live_idke".substring(0, 9), it)
        } ?: ""
    }

    /**
     * One adapter per dialog, created on its first read and shared by the list and the
     * winnerGroups observer.
     */
    val adapterLazy by lazy {
        UserItemBinder()
    }

}
