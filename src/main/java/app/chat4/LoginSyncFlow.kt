/*
 * Exposes the login sync status as a StateFlow by bridging the observer's listener into a
 * callbackFlow. The flow is started eagerly in a MainScope, seeded with the status read at
 * creation, and updated on every change.
 */
package app.chat4

import com.netease.nim.uikit.api.model.main.LoginSyncDataStatusObserver
import com.netease.nimlib.sdk.auth.constant.LoginSyncStatus
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.stateIn

val loginSyncStatusFlow: StateFlow<LoginSyncStatus> = callbackFlow {
    val statusObserver = LoginSyncDataStatusObserver.getInstance()
    val listener = LoginSyncListener(this)
    
    // Initial value
    trySend(statusObserver.loginSyncStatus)
    
    // Add listener
    statusObserver.addOnLoginSyncStatusChangeListener(listener)
    
    // Remove listener when flow collection completes
    awaitClose {
        // The listener is removed only if collection ends. The MainScope is created inline and
        // kept nowhere else, so the listener stays registered for the life of the process.
        statusObserver.removeOnLoginSyncStatusChangeListener(listener)
    }
}.stateIn(
    scope = MainScope(),
    started = SharingStarted.Eagerly,
    initialValue = LoginSyncDataStatusObserver.getInstance().loginSyncStatus
)
