/*
 * Coroutine body that places a private room call for PrivateRoomViewModel.launchCall. It builds a
 * link id, reports a call start event, then asks the PrivateRoomService to initiate the call and
 * may suspend there. On success the returned call info is stamped with the launch time and the
 * link id and posted to callInfo. On failure, a NetException code goes to errorCode with a toast,
 * and any non-cancellation failure clears the in-call flag and reports a failure event. The label
 * 1 branch resumes with the Result2 in obj.
 */
package app.profile2;

import com.google.gson.JsonObject;
import com.jalsazo.lib.wire.publish.NetException;

import java.util.concurrent.CancellationException;

import androidx.lifecycle.MutableLiveData;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import jalsazo.camvideo.live.data.model.privat.PrivateRoomCallInfo;
import notify.CallRole;
import notify.PrivateRoomCallScene;
import app.config13.ResourceUtils;
import app.config13.ToastUtil;
import app.privateroom.PrivateRoomService;
import app.privateroom.ProfileServiceHolder;
import app.callreport.FromPageTracker;
import app.callreport.ChatStateManager;
import app.flags.ExceptionText;
import app.paging.Result2;
import app.paging.Success;
import app.paging.Failure;
import strings.StringDecoder;

public final class PrivateRoomCallJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public int label;
    /**
     * The link id is kept in a field because the local variable is lost when initiateCall
     * suspends; the label 1 branch reads it back.
     */
    public String callId;
    public final String $targetUid;
    public final PrivateRoomViewModel this$0;
    public final String $fromPage;
    public final CallRole $callRole;
    /**
     * Launch time taken in launchCall before this coroutine ran; it is stamped on the call info.
     */
    public final long $startTs;

    public PrivateRoomCallJob(String str, PrivateRoomViewModel privateRoomViewModel, String str2, CallRole callRole, long j, Continuation<? super PrivateRoomCallJob> continuation) {
        super(2, (Continuation) continuation);
        this.$targetUid = str;
        this.this$0 = privateRoomViewModel;
        this.$fromPage = str2;
        this.$callRole = callRole;
        this.$startTs = j;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PrivateRoomCallJob(this.$targetUid, this.this$0, this.$fromPage, this.$callRole, this.$startTs, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((PrivateRoomCallJob) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        String fromPage = this.$fromPage;
        PrivateRoomViewModel viewModel = this.this$0;
        String targetUid = this.$targetUid;
        String callId;
        Object result;
        if (i != 0) {
            if (i != 1) {
                String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(head);
                throw new IllegalStateException(message);
            }
            callId = this.callId;
            ResultKt.throwOnFailure(obj);
            result = obj;
        } else {
            ResultKt.throwOnFailure(obj);
            // Report the start of the call, then place it
            callId = StringDecoder.decode("_pr") + System.currentTimeMillis() + "_" + targetUid;
            String eventName = StringDecoder.decode("art_private_callst");
            String reportUid = StringDecoder.decode("");
            JsonObject object = new JsonObject();
            object.addProperty(StringDecoder.decode("nk_idli"), callId);
            object.addProperty(StringDecoder.decode("ow_target_uidsh"), targetUid);
            String params;
            // If the JSON cannot be turned into text, the report still gets a string built from
            // the exception instead of failing the coroutine.
            try {
                params = object.toString();
            } catch (Exception e) {
                String suffix = StringDecoder.decode("s-jsonxh");
                params = ExceptionText.build("e:", new StringBuilder(), e, suffix, "");
            }
            // The start event is reported before the call is placed, so it is sent even when
            // initiateCall fails.
            PrivateRoomViewModel.reportCallEvent(viewModel, eventName, reportUid, fromPage, params);
            PrivateRoomService service = ProfileServiceHolder.getService();
            // An empty current page falls back to the default page so initiateCall always gets a
            // page.
            String page = FromPageTracker.subSource.length() > 0 ? FromPageTracker.subSource : FromPageTracker.source;
            // callId and label must be saved before initiateCall, which may suspend and later resume
            // this object.
            this.callId = callId;
            this.label = 1;
            // The request names the scene the call starts from: calls are launched from the
            // private room list (launchCallFromList), the caller's role is only reported.
            result = service.initiateCall(targetUid, PrivateRoomCallScene.PRIVATE_ROOM_CALL_SCENE_PRIVATE_ROOM_LIST, page, this);
            if (result == coroutine_suspended) {
                return coroutine_suspended;
            }
        }
        Result2 callResult = (Result2) result;
        if (callResult instanceof Success) {
            PrivateRoomCallInfo callInfo = (PrivateRoomCallInfo) ((Success) callResult).value;
            // A null call info is still posted, so observers see null after a success that carried
            // no data.
            if (callInfo != null) {
                callInfo.setStartTs(this.$startTs);
            }
            if (callInfo != null) {
                callInfo.setLinkId(callId);
            }
            viewModel.callInfo.setValue(callInfo);
        }
        // Failures are handled in two independent passes, so one NetException can post its code
        // here and also be reported in the next pass.
        boolean failed = callResult instanceof Failure;
        if (failed) {
            Throwable error = ((Failure) callResult).error;
            // Other error types get no toast and no errorCode; they only reach the failure report
            // below.
            if (error instanceof NetException) {
                NetException e = (NetException) error;
                MutableLiveData<Long> errorCode = viewModel.errorCode;
                // On a NetException the error code is published as errorCode, and a toast is
                // shown.
                long l = e.getCode();
                // Boxed to Long because errorCode holds Long values.
                errorCode.setValue(new Long(l));
                ToastUtil.show(ResourceUtils.getString(jalsazo.camvideo.live.R.string.rsf));
            }
        }
        if (failed) {
            Throwable error = ((Failure) callResult).error;
            if (!(error instanceof CancellationException)) {
                // Clears the shared in-call flag, since no call is in progress after a failure.
                ChatStateManager.Companion.getInstance().isInCall().set(false);
                String eventName = StringDecoder.decode("art_failedst");
                JsonObject object = new JsonObject();
                object.addProperty(StringDecoder.decode("nk_idli"), callId);
                // String.valueOf turns a null message into the text "null" instead of throwing.
                object.addProperty(StringDecoder.decode("rorer"), String.valueOf(error.getMessage()));
                String params;
                try {
                    params = object.toString();
                } catch (Exception e) {
                    String suffix = StringDecoder.decode("s-jsonxh");
                    params = ExceptionText.build("e:", new StringBuilder(), e, suffix, "");
                }
                // Unlike the start event, the failure event is reported with the target uid.
                PrivateRoomViewModel.reportCallEvent(viewModel, eventName, targetUid, fromPage, params);
            }
        }
        return Unit.INSTANCE;
    }
}
