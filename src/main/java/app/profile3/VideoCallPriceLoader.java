/*
 * Requests user info from UserApi with its own field string and, on a successful response, hands
 * the data to VideoCallPriceApplier on the main dispatcher. invokeSuspend is a three-step state
 * machine: step 0 sends the request, step 1 resumes with the response, and step 2 resumes after
 * the UI update. Exceptions inside the steps are printed and end the coroutine; only an unknown
 * step value throws.
 */
package app.profile3;

import app.api3.UserApi;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;
import app.net9.ApiServiceFactory;
import app.network9.ApiResponse;

public final class VideoCallPriceLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the request, 1 after it suspended, 2 after withContext suspended.
     */
    public int step;
    public final MeFragment screen;

    public VideoCallPriceLoader(MeFragment screen, Continuation<? super VideoCallPriceLoader> completion) {
        super(2, (Continuation) completion);
        this.screen = screen;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new VideoCallPriceLoader(this.screen, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((VideoCallPriceLoader) (Object) create((CoroutineScope) p1, (Continuation<?>) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.step;
        if (i == 0) {
            ResultKt.throwOnFailure($result);
            try {
                UserApi service = ApiServiceFactory.create2(UserApi.class, true, true);
                String fields = "splay_video_call_pricedi";
                String substring = fields.substring(0, 22);
                String substring2 = fields.substring(22, 24);
                // The field string is built at run time by moving its last two characters to the
                // front.
                String substring3 = substring2.concat(substring);
                // Set before the call so that a suspended request resumes into the i == 1 branch.
                this.step = 1;
                $result = service.getUserInfo(substring3, this);
                if ($result == coroutine_suspended) {
                    return coroutine_suspended;
                }
            } catch (Exception e3) {
                // A failure while creating the service or starting the request ends the coroutine
                // without any UI update.
                e3.printStackTrace();
                return Unit.INSTANCE;
            }
        } else if (i == 1) {
            try {
                // A failed request is rethrown here and caught, ending the coroutine.
                ResultKt.throwOnFailure($result);
            } catch (Exception e) {
                e.printStackTrace();
                return Unit.INSTANCE;
            }
        } else if (i == 2) {
            try {
                // At step 2 the applier has already run, so an error from it is only printed.
                ResultKt.throwOnFailure($result);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            return Unit.INSTANCE;
        } else {
            // Any other step value is a resume in a state this object never sets.
            throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat("ll to 'resume' before 'invoke' with coroutineca".substring(0, 45)));
        }
        try {
            ApiResponse response = (ApiResponse) $result;
            UserInfo data = (UserInfo) response.getData();
            // An unsuccessful response ends the coroutine and leaves the fragment unchanged.
            if (response.isSuccess()) {
                VideoCallPriceApplier applier = new VideoCallPriceApplier(this.screen, data, null);
                this.step = 2;
                // Step is set to 2 first, so a suspended withContext resumes into the i == 2
                // branch.
                if (BuildersKt.withContext(Dispatchers.getMain(), applier, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
            }
        } catch (Exception e) {
            // Covers a wrong response type as well as errors from the response accessors or
            // withContext.
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
