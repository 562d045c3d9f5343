/*
 * Ends a live session on the server for the given room and live type as a suspendable block, then
 * publishes the outcome to the owning view model. On first entry it reads the user id and package
 * name, calls endLive and may suspend there. On resume it restores the user id from L$0 and
 * continues with the response. A successful response posts its data to liveStats and reports
 * success, any other response posts error code 30, and a thrown exception posts 40. After either
 * response path a stored flag is set to false and ConnectivityHolder.state to 0.
 */
package app.live.action;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.live3.RoomReporter;

import app.net9.ApiServiceFactory;

import app.config13.Logger2;
import app.config13.ToastUtil;

import app.user3.UserManager;

import app.core4.AppContext;

import app.kv.KvStore;

import app.net.ConnectivityHolder;

import live.room.api.LiveRoomApi;

import app.network9.ApiResponse;

import strings.StringCodec;

public final class StopLiveJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $liveType;
    public final String $roomId;
    /**
     * Holds the user id across the suspension so the resumed run can still log it.
     */
    public String L$0;
    /**
     * Resume point: 0 before the endLive call, 1 after it; any other value is rejected with an
     * IllegalStateException.
     */
    public int label;
    public final LiveRoomViewModel this$0;

    public StopLiveJob(String roomId, String liveType, LiveRoomViewModel liveSessionViewModel, Continuation<? super StopLiveJob> continuation2) {
        super(2, (Continuation) continuation2);
        this.$roomId = roomId;
        this.$liveType = liveType;
        this.this$0 = liveSessionViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        // Builds a fresh instance bound to the new continuation, so each launch starts at label 0
        // with the same room, type and view model.
        return (Continuation<Unit>) (Continuation) new StopLiveJob(this.$roomId, this.$liveType, this.this$0, (Continuation) continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Launch entry: creates a fresh instance and runs its first step with a unit input.
        return ((StopLiveJob) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String uid;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        Integer statusCode = null;
        if (i == 0) {
            // A failure result passed in before the first step is rethrown rather than used.
            ResultKt.throwOnFailure(obj);
        } else if (i != 1) {
            throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat("ll to 'resume' before 'invoke' with coroutineca".substring(0, 45)));
        }
        try {
            if (i == 0) {
                uid = UserManager.getUid();
                Context context = AppContext.application;
                if (context == null) {
                    context = null;
                }
                String packageName = context.getPackageName();
                LiveRoomApi liveRoomApi = ApiServiceFactory.create2(LiveRoomApi.class, true, true);
                this.L$0 = uid;
                // Label and uid are stored before the call so that, if endLive suspends, the
                // resumed run takes the else branch with the same user id.
                this.label = 1;
                obj = liveRoomApi.endLive(this.$roomId, uid, packageName, this.$liveType, this);
                // Returning the suspended marker hands control back; the block re-enters later
                // with the response in obj.
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } else {
                uid = this.L$0;
                // Rethrows a failed call result so it is handled by the catch block below.
                ResultKt.throwOnFailure(obj);
            }
            ApiResponse apiResponse = (ApiResponse) obj;
            String logTag = Logger2.logTag;
            Logger2.logDebug(StringCodec.decode("-PushRoomViewModeldq"),
                    StringCodec.decode("-live stop live dq") + uid + StringCodec.decode("esult=,r") + apiResponse);
            // A null response is treated the same as an unsuccessful one.
            if (apiResponse != null && apiResponse.isSuccess()) {
                ((MutableLiveData) this.this$0.liveStats).postValue(apiResponse.getData());
                RoomReporter.instance.reportStopLive(StringCodec.decode("op_livest"), StringCodec.decode("ccesssu"), "");
            } else {
                String msg = apiResponse != null ? apiResponse.getMsg() : null;
                // The server message is shown only when non-empty; the error code is posted either
                // way.
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showShort(apiResponse.getMsg());
                }
                this.this$0.errorCode.postValue(new Integer(30));
                RoomReporter roomReporter = RoomReporter.instance;
                String category = StringCodec.decode("op_livest");
                String state = StringCodec.decode("iledfa");
                StringBuilder sb = new StringBuilder().append(StringCodec.decode("ror=er"));
                if (apiResponse != null) {
                    // With a null response the status stays null, so the report text ends in null
                    // followed by the closing brace.
                    statusCode = new Integer(apiResponse.getStatus());
                }
                sb.append(statusCode);
                sb.append('}');
                roomReporter.reportStopLive(category, state, sb.toString());
            }
            // Reached after both the success and the failure branch, but skipped when an exception
            // is thrown.
            String key = StringCodec.decode("y_start_liveke");
            Boolean value = Boolean.FALSE;
            KvStore.put(value, key);
            ConnectivityHolder.state = 0;
        } catch (Exception e) {
            String logTag2 = Logger2.logTag;
            Logger2.logError(StringCodec.decode("-PushRoomViewModeldq"), StringCodec.decode("-live stop live error=dq") + e);
            this.this$0.errorCode.postValue(new Integer(40));
            RoomReporter.instance.reportStopLive(StringCodec.decode("op_livest"), StringCodec.decode("ceptionex"), StringCodec.decode("ror=er") + e + "}");
        }
        return Unit.INSTANCE;
    }
}
