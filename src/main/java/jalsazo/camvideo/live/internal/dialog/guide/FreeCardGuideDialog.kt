/*
 * Shows a full-screen, undimmed guide that claims a free-card task reward and then sends the user
 * to the wallet page. onBeforeInit reads Params, stores their main index in the shared companion
 * field and starts a claim request whose success sets loading to true. In onViewReady the action
 * button navigates when loading is true and otherwise starts a fresh claim watched by the claim
 * observers. Tapping the dim view dismisses the dialog; while TextWriter.State reports guiding, it
 * first posts page, close and done events on EventBus.
 */
package jalsazo.camvideo.live.internal.dialog.guide

import app.analytics4.EventLogger as EventMessage

import android.os.Build
import android.os.Parcelable
import android.view.WindowManager

import androidx.lifecycle.lifecycleScope

import apirequest.onError
import apirequest.onSuccess
import apirequest.runIn

import app.base3.BaseDialogFragment2 as BaseDialog

import app.bus.EventBus

import claimobservers.ClaimErrorObserver
import claimobservers.ClaimSuccessObserver

import databinding.DialogFreeCardGuideBinding

import decoder.StringDecoder

import events.CloseGuideEvent
import events.GuideDoneEvent
import events.OpenPageEvent

import guidestate.TextWriter

import kotlinx.coroutines.CoroutineStart
import kotlinx.parcelize.Parcelize

import app.config13.Logger2 as Logger

import jalsazo.camvideo.live.R

import network.asRequest

import repository.TaskRepository

import tracking.EventTracker

import walletevents.RefreshWalletEvent

/**
 *[FreeCardGuideDialog] to guide user to wallet
 */

class FreeCardGuideDialog : BaseDialog() {
    val layoutRes: Int = R.layout.dialog_free_card_guide

    override fun getLayoutId(): Int = layoutRes
    val bindingLazy = lazy { DialogFreeCardGuideBinding.bind(requireView()) }
    /**
     * Outside taps do not cancel the dialog; taps on dimView are handled by its own listener
     * instead.
     */
    override fun isCancelableOnTouchOutside(): Boolean {
        return false
    }

    override fun getDialogHeight(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun getDialogWidth(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun getDimAmount(): Float {
        return 0F
    }

    /**
     * If arguments exist but hold no Params, params keeps its placeholder and the claim below
     * still runs with that placeholder's taskId.
     */
    override fun onBeforeInit() {
        arguments?.run {
            val k = StringDecoder.decode("eeCardGuideHomeDialog_ParamsFr")
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable(k, Params::class.java)
            } else {
                getParcelable<Params>(k)
            })?.let {
                params = it
                lastMainIndex = it.currentMainIndex
            }
        } ?: run {
            // With no arguments at all, a warning is logged and the dialog dismisses before any
            // claim starts.
            Logger.warn(
                StringDecoder.decode("eeCardGuideHomeDialogFr"),
                StringDecoder.decode(" params for free card guide dialog.no")
            )
            dismiss()
            return
        }

        TextWriter.State.setPending(null)
        params.also {

            // The outcome of this early claim only sets loading, true on success and false on
            // error, and the action button reads it to choose between navigating and retrying.
            val request = TaskRepository.claimTaskReward(it.taskId).asRequest()
            request.runIn(lifecycleScope)
            request.onError {
                loading = false
            }
            request.onSuccess {
                loading = true
            }
        }


    }

    override fun onViewReady() {
        (context ?: return).apply {

            ("owsh".substring(2, 4) + "owsh".substring(0, 2)).also {
                val event = EventMessage(StringDecoder.decode("ll_free_card_guideca"))
                EventTracker.logAction("ent_actionev", event, it, event, false, 3)
            }
            // While a guide is running the dialog cannot be cancelled; otherwise it can.
            setCancelable(!TextWriter.State.isGuiding())
            bindingLazy.value.run {
                dimView.setOnClickListener {
                    dimView.isClickable = false
                    // Both branches dismiss, but only while guiding are the wallet page, close and
                    // done events posted first, in that order.
                    if (TextWriter.State.isGuiding()) {
                        EventBus.post(OpenPageEvent("age_wallim".substring(8, 10) + "age_wallim".substring(0, 8)))
                        EventBus.post(CloseGuideEvent())
                        EventBus.post(GuideDoneEvent())

                        dismiss()
                    } else {
                        dismiss()
                    }
                    // re-enable after a short delay to ignore repeated clicks
                    dimView.postDelayed({ dimView.isClickable = true }, 600L)
                }
                actionButton.setOnClickListener {
                    actionButton.isClickable = false
                    // True means the early claim succeeded, so the tap goes straight to the
                    // wallet; false starts the claim again.
                    if (loading) {
                        navigateToWallet()
                    } else { //continue to claim the free card
                        // The retry is bound to the view lifecycle and reports through observers
                        // that receive this dialog; loading is not updated here.
                        TaskRepository.claimTaskReward(this@FreeCardGuideDialog.params.taskId).asRequest().run {
                            startIn(viewLifecycleOwner.lifecycleScope, CoroutineStart.DEFAULT)
                            dataEvents.observe(viewLifecycleOwner, ClaimSuccessObserver(this@FreeCardGuideDialog))
                            observeError(viewLifecycleOwner, ClaimErrorObserver(this@FreeCardGuideDialog))
                        }
                    }
                    actionButton.postDelayed({ actionButton.isClickable = true }, 600L)
                }


                // Both texts are format strings filled from params, so they show placeholder
                // values if no Params were found.
                titleText.text = getString(R.string.r0d, this@FreeCardGuideDialog.params.taskName)
                amountText.text = getString(R.string.r5k, this@FreeCardGuideDialog.params.freeCardAmount)
            }
        }
    }

    /**
     * Logs the action, then posts wallet page, guide close and wallet refresh events before
     * dismissing.
     */
    fun navigateToWallet() {
        StringDecoder.decode("tchma").also {
            val event = EventMessage(StringDecoder.decode("ll_free_card_guideca"))
            EventTracker.logAction("ent_actionev", event, it, event, false, 3)
        }
        EventBus.run {
            post(OpenPageEvent(StringDecoder.decode("age_wallim")))
            post(CloseGuideEvent())
            post(RefreshWalletEvent())
        }
        dismiss()
    }
    /**
     * Placeholder until onBeforeInit replaces it with the parcelled arguments.
     */
    var params: Params = Params(0, StringDecoder.decode(""), StringDecoder.decode(""), 0)
    var loading = false

    @Parcelize
    data class Params(
        val currentMainIndex: Int,
        val taskId: String,
        val taskName: String,
        val freeCardAmount: Int
    ) : Parcelable

    companion object {
        /**
         * Lives on the companion, so it is shared by all instances and outlives each dialog;
         * onBeforeInit overwrites it with every parsed Params.
         */
        var lastMainIndex = 0
    }
}
