/*
 * Coroutine body that fetches round details for one gift record and binds the resulting list into
 * the panel holder. It reads the gift id and rounds id from the request record and suspends on
 * getRoundsDetails with label 1. On resume, or on a direct return, it casts the result to
 * ApiResponse and calls bindGiftList only when the response is successful. An exception from the
 * request or from handling the response is caught and its message logged at debug level; nothing
 * is shown to the user.
 */
package live.room.ui;

import java.util.List;

import app.live.model2.GiftAnchorRecord;
import app.config13.Logger2;
import app.network9.ApiResponse;
import app.net9.ApiServiceFactory;
import live.room.api.LiveRoomApi;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ContentBinding extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final GiftAnchorRecord request;
    public final LiveRoomPanelHolder presenter;

    public ContentBinding(GiftAnchorRecord request, LiveRoomPanelHolder presenter, Continuation<? super ContentBinding> completion) {
        super(2, (Continuation) completion);
        this.request = request;
        this.presenter = presenter;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ContentBinding(request, presenter, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ContentBinding) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        GiftAnchorRecord request = this.request;
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        finished: {
            Throwable error;
            failed: {
                // Label 1 means the coroutine resumed after getRoundsDetails; any other non-zero
                // label throws.
                if (label != 0) {
                    if (label != 1) {
                        String s = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                        String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(s);
                        throw new IllegalStateException(message);
                    }
                    try {
                        ResultKt.throwOnFailure(result);
                    } catch (Exception e) {
                        // The exception is kept in error so the shared logging step after the
                        // failed block can read its message.
                        error = e;
                        break failed;
                    }
                } else {
                    ResultKt.throwOnFailure(result);
                    try {
                        LiveRoomApi api = ApiServiceFactory.create2(LiveRoomApi.class, true, true);
                        final String giftId = request.getGiftId();
                        final String roundsId = request.getRoundsId();
                        // Set before the call so that a suspension resumes into the label 1 branch
                        // and skips the request.
                        this.label = 1;
                        result = api.getRoundsDetails(giftId, roundsId, this);
                        if (result == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                }
                try {
                    final ApiResponse response = (ApiResponse) result;
                    // An unsuccessful response binds nothing and logs nothing.
                    if (response.isSuccess()) {
                        final List list = (List) response.getData();
                        this.presenter.bindGiftList(list);
                    }
                    break finished;
                } catch (Exception e) {
                    error = e;
                }
            }
            final String logTag = Logger2.logTag;
            // The log tag is put together by placing the literal's last two characters before its
            // first five.
            final String s = "s-logxh".substring(0, 5);
            // Every path into this block assigns error first, so getMessage is never called on
            // null.
            Logger2.logDebug("s-logxh".substring(5, 7).concat(s), error.getMessage());
        }
        return Unit.INSTANCE;
    }
}
