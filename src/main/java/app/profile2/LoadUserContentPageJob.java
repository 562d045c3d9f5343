/*
 * Runs as a coroutine that requests one page of a user's contents with the captured type, page and
 * page size, and publishes the result to the view model. The response decides what reaches
 * observable and which list LiveData is set. The append flag is passed through to
 * ContentViewModel.mapContents. Every failure path also logs an error: an unsuccessful response is
 * logged with the response text, and a caught Exception is logged through TagValidator.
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

/**
 * Coroutine body that loads one page of a user's contents and routes it by $type. A type of -1
 * goes to allContents, 0 goes to listLiveData, and any other type is dropped.
 */
public final class LoadUserContentPageJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * label is the resume point: 0 on first entry and 1 after listContents suspends.
     */
    public int label;
    public final String $contentId;
    public final int $type;
    public final int $page;
    public final int $pageSize;
    public final ContentViewModel $viewModel;
    /**
     * $append is handed to mapContents unchanged; this class does not interpret it.
     */
    public final boolean $append;

    public LoadUserContentPageJob(String $contentId, int $type, int $page, int $pageSize, ContentViewModel $viewModel, boolean $append, Continuation<? super LoadUserContentPageJob> $completion) {
        super(2, (Continuation) $completion);
        this.$contentId = $contentId;
        this.$type = $type;
        this.$page = $page;
        this.$pageSize = $pageSize;
        this.$viewModel = $viewModel;
        this.$append = $append;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        // All six captured values are copied, so a restarted run repeats the same request.
        return (Continuation<Unit>) (Continuation) new LoadUserContentPageJob(this.$contentId, this.$type, this.$page, this.$pageSize, this.$viewModel, this.$append, (Continuation) $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LoadUserContentPageJob) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Read once up front because both the success path and the failure paths write to it.
        ContentViewModel viewModel = this.$viewModel;
        done:
        {
            Exception error;
            failed:
            {
                Object result;
                switch (this.label) {
                    case 0:
                        ResultKt.throwOnFailure(value);
                        try {
                            ContentService contentService = ApiServiceFactory.create2(ContentService.class, true, true);
                            String userId = this.$contentId;
                            int type = this.$type;
                            int page = this.$page;
                            int pageSize = this.$pageSize;
                            this.label = 1;
                            // The arguments go to listContents in the order id, type, page, page
                            // size.
                            result = contentService.listContents(userId, type, page, pageSize, this);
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
                ApiResponse contentResponse;
                int type;
                try {
                    // A result that is not an ApiResponse throws ClassCastException here, which
                    // takes the failure path.
                    contentResponse = (ApiResponse) result;
                    if (!contentResponse.isSuccess()) {
                        String defaultTag = Logger2.DEFAULT_TAG;
                        String head = "erContentModelUs".substring(0, 14);
                        String tag = "erContentModelUs".substring(14, 16).concat(head);
                        String text = "questUserContent failed: re".substring(0, 25);
                        Logger2.e(tag, "questUserContent failed: re".substring(25, 27).concat(text) + contentResponse);
                        // -1 in observable signals failure to observers. It is posted both when the
                        // response is not successful and on any exception.
                        viewModel.observable.postValue(new Integer(-1));
                        break done;
                    }
                    // nextPage is only posted when the server reports next == 0, that is, 0 is
                    // posted. Other values leave observable unchanged.
                    if (contentResponse.getNext() == 0) {
                        androidx.lifecycle.MutableLiveData<Integer> nextPage = viewModel.observable;
                        int next = contentResponse.getNext();
                        nextPage.postValue(new Integer(next));
                    }
                    type = this.$type;
                } catch (Exception e) {
                    error = e;
                    break failed;
                }
                // Example: with type 0, a successful response and next 0, observable gets 0 and
                // listLiveData is set. With type 5 and the same response, 0 is still posted but no
                // list is set.
                boolean append = this.$append;
                if (type != -1) {
                    if (type != 0) {
                        // Any type other than -1 or 0 finishes here with no list update and no
                        // error.
                        break done;
                    }
                    try {
                        // A null data body throws here. The catch then falls through to post -1
                        // and log, the same as a failed request.
                        viewModel.listLiveData.setValue(ContentViewModel.mapContents(viewModel, ((ContentDataList) contentResponse.getData()).getList(), append));
                        break done;
                    } catch (Exception e) {
                        error = e;
                    }
                } else {
                    try {
                        viewModel.allContents.setValue(ContentViewModel.mapContents(viewModel, ((ContentDataList) contentResponse.getData()).getList(), append));
                        break done;
                    } catch (Exception e) {
                        error = e;
                    }
                }
            }
            // Reached only with error set. The success and unsuccessful-response paths skip it
            // through break done.
            viewModel.observable.postValue(new Integer(-1));
            String defaultTag = Logger2.DEFAULT_TAG;
            String head = "erContentModelUs".substring(0, 14);
            String tag = "erContentModelUs".substring(14, 16).concat(head);
            StringBuilder sb = new StringBuilder();
            StringAppender.appendSlice("questUserContent error: re", 24, 26, "questUserContent error: re".substring(0, 24), sb);
            TagValidator.logError(sb, error, tag);
        }
        return Unit.INSTANCE;
    }
}
