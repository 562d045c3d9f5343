/*
 * Uploads the audio records that have a file. It takes the list held in the view model's
 * uploadItems, keeps the entries whose audio file is not null, and passes them with the view
 * model's mode key to the service's startCall. The outcome is reported through the uploading
 * LiveData: true after a Success, and false when there is nothing to send or the call fails with a
 * NetException. As a Kotlin suspend lambda, it uses its label field to carry the current step
 * across its single suspension point.
 */
package app.profile2;

import com.jalsazo.lib.wire.publish.NetException;

import java.util.ArrayList;
import java.util.List;

import audio.download.AudioTemplateRecord;
import app.config13.Logger2;
import dispatch.FieldWriters;
import flags.StringHelper;
import infolog.InfoLog;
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

public final class AudioSubmitJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point of the state machine: 0 before the first run and 1 after startCall has been
     * issued. Any other value makes invokeSuspend throw IllegalStateException.
     */
    public int label;
    public final UploadViewModel this$0;

    public AudioSubmitJob(UploadViewModel uploadViewModel, Continuation<? super AudioSubmitJob> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = uploadViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Builds a fresh instance bound to the same view model. invoke calls this and then runs
        // it, so each launch starts with label 0.
        return (Continuation<Unit>) (Continuation) new AudioSubmitJob(this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AudioSubmitJob) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        UploadViewModel viewModel = this.this$0;
        // A non-zero label means the coroutine is resuming. Only 1 is valid, and throwOnFailure
        // rethrows here if the awaited startCall failed.
        if (label != 0) {
            if (label != 1) {
                String s = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(s);
                throw new IllegalStateException(message);
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            String s = "chorRecordVMAn".substring(0, 12);
            String tag = "chorRecordVMAn".substring(12, 14).concat(s);
            InfoLog.logParts("gin submitAudiobe", 15, 17, "gin submitAudiobe".substring(0, 15), tag);
            // Reads the last value set on uploadItems, which ConfigListJob fills. It may be null
            // if nothing has been posted yet.
            List<AudioTemplateRecord> checkResult = viewModel.uploadItems.getValue();
            ArrayList arrayList;
            if (checkResult != null) {
                Iterable<AudioTemplateRecord> iterable = checkResult;
                arrayList = new ArrayList<>();
                // only records with a recorded file are uploaded
                for (Object obj2 : iterable) {
                    if (((AudioTemplateRecord) obj2).getAudioFile() != null) {
                        arrayList.add(obj2);
                    }
                }
            } else {
                arrayList = null;
            }
            // A null list means nothing was loaded, and an empty one means no record has a file;
            // for example, three records that all lack files give an empty list. Both cases end
            // the job with uploading set to false and no network call.
            if (arrayList == null || arrayList.isEmpty()) {
                viewModel.uploading.postValue(Boolean.FALSE);
                String s2 = "chorRecordVMAn".substring(0, 12);
                String tag2 = "chorRecordVMAn".substring(12, 14).concat(s2);
                InfoLog.logParts("bmitAudio uploadList is null su", 29, 31, "bmitAudio uploadList is null su".substring(0, 29),
                        tag2);
                return Unit.INSTANCE;
            }
            Logger2.logDebug(StringHelper.unscramble("chorRecordVMAn"),
                    StringHelper.unscramble("bmitAudio size=su") + arrayList.size() + StringHelper.unscramble("ploadList= u") + arrayList);
            JaldeZaSource value = SocialServiceHolder.service.getValue();
            String modeKey = viewModel.getModeKey();
            // The label is set before the call, so that if startCall suspends, the resumed
            // invokeSuspend goes straight to handling its Result2.
            this.label = 1;
            obj = value.startCall(modeKey, arrayList, this);
            // Returning the marker hands control back. The Result2 later arrives as obj on a
            // second invokeSuspend with label 1.
            if (obj == coroutine_suspended) {
                return coroutine_suspended;
            }
        }
        // Both paths reach this point with obj holding the Result2 from startCall.
        Result2 result2 = (Result2) obj;
        if (result2 instanceof Success) {
            String s = "chorRecordVMAn".substring(0, 12);
            String tag = "chorRecordVMAn".substring(12, 14).concat(s);
            InfoLog.logParts("bmitAudio successsu", 17, 19, "bmitAudio successsu".substring(0, 17), tag);
            viewModel.uploading.postValue(Boolean.TRUE);
        }
        // Only a failure carrying a NetException is logged and resets uploading to false. A
        // Failure with any other error leaves uploading as it was.
        if (result2 instanceof Failure) {
            Throwable th = ((Failure) result2).error;
            if (th instanceof NetException) {
                NetException netException = (NetException) th;
                String s = "chorRecordVMAn".substring(0, 12);
                String tag = "chorRecordVMAn".substring(12, 14).concat(s);
                StringBuilder builder = new StringBuilder();
                FieldWriters.appendParts("bmitAudio error: su", 17, 19, "bmitAudio error: su".substring(0, 17), builder);
                Logger2.logError(tag, builder.append(netException).toString());
                viewModel.uploading.postValue(Boolean.FALSE);
            }
        }
        return Unit.INSTANCE;
    }
}
