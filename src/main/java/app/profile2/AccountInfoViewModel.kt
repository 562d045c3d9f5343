/*
 * Builds a one-line account label from the record subtitle and the user id, then publishes it on
 * the inherited observable. It runs either when the lifecycle attaches with the egg flag on, or
 * through a one-shot tap action that launches EasterEggToggle.
 */
package app.profile2

import app.charmap.RecordInfo
import androidx.lifecycle.viewModelScope
import app.base3.ObservableViewModel
import app.debug.LogUploader
import app.debug.RetryState
import kotlinx.coroutines.launch
import app.result.LiveDataWrapper
import com.jalsazo.lib.ralratia.ServiceLocator
import app.settings.AppFlags
import app.flags.StringAppender
import app.user3.UserManager

class AccountInfoViewModel : ObservableViewModel<String>() {
    var loadingStarted = false
    val debouncer = LogUploader()
    @JvmField val tapCounter = RetryState {
        // Launches at most once per view model, because loadingStarted is never reset, and never
        // once the label already holds text.
        if (!loadingStarted && observable.value.isNullOrEmpty()) {
            loadingStarted = true
            viewModelScope.launch(block = EasterEggToggle(this@AccountInfoViewModel, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
        }
    }

    val eventChannel = LiveDataWrapper<Any?>(null)

    override fun attachLifecycle() {
        if (AppFlags.isEggEnabled()) {
            refreshAccountLabel()
        }
    }

    fun refreshAccountLabel() {
        val s = ServiceLocator.get(RecordInfo::class.java).getSubtitle()
        val uid: String = UserManager.getUid()
        val builder = StringBuilder()
        StringAppender.appendSegment(
            "",
            3, 5, "", builder
        )
        builder.append(s)
        StringAppender.appendSegment(
            "",
            4, 6, "", builder
        )
        // postValue can be called from any thread, and the finished label ends with the uid.
        observable.postValue(builder.append(uid).toString())
    }
}
