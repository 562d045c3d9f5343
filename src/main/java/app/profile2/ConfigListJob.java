/*
 * Fetches the list of upload items for the view model's mode key through the service's
 * fetchRoomList and posts it to uploadItems, which AudioSubmitJob later filters and submits. A
 * Success logs the list size and posts the list, even when the list is null. A Failure is only
 * logged, and only when it carries a NetException. The label field holds the resume point across
 * the one suspending call.
 */
package app.profile2;

import com.jalsazo.lib.wire.publish.NetException;

import java.util.List;

import app.config13.Logger2;
import dispatch.FieldWriters;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.paging.Failure;
import app.paging.Result2;
import app.paging.Success;
import app.jaldeza.JaldeZaSource;
import app.jaldeza.SocialServiceHolder;

public final class ConfigListJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 on the first run, 1 once fetchRoomList has been called. Any other value throws on resume.
     */
    public int label;
    public final UploadViewModel this$0;

    public ConfigListJob(UploadViewModel uploadViewModel, Continuation<? super ConfigListJob> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = uploadViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ConfigListJob(this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConfigListJob) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        UploadViewModel viewModel = this.this$0;
        // Resuming with label 1 rethrows a failed fetch through throwOnFailure, then falls through
        // to handle obj as the Result2.
        if (label != 0) {
            if (label != 1) {
                String s = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(s);
                throw new IllegalStateException(message);
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            JaldeZaSource value = SocialServiceHolder.service.getValue();
            String modeKey = viewModel.getModeKey();
            // Set before the call so that a suspended fetch resumes into the label-1 branch.
            this.label = 1;
            obj = value.fetchRoomList(modeKey, this);
            if (obj == coroutine_suspended) {
                return coroutine_suspended;
            }
        }
        Result2 result2 = (Result2) obj;
        if (result2 instanceof Success) {
            // The Success value is treated as a List without a null check. A null list is handled
            // below.
            List list = (List) ((Success) result2).value;
            String s = "chorRecordVMAn".substring(0, 12);
            String tag = "chorRecordVMAn".substring(12, 14).concat(s);
            StringBuilder builder = new StringBuilder();
            FieldWriters.appendParts("tConfigListData size=ge", 21, 23, "tConfigListData size=ge".substring(0, 21), builder);
            Integer num;
            // For a null list the size is logged as null rather than 0. For example, five items
            // log 5.
            if (list != null) {
                int size = list.size();
                num = new Integer(size);
            } else {
                num = null;
            }
            Logger2.logInfo(tag, builder.append(num).toString());
            // Posted even when null, which leaves AudioSubmitJob nothing to send on a later
            // submit.
            viewModel.uploadItems.postValue(list);
        }
        // A Failure is only logged, and only when it wraps a NetException. uploadItems keeps its
        // previous value.
        if (result2 instanceof Failure) {
            Throwable th = ((Failure) result2).error;
            if (th instanceof NetException) {
                NetException netException = (NetException) th;
                String s = "chorRecordVMAn".substring(0, 12);
                String tag = "chorRecordVMAn".substring(12, 14).concat(s);
                StringBuilder builder = new StringBuilder();
                FieldWriters.appendParts("tConfigListData error: ge", 23, 25, "tConfigListData error: ge".substring(0, 23), builder);
                Logger2.logError(tag, builder.append(netException).toString());
            }
        }
        return Unit.INSTANCE;
    }
}
