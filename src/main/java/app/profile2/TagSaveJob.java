/*
 * Runs as a coroutine that deletes the listed content resources for the current user. The ids are
 * joined into one comma-separated string and sent with UserManager.getUid() to
 * deleteContentResource. On a successful response a short toast is shown and the same list is set
 * on removeIdsLiveData for observers. An unsuccessful response does nothing, and any Exception is
 * logged with a fixed tag.
 */
package app.profile2;

import app.api3.ContentService;
import app.call.TextResHelper;
import app.config13.Logger2;
import app.config13.ToastUtil;
import app.flags.StringAppender;
import app.net9.ApiServiceFactory;
import app.network9.ApiResponse;
import app.tags.TagValidator;
import app.user3.UserManager;
import java.util.Iterator;
import java.util.List;
import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class TagSaveJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public int state;
    /**
     * The ids are only read here. The same list object is later set on removeIdsLiveData.
     */
    public final List<String> contentIds;
    public final ContentViewModel viewModel;

    public TagSaveJob(List<String> list, ContentViewModel contentViewModel, Continuation<? super TagSaveJob> continuation) {
        super(2, (Continuation) continuation);
        this.contentIds = list;
        this.viewModel = contentViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new TagSaveJob(this.contentIds, this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((TagSaveJob) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        List<String> list = this.contentIds;
        Exception error;
        failed:
        {
            switch (this.state) {
                case 0:
                    ResultKt.throwOnFailure(value);
                    try {
                        // Example: ["a", "b"] builds "a,b,", and removing the trailing comma below
                        // gives "a,b".
                        StringBuilder tagsBuilder = new StringBuilder();
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            String tag = (String) it.next();
                            tagsBuilder.append(tag + ",");
                        }
                        // An empty list leaves the builder empty, so deleteCharAt(-1) throws
                        // StringIndexOutOfBoundsException. The catch below logs it and no request
                        // is sent.
                        tagsBuilder.deleteCharAt(tagsBuilder.length() - 1);
                        ContentService service = ApiServiceFactory.create2(ContentService.class, true, true);
                        String string = tagsBuilder.toString();
                        String userId = UserManager.getUid();
                        // Set before the call so that a resume after suspension enters case 1.
                        this.state = 1;
                        value = service.deleteContentResource(string, userId, this);
                        if (value == suspended) {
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
                if (((ApiResponse) value).isSuccess()) {
                    Lazy toastLazy = ToastUtil.INSTANCE.getMainLooper();
                    ToastUtil.showShort(TextResHelper.getStringById(jalsazo.camvideo.live.R.string.r9l));
                    // LiveData allows setValue only on the main thread. Observers receive exactly
                    // the ids that were sent.
                    this.viewModel.removeIdsLiveData.setValue(list);
                }
                return Unit.INSTANCE;
            } catch (Exception e) {
                error = e;
            }
        }
        String defaultTag = Logger2.DEFAULT_TAG;
        String head = "erContentModelUs".substring(0, 14);
        String tag = "erContentModelUs".substring(14, 16).concat(head);
        StringBuilder sb = new StringBuilder();
        StringAppender.appendSlice("lContent error: de", 16, 18, "lContent error: de".substring(0, 16), sb);
        // Only Exception is caught, so an Error still propagates out of the coroutine.
        TagValidator.logError(sb, error, tag);
        return Unit.INSTANCE;
    }
}
