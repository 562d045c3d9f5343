/*
 * Sends a delete request for content resources and logs the reply. The items are joined with
 * commas and passed with the stored region to ContentService.deleteContentResource. The reply is
 * only written to Logger2, whatever it contains. Any exception, whether while sending, on resume
 * or while logging, posts the R.string.rsf text to the view model's errorMessage and hands the
 * exception to TagValidator.appendError. The coroutine then completes with Unit.
 * ProfileViewModel.updateField launches it with a one-item list.
 */
package app.profile2;

import app.api3.ContentService;
import errors.TagValidator;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.config13.Logger2;
import jalsazo.camvideo.live.R;
import app.network9.ApiResponse;
import app.net9.ApiServiceFactory;
import app.call.TextResHelper;
import app.flags.StringAppender;
import app.user3.UserManager;
import kotlin.collections.CollectionsKt;

public final class FieldsUpdateCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final List<String> items;
    /**
     * 0 before the request, 1 while deleteContentResource is suspended; no other value is valid.
     */
    public int label;
    public final ProfileViewModel viewModel;

    public FieldsUpdateCoroutine(List<String> items, ProfileViewModel viewModel, Continuation<? super FieldsUpdateCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.items = items;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((FieldsUpdateCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FieldsUpdateCoroutine(items, viewModel, (Continuation) continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(result);
            try {
                // The arguments are separator ",", empty prefix and postfix, and limit -1, meaning
                // no truncation, so "..." is never used. For example, ["a","b"] becomes "a,b", and
                // a single item is passed unchanged.
                String joinToString = CollectionsKt.joinToString((Iterable) this.items, ",", "", "", -1, "...", null);

                ContentService contentService = ApiServiceFactory.create2(ContentService.class, true, true);

                String region = UserManager.prefs.getRegion();
                // Set before the call so a suspended request resumes in the label 1 branch.
                this.label = 1;

                result = contentService.deleteContentResource(joinToString, region, this);
                if (result == coroutine_suspended) {
                    return coroutine_suspended;
                }
            } catch (Exception ex) {
                // postValue, unlike setValue, can be called off the main thread. This is the same
                // fallback text that showError uses for a null message.
                viewModel.errorMessage.postValue(TextResHelper.getStringById(R.string.rsf));
                String defaultTag = Logger2.defaultTag;
                // The tag is built the same way as in ProfileViewModel.showError, so errors from
                // both places share one log tag.
                String tagTail = "dateUserModelUp".substring(0, 13);
                String tag = "dateUserModelUp".substring(13, 15).concat(tagTail);
                StringBuilder builder = new StringBuilder();
                StringAppender.appendRange("leteContent error: de", 19, 21, "leteContent error: de".substring(0, 19), builder);
                // The exception goes to TagValidator.appendError rather than being rethrown, so
                // the launching scope never sees it.
                TagValidator.appendError(builder, ex, tag);
                return Unit.INSTANCE;
            }
        } else if (i == 1) {
            try {
                // A failed request surfaces here as a rethrown exception and takes the same error
                // path as a failure while sending.
                ResultKt.throwOnFailure(result);
            } catch (Exception ex) {
                viewModel.errorMessage.postValue(TextResHelper.getStringById(R.string.rsf));
                String defaultTag = Logger2.defaultTag;
                String tagTail = "dateUserModelUp".substring(0, 13);
                String tag = "dateUserModelUp".substring(13, 15).concat(tagTail);
                StringBuilder builder = new StringBuilder();
                StringAppender.appendRange("leteContent error: de", 19, 21, "leteContent error: de".substring(0, 19), builder);
                TagValidator.appendError(builder, ex, tag);
                return Unit.INSTANCE;
            }
        } else {
            // Any label other than 0 or 1 is rejected with an IllegalStateException.
            String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
            throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(head));
        }

        try {
            // The reply's success flag is not checked; the reply is appended to the log message
            // through string concatenation.
            ApiResponse response = (ApiResponse) result;
            String defaultTag = Logger2.defaultTag;
            String tagTail = "dateUserModelUp".substring(0, 13);
            String tag = "dateUserModelUp".substring(13, 15).concat(tagTail);
            String messageTail = "leteContent: de".substring(0, 13);
            Logger2.log(tag, "leteContent: de".substring(13, 15).concat(messageTail) + response);
        } catch (Exception ex) {
            viewModel.errorMessage.postValue(TextResHelper.getStringById(R.string.rsf));
            String defaultTag = Logger2.defaultTag;
            String tagTail = "dateUserModelUp".substring(0, 13);
            String tag = "dateUserModelUp".substring(13, 15).concat(tagTail);
            StringBuilder builder = new StringBuilder();
            StringAppender.appendRange("leteContent error: de", 19, 21, "leteContent error: de".substring(0, 19), builder);
            TagValidator.appendError(builder, ex, tag);
        }
        // Reached after logging or after a logging failure; in both cases the coroutine completes
        // normally.
        return Unit.INSTANCE;
    }
}
