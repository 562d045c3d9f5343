/*
 * View model for feedback and media uploads. It combines the String observable from
 * ObservableViewModel with Boolean flags for loading and uploading. uploadFiled launches a
 * FeedbackSubmitJob on the IO dispatcher in viewModelScope, so the job is cancelled when the view
 * model is cleared. buildUploadPath is called by MediaUploadTask to name each uploaded file.
 */
package app.profile2;

import java.io.File;
import java.util.UUID;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.base3.ObservableViewModel;
import codec.StringDecoder;
import app.device4.DeviceInfo2;
import strings.PathText;

import jalsazo.camvideo.live.lib_commons.model.ContentData;

// 上传视图模型类
public final class UploadViewModel2 extends ObservableViewModel<String> {
    public final MutableLiveData<Boolean> loadingFlag = new MutableLiveData<>();
    public final MutableLiveData<ContentData> contentData = new MutableLiveData<>();
    /**
     * Set to false by UploadResultReporter and UploadErrorReporter when an upload ends on a
     * non-success path.
     */
    public final MutableLiveData<Boolean> uploadingFlag = new MutableLiveData<>();

    /**
     * Sends the feedback: the message, the attachments as JSON (ext_content) and the contact id.
     * The result lands in loadingFlag (FeedbackSubmitJob).
     */
    public final void uploadFiled(String msg, String extContent, String contactId) {
        FeedbackSubmitJob job = new FeedbackSubmitJob(msg, extContent, contactId, this);
        // The launch returns at once. Results reach observers only through the LiveData fields.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> job.submit(continuation));
    }

    // 生成上传路径，保留原文件扩展名
    public static String buildUploadPath(UploadViewModel2 model, File file) {
        // The path segment is read from the device info map under a decoded key.
        String segment = DeviceInfo2.INSTANCE.collectInfo().get(StringDecoder.decode("man"));
        // A random UUID per call gives two uploads of the same file different paths.
        String uuid = UUID.randomUUID().toString();
        String name = file.getName();
        int index = name.lastIndexOf(StringDecoder.decode("."));
        String extension;
        // The extension is the text after the last occurrence of the decoded separator. With no
        // separator, a decoded fallback is used instead.
        if (index >= 0) {
            index++;
            extension = name.substring(index);
        } else {
            extension = StringDecoder.decode("");
        }
        String path;
        // A non-empty extension is appended after a dot. Otherwise PathText.finish closes the path
        // with its own suffix.
        if (extension.length() > 0) {
            StringBuilder sb = new StringBuilder();
            PathText.appendParts("p/recycle/1m/client/upload/tm", sb, segment, "eedback//f", uuid);
            path = sb.append('.').append(extension).toString();
        } else {
            StringBuilder sb = new StringBuilder();
            PathText.appendParts("p/recycle/1m/client/upload/tm", sb, segment, "eedback//f", uuid);
            path = PathText.finish("ng.p", sb);
        }
        return path;
    }
}
