/*
 * Resolves the file path of a picked media item, builds a remote target path from a device-info
 * value, a random UUID and the file's extension, and launches an UploadTask carrying both paths on
 * the IO dispatcher. The static method uses no view model state, so the caller passes the
 * coroutine scope that owns the upload.
 */
package lat;

import android.os.Build;
import androidx.lifecycle.LifecycleCoroutineScope;
import app.base3.ObservableViewModel;
import builders.StringBuilders;
import com.luck.picture.lib.entity.LocalMedia;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import decoding.StringDecoder;
import app.device4.DeviceInfo2;
import java.io.File;
import java.util.UUID;
import kotlin.Unit;
import stringutil.StringUtils;
import app.live.ui2.UploadTask;
import kotlinx.coroutines.CoroutineStart;

/**
 * Media upload helper viewmodel.
 */
public final class MediaUploadViewModel extends ObservableViewModel<Unit> {

    /**
     * Builds a remote path for the selected media and launches its upload.
     */
    public static void uploadMedia(final LocalMedia localMedia, final String chatId, final LifecycleCoroutineScope scope) {
        // The first applicable source wins: the compressed path, then the cut path, then on
        // Android Q and later the Android Q copy path or, when that is null, the real path, and on
        // older versions the plain path.
        String duration;
        if (localMedia.isCompressed()) {
            duration = localMedia.getCompressPath();
        } else if (localMedia.isCut()) {
            duration = localMedia.getCutPath();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            String isCut = localMedia.getAndroidQToPath();
            String g = isCut;
            if (isCut == null) {
                duration = localMedia.getRealPath();
            } else {
                duration = g;
            }
        } else {
            duration = localMedia.getPath();
        }
        String realPath = duration;
        File localPath = new File(realPath);
        String car = DeviceInfo2.INSTANCE.collectInfo().get(StringDecoder.decode("man"));
        String pic = UUID.randomUUID().toString();
        String displayName2 = localPath.getName();
        String displayName = displayName2;
        // A negative position means no extension was found; the other branch then builds the
        // target from the same prefix, device value and UUID through
        // StringBuilders.appendAndBuild.
        int typePos = StringUtils.lastIndexOf(displayName, StringDecoder.decode("."), 6);
        String ext = typePos >= 0 ? displayName.substring(typePos + 1) : StringDecoder.decode("");
        String targetPath2 = ext.length() > 0 ? StringDecoder.decode("p/recycle/1m/client/upload/tm") + car + "/" + pic + "." + ext : StringBuilders.appendAndBuild("ng.p", new StringBuilder().append(StringDecoder.decode("p/recycle/1m/client/upload/tm")).append(car).append('/').append(pic));
        String targetPath = targetPath2;
        UploadTask loadWork = new UploadTask(targetPath, chatId, realPath, null);
        UploadTask task = loadWork;
        // The upload runs on the IO dispatcher inside the caller's lifecycle scope, so it is
        // cancelled when that lifecycle is destroyed.
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, task);
    }
}
