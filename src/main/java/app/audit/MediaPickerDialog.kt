/*
 * Shows a full-width dialog anchored to the bottom of the screen, with ItemListScreen rendered
 * through a ComposeView and fed by AdminLiveAuditViewModel's uiState. User actions go to that view
 * model's handleAction. Successful results from SharedEventSource come back as AddMedia intents.
 * An AuditFlag event from the view model closes the dialog. On dismissal,
 * AuditNotifyCache.refreshAfter is called so the notification data is reloaded.
 */
package app.audit

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import app.analytics4.EventLogger
import app.base3.BaseDialogFragment2
import app.flow4.ContentResult
import app.flow4.SharedEventSource
import app.analytics4.EventLogger as EventTracker
import app.util.StringDecoder
import audit.notify.AuditNotifyCache
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class MediaPickerDialog : BaseDialogFragment2() {

    /**
     * Scoped to this fragment by viewModels(), so the state lives only as long as the dialog.
     */
    private val mainViewModel: AdminLiveAuditViewModel by viewModels()
    /**
     * Koin receives this fragment as a parameter when it builds the event source.
     */
    private val uploadViewModel: SharedEventSource by inject { parametersOf(this) }

    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT
    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getGravity(): Int = Gravity.BOTTOM
    override fun onBeforeInit() {
        // value becomes the last two characters of the literal followed by its first two, then
        // goes to putParams with the logger.
        val head = "owsh".substring(0, 2)
        val value = "owsh".substring(2, 4).plus(head)
        val logger = EventLogger(StringDecoder.decode("view_pagere"))
        EventTracker.putParams("pety", logger, value, "olation_reasonvi", "")
        logger.send()
        // Each dismissal asks AuditNotifyCache.refreshAfter to refresh with 100L.
        onDismissListener = {
            AuditNotifyCache.refreshAfter(100L)
        }
    }

    override fun onDataLoaded() {
        // Collection runs in the lifecycle's coroutine scope, so it is cancelled when this
        // fragment's lifecycle is destroyed.
        lifecycle.coroutineScope.launch {
            mainViewModel.events.collect { event ->
                when (event) {
                    is AuditEntry.AuditFlag -> dismiss()
                }
            }
        }
        lifecycle.coroutineScope.launch {
            uploadViewModel.events.collect { event ->
                if (event != ContentResult.IdleState) {
                    // IdleState is skipped; of the other results, only SuccessResult is acted on
                    // and the rest are ignored.
                    when (event) {
                        is ContentResult.SuccessResult -> {
                            mainViewModel.handleAction(SuperAdminAuditIntent.AddMedia(event.contentData))
                        }
                    }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        setContent {
            // Each new uiState emission recomposes ItemListScreen.
            val uiState by mainViewModel.uiState.collectAsState()

            // The add-media callback is uploadViewModel::close, and every other screen event goes
            // to handleAction.
            ItemListScreen(
                onDismiss = ::dismiss,
                modifier = Modifier.fillMaxWidth(),
                state = uiState,
                onAddMedia = uploadViewModel::close,
                onEvent = mainViewModel::handleAction
            )
        }
    }
}
