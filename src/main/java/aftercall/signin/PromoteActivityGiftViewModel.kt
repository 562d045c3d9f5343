/*
 * Fetches a promotional gift bag for a pair of ints and publishes it as a dialog event.
 * promoteWorker is a LaunchModeHandler running in viewModelScope with ConcurrencyMode.IgnoreNew.
 * Its request block calls fetchGiftsByType and, when a popup is wanted, merges decorations and
 * gifts into one list. That list goes out as a PromoteGiftDialogEvent on eventFlow for a
 * controller to collect. Failures are logged unless they are cancellations.
 */
package aftercall.signin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics5.AnalyticsHolder
import app.config13.Logger2
import app.flow3.ConcurrencyMode
import app.flow3.FallbackCacheLambda
import app.flow3.LaunchModeHandler
import app.paging.Failure
import app.paging.Success
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.flow.asSharedFlow
import jalsazo.camvideo.live.lib_commons.model.gift.PromoteActivityGiftItemData
import text.RotatedAppender
import unnamed.ThrowableLog

class PromoteActivityGiftViewModel : ViewModel() {
    /**
     * A default MutableSharedFlow has no replay and no buffer, so emit suspends until current
     * collectors take the event, and an event sent with no collector is lost.
     */
    private val _eventFlow = MutableSharedFlow<PromoteGiftEvent>()
    /**
     * The read-only view handed to collectors; only this class can emit.
     */
    val eventFlow = _eventFlow.asSharedFlow()
    /**
     * The Lazy itself, not its value, is passed to the handler as flCha, so the
     * FallbackCacheLambda is only built when the handler reads it.
     */
    val promoteWorker =
            lazy { FallbackCacheLambda() as Mutex }.let{ flCha ->
                    LaunchModeHandler(
                            ConcurrencyMode.IgnoreNew,
                            Ref.ObjectRef(),
                            viewModelScope,
                            { request ->
                                    val (first, second) = request as Pair<Int, Int>
                                    val result =
                                            AnalyticsHolder
                                                    .analytics
                                                    .value
                                                    .fetchGiftsByType(
                                                            first,
                                                            second,
                                                    )
                                    if (result is Success) {
                                            val rsp = result.value
                                            val s = "omoteActivityGiftViewModelPr".substring(0, 26)
                                            val tag = "omoteActivityGiftViewModelPr".substring(26, 28).plus(s)
                                            val builder = StringBuilder()
                                            RotatedAppender.append(
                                                    "questPromoteActivityGift success re",
                                                    33,
                                                    35,
                                                    "questPromoteActivityGift success re".substring(0, 33),
                                                    builder,
                                            )
                                            Logger2.logDebug(tag, builder.append(rsp).toString())
                                            val giftBag = rsp?.giftbag
                                            // No event is sent unless show_popup is exactly 1 and
                                            // a gift bag is present; for example, show_popup 0
                                            // ends the request quietly after the success log.
                                            if (rsp == null || rsp.show_popup != 1 || giftBag == null) return@LaunchModeHandler
                                            val items = giftBag.gift_list.map { PromoteActivityGiftItemData(it.gift_icon, it.gift_name, it.amount.toInt()) }
                                            // Decorations reuse the item type with their display
                                            // image and name and a zero amount.
                                            val decorations = giftBag.decoration_list.map { PromoteActivityGiftItemData(it.item_display_url, it.item_name, 0) }
                                            // Decorations come first. For example, 2 decorations
                                            // and 3 gifts give a list of 5 with the decorations at
                                            // indices 0 and 1.
                                            val list = decorations + items
                                            // The wrapped room and gift bag types are unwrapped to
                                            // their int values before being placed in the event.
                                            _eventFlow.emit(PromoteGiftEvent.PromoteGiftDialogEvent(list,rsp.task_id,rsp.room_type.value,rsp.pop_content,rsp.pop_title, rsp.giftbag_type.value))
                                    }
                                      if (result is Failure) {
                                              // Cancellation is expected when work is dropped, so
                                              // it returns without logging.
                                              if (result.error is CancellationException) return@LaunchModeHandler
                                              val s = "omoteActivityGiftViewModelPr".substring(0, 26)
                                              val tag = "omoteActivityGiftViewModelPr".substring(26, 28).plus(s)
                                              val builder = StringBuilder()
                                              RotatedAppender.append(
                                                      "questPromoteActivityGift re",
                                                      25,
                                                      27,
                                                      "questPromoteActivityGift re".substring(0, 25),
                                                      builder,
                                              )
                                              ThrowableLog.appendAndLog(result.error, builder, tag)
                                    }
                            },
                            flCha,
                    )
            }
}
