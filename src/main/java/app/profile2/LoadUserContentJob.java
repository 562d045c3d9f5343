/*
 * Runs as a coroutine that fetches a user's contents with avatars and publishes them to the view
 * model. It requests page 1 with a page size of -1 for the captured id and source. A successful
 * response's list is mapped through ContentViewModel.mapContents with append set to true, and the
 * result is set on avatarContents. An unsuccessful response logs its message. Any Exception from
 * the call, the resume or the mapping is logged instead. avatarContents is left unchanged in both
 * of these cases.
 */
package app.profile2;

import app.api3.ContentService;
import app.config13.Logger2;
import app.flags.StringAppender;
import app.net9.ApiServiceFactory;
import app.network9.ApiResponse;
import app.tags.TagValidator;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import jalsazo.camvideo.live.lib_commons.model.ContentDataList;

public final class LoadUserContentJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * label is the resume point: 0 on first entry and 1 after listContentsWithAvatar suspends.
     */
    public int label;
    public final String $contentId;
    public final String $source;
    public final ContentViewModel $viewModel;

    public LoadUserContentJob(String $contentId, String $source, ContentViewModel $viewModel, Continuation<? super LoadUserContentJob> $completion) {
        super(2, (Continuation) $completion);
        this.$contentId = $contentId;
        this.$source = $source;
        this.$viewModel = $viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        String source = this.$source;
        ContentViewModel viewModel = this.$viewModel;
        // The new instance copies all three captured values, so every run uses the same id, source
        // and view model.
        return (Continuation<Unit>) (Continuation) new LoadUserContentJob(this.$contentId, source, viewModel, (Continuation) $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LoadUserContentJob) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Exception error;
        failed:
        {
            Object result;
            switch (this.label) {
                case 0:
                    ResultKt.throwOnFailure(value);
                    try {
                        ContentService contentService = ApiServiceFactory.create2(ContentService.class, true, true);
                        // $contentId is passed as the user id argument of the request.
                        String userId = this.$contentId;
                        String str = this.$source;
                        this.label = 1;
                        // The arguments are fixed at page 1 and size -1. The source string is
                        // passed through unchanged.
                        result = contentService.listContentsWithAvatar(userId, 1, -1, str, this);
                        if (result == suspended) {
                            return suspended;
                        }
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                    break;
                case 1:
                    try {
                        // A failure delivered on resume is rethrown here and logged through the
                        // shared path below.
                        ResultKt.throwOnFailure(value);
                        result = value;
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                    break;
                default: {
                    String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                    String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(head);
                    throw new IllegalStateException(message);
                }
            }
            try {
                ApiResponse contentResponse = (ApiResponse) result;
                if (contentResponse.isSuccess()) {
                    ContentViewModel viewModel = this.$viewModel;
                    // LiveData allows setValue only on the main thread. A null data body throws
                    // here and is logged by the catch below.
                    viewModel.avatarContents.setValue(ContentViewModel.mapContents(viewModel, ((ContentDataList) contentResponse.getData()).getList(), true));
                    return Unit.INSTANCE;
                }
                String defaultTag = Logger2.DEFAULT_TAG;
                String head = "erContentModelUs".substring(0, 14);
                String tag = "erContentModelUs".substring(14, 16).concat(head);
                String text = "questUserContent error: re".substring(0, 24);
                // The server message is appended to the log text. A null message is appended as
                // "null" by string concatenation.
                Logger2.e(tag, "questUserContent error: re".substring(24, 26).concat(text) + contentResponse.getMsg());
                return Unit.INSTANCE;
            } catch (Exception e) {
                error = e;
            }
        }
        String defaultTag = Logger2.DEFAULT_TAG;
        String head = "erContentModelUs".substring(0, 14);
        String tag = "erContentModelUs".substring(14, 16).concat(head);
        StringBuilder sb = new StringBuilder();
        StringAppender.appendSlice("questUserContent error: re", 24, 26, "questUserContent error: re".substring(0, 24), sb);
        // Only Exception is caught, so an Error from the request still propagates out of the
        // coroutine.
        TagValidator.logError(sb, error, tag);
        return Unit.INSTANCE;
    }
}
