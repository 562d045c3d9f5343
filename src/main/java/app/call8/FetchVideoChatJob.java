/*
 * Fetches video chat content for a room and publishes it to a VideoChatStore. It builds a
 * ContentService and suspends in getVideoChatContent. On a successful ApiResponse it posts the
 * response data to the store's observable. Exceptions from the resumed request or from response
 * handling are printed, and the job completes normally. The labeled blocks route control: done
 * jumps past the error print, and failed collects the exception for it.
 */
package app.call8;

import androidx.lifecycle.MutableLiveData;

import app.api3.ContentService;
import app.net9.ApiServiceFactory;
import app.network9.ApiResponse;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class FetchVideoChatJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the request, 1 when resuming with its result; other values throw.
     */
    public int label;
    public final String roomId;
    public final VideoChatStore store;

    public FetchVideoChatJob(String roomId, VideoChatStore videoChatStore, Continuation<? super FetchVideoChatJob> continuation) {
        super(2, (Continuation) continuation);
        this.roomId = roomId;
        this.store = videoChatStore;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        String roomId = this.roomId;
        VideoChatStore videoChatStore = this.store;
        return (Continuation<Unit>) (Continuation) new FetchVideoChatJob(roomId, videoChatStore, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FetchVideoChatJob) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        done:
        {
            Throwable error;
            failed:
            {
                if (label != 0) {
                    if (label != 1) {
                        // This evaluates to 45 and is used as the split point for the exception
                        // message.
                        int i = 47 - 2 % 47;
                        String s = "ll to 'resume' before 'invoke' with coroutineca".substring(0, i);
                        String s1 = "ll to 'resume' before 'invoke' with coroutineca".substring(i, 47).concat(s);
                        throw new IllegalStateException(s1);
                    }
                    try {
                        // A failed request arrives as the resume value and is rethrown here, then
                        // caught and sent to the error print.
                        ResultKt.throwOnFailure(result);
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                } else {
                    // This call sits outside the try, so a failure passed into the first run
                    // propagates instead of being printed.
                    ResultKt.throwOnFailure(result);
                    try {
                        ContentService service = ApiServiceFactory.create2(ContentService.class, true, true);
                        String roomId = this.roomId;
                        this.label = 1;
                        // Reusing result lets a value returned without suspending fall straight
                        // through to the response handling below.
                        result = service.getVideoChatContent(roomId, this);
                        if (result == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                }
                try {
                    // A result that is not an ApiResponse throws ClassCastException here, which is
                    // caught and printed like the other errors.
                    ApiResponse response = (ApiResponse) result;
                    // On success the data is posted with postValue, which can be called from any
                    // thread; an unsuccessful response posts nothing and prints nothing.
                    if (response.isSuccess()) {
                        ((MutableLiveData) store.observable).postValue(response.getData());
                    }
                    break done;
                } catch (Exception e) {
                    error = e;
                }
            }
            // This is reached only through break failed; the successful path jumps over it with
            // break done.
            error.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
