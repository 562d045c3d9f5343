/*
 * Builds an EventReq from the LoginEvent's kind, opens an event stream for it, and returns the
 * first response as a result object. The request is a user action with the MIDDLE request option.
 * FirstEventFetch turns that first response into a Success, or any exception into a failure. It
 * runs through withContext on the IO dispatcher.
 */
package app.ralratia.holder;

import com.jalsazo.lib.scommon.RPCReason;
import okio.ByteString;

import kotlinx.coroutines.BuildersKt;

import report.LoginEvent;

import app.event.EventRepo;
import app.event.EventReq;
import app.event.EventRsp;
import app.event.EventStreamService;
import app.event.EventType;

import kotlinx.coroutines.flow.Flow;

import app.net6.RequestOptions;

import app.net.wire.ResponseEnvelope;
import kotlinx.coroutines.Dispatchers;

public final class LoginEventRequest implements EventSource {
    public final EventStreamService eventRepository;

    public LoginEventRequest(final EventRepo eventRepository) {
        this.eventRepository = eventRepository;
    }

    @Override
    public final Object requestEvents(final LoginEvent skuDetail, final kotlin.coroutines.Continuation continuation) {
        final Object composer = EventReq.Companion;
        final EventType.Companion eventTypeFactory = EventType.Companion;
        // Maps kind 0 to EVENT_TYPE_NONE and kind 1 to EVENT_TYPE_USER_LOGIN. Every other value
        // leaves resolvedType null.
        final int typeCode = skuDetail.kind.get();
        eventTypeFactory.getClass();

        EventType resolvedType;
        if (typeCode != 0) {
            if (typeCode == 1) {
                resolvedType = EventType.EVENT_TYPE_USER_LOGIN;
            } else {
                resolvedType = null;
            }
        } else {
            resolvedType = EventType.EVENT_TYPE_NONE;
        }

        EventType eventType = resolvedType;
        if (eventType == null) {
            // Unknown codes fall back to the first declared EventType. For example, kind 7 gives
            // values()[0].
            eventType = EventType.values()[0];
        }

        // The request carries the resolved type, a null second field and an empty ByteString
        // payload.
        final EventReq modified = new EventReq(eventType, null, ByteString.EMPTY);
        final Flow<ResponseEnvelope<EventRsp>> flow = eventRepository.streamEvents(
                modified,
                RPCReason.RPC_REASON_USER_ACTION.getValue(),
                null,
                null,
                RequestOptions.MIDDLE,
                ""
        );

        final FirstEventFetch block = new FirstEventFetch(flow, null);
        // withContext moves the fetch onto the IO dispatcher and suspends the caller. It returns
        // either COROUTINE_SUSPENDED or the Success or failure value from FirstEventFetch.
        return BuildersKt.withContext(Dispatchers.getIO(), block, continuation);
    }
}
