/*
 * Holds the profile screen's observable state and the helpers that start profile changes.
 * showError posts messages to errorMessage and logs them. saveUserInfo turns optional profile
 * fields into a form body and hands it to UserDataUpdater in viewModelScope. resolveUploadPath
 * turns picked media into an encoded image for AvatarUploadCoroutine, updateField launches
 * FieldsUpdateCoroutine, and trackConfirmClick only logs an event. The coroutines in this package
 * write their results into these LiveData fields.
 */
package app.profile2;

import app.analytics4.EventLogger;
import android.os.Build;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import app.base3.ObservableViewModel;
import com.luck.picture.lib.entity.LocalMedia;
import app.live.ui2.ImageUtils;
import java.io.File;
import java.util.Collections;
import java.util.List;
import app.config13.Logger2;
import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;
import okhttp3.FormBody;
import app.call.TextResHelper;
import strings.StringDecoder;
import app.flags.StringAppender;
import support.LogAppender;
import support.TextAppender;
import unnamed.TextBuilderKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ProfileViewModel extends ObservableViewModel<UserInfo> {
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();
    /**
     * Starts as FALSE. saveUserInfo sets it to TRUE with setValue, so saveUserInfo must run on the
     * main thread.
     */
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(Boolean.FALSE);
    /**
     * Written by AvatarSaveCoroutine with the URL from a successful upload.
     */
    public final MutableLiveData<String> avatarUrl = new MutableLiveData<>();
    public final MutableLiveData<ScoreData> statusLiveData = new MutableLiveData<>();

    public final void showError(String message) {
        // postValue lets coroutines call this from any thread. A null message is shown as the
        // R.string.rsf text, while the raw message, even null, is what goes to the log.
        this.errorMessage.postValue(message == null ? TextResHelper.getStringById(R.string.rsf) : message);
        String defaultTag = Logger2.defaultTag;
        String tagTail = "dateUserModelUp".substring(0, 13);
        String tag = "dateUserModelUp".substring(13, 15).concat(tagTail);
        StringBuilder sb = new StringBuilder();

        StringAppender.appendRange("ror msg = er", 10, 12, "ror msg = er".substring(0, 10), sb);
        LogAppender.appendAndLog(sb, message, tag);
    }

    /**
     * The flags argument follows a default-argument mask: each set bit discards the matching
     * parameter before use. For example, flags 3 drops nickname and birthday. Bits 8 and 128 are
     * not checked.
     */
    public static void saveUserInfo(
            ProfileViewModel viewModel,
            String nickname,
            String birthday,
            String gender,
            String interests,
            String dropPath,
            String intro,
            String successMessage2,
            String file,
            String language,
            Integer portraitType,
            int flags
    ) {
        if ((flags & 1) != 0) {
            nickname = null;
        }

        if ((flags & 2) != 0) {
            birthday = null;
        }

        if ((flags & 4) != 0) {
            gender = null;
        }

        if ((flags & 16) != 0) {
            interests = null;
        }

        if ((flags & 32) != 0) {
            dropPath = null;
        }

        if ((flags & 64) != 0) {
            intro = null;
        }

        if ((flags & 256) != 0) {
            successMessage2 = null;
        }

        if ((flags & 512) != 0) {
            file = null;
        }

        if ((flags & 1024) != 0) {
            language = null;
        }

        if ((flags & 2048) != 0) {
            portraitType = null;
        }

        viewModel.loading.setValue(Boolean.TRUE);
        // Only non-null fields are added, each once to the form and once to the text buffer that
        // travels with it to UserDataUpdater.
        FormBody.Builder formCollection = new FormBody.Builder();
        StringBuilder logbuffer = new StringBuilder();
        if (nickname != null) {
            formCollection.add(StringDecoder.decode("cknameni"), nickname);
            logbuffer.append(StringDecoder.decode("ckname:ni"));
            TextAppender.appendWithSeparator(logbuffer, nickname, ",");
        }

        if (birthday != null) {
            formCollection.add(StringDecoder.decode("rthdaybi"), birthday);
            logbuffer.append(StringDecoder.decode("rthday:bi"));
            TextAppender.appendWithSeparator(logbuffer, birthday, ",");
        }

        if (gender != null) {
            formCollection.add(StringDecoder.decode("nderge"), gender);
            logbuffer.append(StringDecoder.decode("nder:ge"));
            TextAppender.appendWithSeparator(logbuffer, gender, ",");
        }

        if (interests != null) {
            formCollection.add(StringDecoder.decode("terestsin"), interests);
            logbuffer.append(StringDecoder.decode("terests:in"));
            TextAppender.appendWithSeparator(logbuffer, interests, ",");
        }

        if (dropPath != null) {
            formCollection.add(StringDecoder.decode("s_languagesy"), dropPath);
            logbuffer.append(StringDecoder.decode("s_language:sy"));
            TextAppender.appendWithSeparator(logbuffer, dropPath, ",");
        }

        if (intro != null) {
            formCollection.add(StringDecoder.decode("troin"), intro);
            logbuffer.append(StringDecoder.decode("tro:in"));
            TextAppender.appendWithSeparator(logbuffer, intro, ",");
        }

        if (successMessage2 != null) {
            formCollection.add(StringDecoder.decode("ofessionpr"), successMessage2);
            logbuffer.append(StringDecoder.decode("ofession:pr"));
            TextAppender.appendWithSeparator(logbuffer, successMessage2, ",");
        }

        if (file != null) {
            formCollection.add(StringDecoder.decode("ucationed"), file);
            logbuffer.append(StringDecoder.decode("ucation:ed"));
            TextAppender.appendWithSeparator(logbuffer, file, ",");
        }

        if (language != null) {
            formCollection.add(StringDecoder.decode("nguagela"), language);
            logbuffer.append(StringDecoder.decode("nguage:la"));
            TextAppender.appendWithSeparator(logbuffer, language, ",");
        }

        if (portraitType != null) {
            // The Integer is sent as its decimal string; for example, 1 becomes "1".
            int intValue = portraitType.intValue();
            formCollection.add(StringDecoder.decode("_info_completeis"), String.valueOf(intValue));
            logbuffer.append(StringDecoder.decode("_info_complete:is"));
            TextBuilderKt.appendIntAndDecoded(logbuffer, intValue, ",");
        }

        EventLogger.sendDefault(new EventLogger("in".concat("fo_save")), false, 3);

        // The form builder and log buffer are handed over unbuilt. Because the work runs in
        // viewModelScope, it is cancelled when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UserDataUpdater(formCollection, viewModel, logbuffer, null));
    }

    /**
     * Logs one confirm-click event. A null value is replaced by a decoded default before logging,
     * and extraText is added as another parameter.
     */
    public static final void trackConfirmClick(ProfileViewModel viewModel, Integer value, String text, String extraText) {
        EventLogger eventLogger = new EventLogger(StringDecoder.decode("fo_base_confirm_click_resin"));
        String key = StringDecoder.decode("atusst");
        String valueText = value != null ? value.toString() : null;
        EventLogger.putPair(key, eventLogger, valueText == null ? StringDecoder.decode("0") : valueText, "gms", text);
        eventLogger.putParam(StringDecoder.decode("date_infoup"), extraText);
        EventLogger.sendDefault(eventLogger, false, 3);
    }

    /**
     * Returns the string produced by ImageUtils.encodeImageBase64, not a file path. It returns
     * null when localMedia is null or no copy is under the size limit.
     */
    public static final String resolveUploadPath(ProfileViewModel viewModel, LocalMedia localMedia) {
        String path = null;
        if (localMedia != null) {
            // 2097152 bytes is 2 × 1024 × 1024, so a 3 MB original takes the compressed branch.
            long fileSize = localMedia.getSize();
            // Only files under 2 MB are encoded for upload.
            if (fileSize < 2097152L) {
                // A cropped image takes priority. Otherwise, on Android Q and later,
                // getAndroidQToPath is used, falling back to getRealPath when it is null.
                if (localMedia.isCut()) {
                    path = localMedia.getCutPath();
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    path = localMedia.getAndroidQToPath();
                    if (path == null) {
                        path = localMedia.getRealPath();
                    }
                } else {
                    path = localMedia.getPath();
                }
                return ImageUtils.encodeImageBase64(localMedia.getOrientation(), path);
            } else {
                // An oversize original can still be used when a compressed copy exists as a
                // regular file under the same limit; for example, a 3 MB original with a 1.5 MB
                // compressed file is accepted.
                if (localMedia.isCompressed()) {
                    File file = new File(localMedia.getCompressPath());
                    if (file.isFile() && file.length() < 2097152L) {
                        path = localMedia.getCompressPath();
                        return ImageUtils.encodeImageBase64(localMedia.getOrientation(), path);
                    }
                }
                // The error is posted here, so callers only see the null return.
                viewModel.showError(TextResHelper.getStringById(R.string.rdn));
            }
        }

        return path;
    }

    public final void updateField(String value) {
        // One value becomes a one-item list, so FieldsUpdateCoroutine sends it without any comma.
        List singletonList = Collections.singletonList(value);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FieldsUpdateCoroutine(singletonList, this, null));
    }
}
