package app.profile2;

import java.io.File;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import jalsazo.camvideo.live.lib_commons.model.web.UploadStatus;
import storage.FileSource;

/**
 * Continuation for UploadViewModel.uploadFile. It holds that call's saved locals and label between
 * suspensions.
 */
public final class AudioUploadContinuation extends ContinuationImpl {
    public Function2 callback;
    public UploadStatus uploadStatus;
    public FileSource uploader;
    public File file;
    public int label;
    public Object result;
    public final UploadViewModel this$0;

    public AudioUploadContinuation(UploadViewModel uploadViewModel, Continuation<? super AudioUploadContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = uploadViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit tells uploadFile this is a resume, so it reuses this object instead of
        // starting over. The null arguments are replaced by the saved state.
        this.label |= Integer.MIN_VALUE;
        return UploadViewModel.uploadFile(this.this$0, null, null, this);
    }
}
