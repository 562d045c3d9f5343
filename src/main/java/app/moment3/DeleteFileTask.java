/*
 * Deletes one local file inside a coroutine and reports the outcome to
 * PublishMomentViewModel.publishResult. The body checks that the path is non-blank and points to
 * an existing regular file, deletes it, and posts the result of the delete. It contains no
 * suspending call, so it finishes in one pass and needs no resume label. PublishMomentSender posts
 * to the same LiveData, so observers cannot tell which task a value came from.
 */
package app.moment3;

import androidx.lifecycle.MutableLiveData;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.io.File;
import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import text.StringUtils;
import app.config13.LocalVideoHelper;
import app.config13.Logger2;

public final class DeleteFileTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $filePath;
    public final PublishMomentViewModel viewModel;

    /**
     * filePath may be null or blank; the body then skips deletion and posts false.
     */
    public DeleteFileTask(PublishMomentViewModel viewModel, String filePath, Continuation<? super DeleteFileTask> continuation) {
        super(2, (Continuation) continuation);
        $filePath = filePath;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new DeleteFileTask(viewModel, $filePath, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance bound to the given continuation and runs it at once; the scope
        // argument is only cast, not used.
        return ((DeleteFileTask) (Object) create((CoroutineScope) obj, (Continuation<?>) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        MutableLiveData liveData = this.viewModel.publishResult;
        ArrayList list = LocalVideoHelper.records;
        boolean zDeleteFile = false;
        String file = this.$filePath;
        if (file != null && !StringUtils.isBlank(file)) {
            File file2 = new File(file);
            // This check filters out directories and missing paths, so a directory path posts
            // false rather than being removed.
            if (file2.isFile() && file2.exists()) {
                String logTag = Logger2.logTag;
                Logger2.logDebug("Me".concat("diaProjectionHelper"), "de".concat("leteFile filePath=") + file);
                // File.delete() may itself return false, and that value is posted as is.
                zDeleteFile = file2.delete();
            }
        }
        // The value is posted on every path, so each run gives observers exactly one Boolean: true
        // only when a file was actually removed.
        liveData.postValue(zDeleteFile);
        return Unit.INSTANCE;
    }
}
