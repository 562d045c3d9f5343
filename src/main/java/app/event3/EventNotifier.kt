package app.event3

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import android.util.LruCache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.MainScope

/**
 * Notifier
 * Many-to-many relationship intermediary station, uses LiveData if the device is at API 23 or lower,
 * or SharedFlow otherwise.
 */
abstract class EventNotifier<MODULE_NOTIFY, IN_NOTIFY, OUT_NOTIFY> constructor(
    /**
     * Number of events replayed to new collectors
     */
    private val replayCount: Int,

    /**
     * Maps module events to input events
     */
    val matcher: (MODULE_NOTIFY) -> IN_NOTIFY,

    /**
     * Maps input events to output events
     */
    val mapper: (IN_NOTIFY) -> OUT_NOTIFY
) {
    /**
     * Whether the device runs API 23 or lower
     */
    private val isPreMarshmallow = Build.VERSION.SDK_INT <= Build.VERSION_CODES.M

    /**
     * Lazily created SharedFlow, null on older devices
     */
    private val sharedFlowLazy = lazy {
        // Exactly one of this flow and the LiveData is non-null, chosen by the same API check, so
        // each path uses only its own channel.
        if (!isPreMarshmallow) {
            // SharedFlow for API 24 and later
            MutableSharedFlow<EventEntry<OUT_NOTIFY>>(
                replay = replayCount,
                extraBufferCapacity = 1,
                onBufferOverflow = BufferOverflow.SUSPEND
            )
        } else {
            null
        }
    }

    /**
     * LiveData used on devices at API 23 or lower
     */
    private val liveData: MutableLiveData<EventEntry<OUT_NOTIFY>>? = if (isPreMarshmallow) {
        MutableLiveData()
    } else {
        null
    }

    /**
     * Notification ids already delivered (the last 50)
     */
    val receivedIds = lazy { LruCache<Long, Boolean>(50) }

    /**
     * Publish event along with metadata
     * @param event Event data to publish
     * @param roomId Room ID associated with this event
     * @param callId Call ID associated with this event
     * @param fromWebSocket Whether from WebSocket
     */
    fun dispatchMessage(event: OUT_NOTIFY, roomId: Long?, callId: String?, fromWebSocket: Boolean) {
        // roomId and callId travel in the entry, but collectors below receive only the event and
        // the fromWebSocket flag.
        val entry = EventEntry(
            event = event,
            roomId = roomId,
            callId = callId,
            fromWebSocket = fromWebSocket
        )

        Log.i(
            "gnalEventFlowSi".substring(13, 15) + "gnalEventFlowSi".substring(0, 13),
            "itPackage isPreMarshmallow=em".substring(27, 29) +
                "itPackage isPreMarshmallow=em".substring(0, 27) + isPreMarshmallow
        )

        // Each event goes to exactly one channel: LiveData on API 23 or lower, SharedFlow
        // otherwise.
        if (isPreMarshmallow) {
            liveData?.postValue(entry)
        } else {
            // SharedFlow: emit on the shared scope
            MainScope().launch {
                // Emitting in a launched coroutine lets dispatchMessage return at once; with SUSPEND
                // overflow, a full buffer delays this coroutine, not the caller.
                sharedFlowLazy.value?.emit(entry)
            }
        }
    }

    /**
     * Collect all events
     * @param scope CoroutineScope for collection
     * @param onEvent Callback with event and fromWebSocket flag
     */
    fun collectEvents(scope: CoroutineScope, onEvent: (OUT_NOTIFY, Boolean) -> Unit) {
        Log.i(
            "gnalEventFlowSi".substring(13, 15) + "gnalEventFlowSi".substring(0, 13),
            "llectAll isPreMarshmallow=co".substring(26, 28) +
                "llectAll isPreMarshmallow=co".substring(0, 26) + isPreMarshmallow
        )

        if (isPreMarshmallow) {
            val observer = Observer<EventEntry<OUT_NOTIFY>> { entry ->
                onEvent(entry.event, entry.fromWebSocket)
            }
            liveData?.observeForever(observer)
            // Remove the observer on the main thread once the given scope completes
            scope.coroutineContext[Job]?.invokeOnCompletion {
                Handler(Looper.getMainLooper()).post { liveData?.removeObserver(observer) }
            }
        } else {
            // SharedFlow: collect events in the given scope
            scope.launch {
                // Reading value creates the flow on first use by either side, so publisher and
                // collector share one instance. Events emitted before a collector subscribes are
                // lost, except the last replayCount entries.
                sharedFlowLazy.value?.collect { entry ->
                    onEvent(entry.event, entry.fromWebSocket)
                }
            }
        }
    }
}
