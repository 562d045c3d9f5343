/*
 * Coroutine that asks the live room API for the lucky free count and sets the controller's lucky
 * gift icon from it. Two labeled blocks route the outcome: breaking out of done ends quietly,
 * while breaking out of failed falls into the logging step with the caught exception. The API call
 * is the only suspension point.
 */
package live.room.ui;

import android.view.View;
import android.widget.ImageView;

import com.google.gson.JsonObject;

import app.config13.Logger2;
import app.net9.ApiServiceFactory;
import app.network9.ApiResponse;
import app.network9.FormBodyHolder;
import live.room.api.LiveRoomApi;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RoomBadgeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final GiftButtonController controller;

    public RoomBadgeCoroutine(GiftButtonController giftButtonController, Continuation<? super RoomBadgeCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.controller = giftButtonController;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RoomBadgeCoroutine(this.controller, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((RoomBadgeCoroutine) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // Shows the lucky gift icon while the server reports a positive count; failures are only logged.
    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        done: {
            Throwable e;
            failed: {
                // A label other than 0 or 1 throws outside every catch block, so it propagates and
                // is not logged.
                if (label != 0) {
                    if (label != 1) {
                        String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                        String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(head);
                        throw new IllegalStateException(message);
                    }
                    // On resume, a failed request is rethrown here and caught, so it is logged
                    // rather than propagated.
                    try {
                        ResultKt.throwOnFailure(obj);
                    } catch (Exception e2) {
                        e = e2;
                        break failed;
                    }
                } else {
                    // This check sits outside the try, so a failure passed to the first run
                    // propagates instead of being logged.
                    ResultKt.throwOnFailure(obj);
                    try {
                        LiveRoomApi liveRoomApi = ApiServiceFactory.create2(LiveRoomApi.class, true, true);
                        // label is set before the call, so a suspended request resumes into the
                        // label 1 branch.
                        this.label = 1;
                        obj = liveRoomApi.getLuckyFreeCount(FormBodyHolder.getFormBody(), this);
                        if (obj == coroutineSuspended) {
                            return coroutineSuspended;
                        }
                    } catch (Exception e2) {
                        e = e2;
                        break failed;
                    }
                }
                int asInt;
                try {
                    ApiResponse apiResponse = (ApiResponse) obj;
                    // An unsuccessful response leaves the icon as it is and logs nothing.
                    if (!apiResponse.isSuccess()) {
                        break done;
                    }
                    JsonObject data = (JsonObject) apiResponse.getData();
                    String keyHead = "tcn".substring(0, 1);
                    // The member name is built by moving the first character of the literal to the
                    // end. If the member is absent, Gson's get returns null and getAsInt throws,
                    // which is caught and logged.
                    asInt = data.get("tcn".substring(1, 3).concat(keyHead)).getAsInt();
                } catch (Exception e2) {
                    e = e2;
                    break failed;
                }
                GiftButtonController giftButtonController = this.controller;
                try {
                    // Example: a count of 3 shows the icon, while 0 or a negative count hides it
                    // with GONE, so it takes no layout space. A null icon is skipped silently.
                    if (asInt > 0) {
                        ImageView imageView = giftButtonController.luckyGiftIcon;
                        if (imageView == null) {
                            break done;
                        }
                        imageView.setVisibility(View.VISIBLE);
                        break done;
                    }
                    ImageView imageView = giftButtonController.luckyGiftIcon;
                    if (imageView == null) {
                        break done;
                    }
                    imageView.setVisibility(View.GONE);
                    break done;
                } catch (Exception e2) {
                    e = e2;
                }
            }
            String tagHead = "s-logxh".substring(0, 5);
            // The exception message may be null and is passed to the logger unchanged.
            Logger2.log("s-logxh".substring(5, 7).concat(tagHead), e.getMessage());
        }
        return Unit.INSTANCE;
    }
}
