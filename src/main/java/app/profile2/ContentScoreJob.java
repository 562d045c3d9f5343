/*
 * Coroutine body that looks up picture data for a user and scene through SearchApi and publishes
 * it, tagged with a caller-given label, to the profile view model's statusLiveData. The first run
 * issues queryByName and may suspend; the resume (label 1) picks up the Result2 from obj. Failures
 * other than cancellation are logged. The ScoreData is built after the failure check rather than
 * only on success.
 */
package app.profile2;

import java.util.concurrent.CancellationException;

import androidx.lifecycle.MutableLiveData;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import anchor.PictureData;
import app.joint.lse.RalraTiaHolderC;
import app.joint.lse.SearchApi;
import app.config13.Logger;
import app.flags.StringAppender;
import app.paging.Result2;
import app.paging.Failure;

public final class ContentScoreJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public int label;
    public final String $userId;
    public final String $sceneId;
    public final ProfileViewModel this$0;
    /**
     * Caller-supplied label that is copied into ScoreData; it is separate from the state field
     * label.
     */
    public final String $label;

    public ContentScoreJob(String str, String str2, ProfileViewModel profileViewModel, String str3, Continuation<? super ContentScoreJob> continuation) {
        super(2, (Continuation) continuation);
        this.$userId = str;
        this.$sceneId = str2;
        this.this$0 = profileViewModel;
        this.$label = str3;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ContentScoreJob(this.$userId, this.$sceneId, this.this$0, this.$label, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((ContentScoreJob) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // Read before branching because both the query and the posted ScoreData use it.
        String userId = this.$userId;
        if (i != 0) {
            if (i != 1) {
                String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(head);
                throw new IllegalStateException(message);
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            SearchApi value = RalraTiaHolderC.appLazy.getValue();
            // Set before the call so that a suspended query resumes into the label 1 branch.
            this.label = 1;
            obj = value.queryByName(userId, this.$sceneId, this);
            if (obj == coroutine_suspended) {
                return coroutine_suspended;
            }
        }
        Result2 result2 = (Result2) obj;
        if (result2 instanceof Failure) {
            Throwable error = ((Failure) result2).error;
            // Cancellation is a normal end of the coroutine, so it is not logged as an error.
            if (!(error instanceof CancellationException)) {
                String head = "dateUserModelUp".substring(0, 13);
                String tag = "dateUserModelUp".substring(13, 15).concat(head);
                StringBuilder builder = new StringBuilder();
                StringAppender.appendRotated("eckContentScore error: ch", 23, 25, "eckContentScore error: ch".substring(0, 23), builder);
                Logger.error(tag, builder.append(error).toString());
            }
        }
        // Read from the result whatever its type, so getValue decides what a failure yields; the
        // outcome is posted together with userId and label.
        PictureData pictureData = (PictureData) result2.getValue();
        MutableLiveData<ScoreData> statusLiveData = this.this$0.statusLiveData;
        String label = this.$label;
        statusLiveData.setValue(new ScoreData(userId, label, pictureData));
        return Unit.INSTANCE;
    }
}
