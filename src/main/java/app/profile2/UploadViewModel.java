/*
 * Manages recorded audio templates for upload: uploadFile uploads one file in two steps and
 * returns an UploadStatus, while getConfigList and audioSubmit launch ConfigListJob and
 * AudioSubmitJob in the view model scope. uploadFile first asks AssetService for upload details
 * under the current mode key, then hands the returned CheckUpload to MediaUploader. On success the
 * status holds a ContentAttach with the file name and the server filename. checkAllUploaded counts
 * records whose status is UPLOAD_SUCCESS and posts to checkResult whether every record has it.
 */
package app.profile2;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import app.livedata.LiveFlagData;
import app.livedata.SafeLiveData;
import app.files.SystemUtils;
import app.config13.Logger2;
import app.call.UploadUtils;
import app.api3.AssetService;
import app.net9.ApiServiceFactory;
import app.network9.ApiResponse;
import audio.download.AudioTemplateRecord;
import media.upload.MediaUploader;
import media.upload.UploadResult;
import app.profile2.ChorusUploadJob.UploadProgressLogger;
import androidx.documentfile.provider.DocumentFile;
import strings.StringDecoder;
import unnamed.LogHelper;
import jalsazo.camvideo.live.lib_commons.model.CheckUpload;
import jalsazo.camvideo.live.lib_commons.model.ContentAttach;
import jalsazo.camvideo.live.lib_commons.model.ContentData;
import jalsazo.camvideo.live.lib_commons.model.web.UploadStatus;

public final class UploadViewModel extends androidx.lifecycle.ViewModel {
    /**
     * Selects which key getModeKey returns, and so the mode sent with each upload request.
     */
    public boolean isInterviewMode;
    public boolean isReUpload;
    public final SafeLiveData<List<AudioTemplateRecord>> uploadItems = new SafeLiveData<>(null);

    public final LiveFlagData checkResult = new LiveFlagData(null);

    public final LiveFlagData submitting = new LiveFlagData(null);

    public final LiveFlagData uploading = new LiveFlagData(null);

    /**
     * A suspending function written as a state machine: label 0 validates the file and calls
     * AssetService, and label 1 resumes with its reply. A null, missing or empty file, a failed
     * reply and any exception inside the try blocks all come back as an UploadStatus with success
     * false; an unexpected label throws.
     */
    public static final Object uploadFile(UploadViewModel viewModel, File file, UploadProgressLogger logger, Continuation continuation) {
        File currentFile = file;
        AudioUploadContinuation audioUploadContinuation;
        l1: {
            // A caller's continuation of this type is reused only when its sign bit is set; the
            // bit is cleared and the saved label kept. Otherwise a new continuation wraps the
            // caller's.
            if (continuation instanceof AudioUploadContinuation) {
                audioUploadContinuation = (AudioUploadContinuation) continuation;
                int flags = audioUploadContinuation.label;
                if ((flags & 0x80000000) != 0) {
                    audioUploadContinuation.label = flags - Integer.MIN_VALUE;
                    break l1;
                }
            }
            audioUploadContinuation = new AudioUploadContinuation(viewModel, continuation);
        }
        Object result = audioUploadContinuation.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int stateBits = audioUploadContinuation.label;
        UploadStatus uploadStatus;
        l2: {
            Exception exception;
            l3: {
                Function2 function2;
                DocumentFile fileSource;
                if (stateBits == 0) {
                    ResultKt.throwOnFailure(result);
                    // The status starts with the class defaults; every path below sets its success
                    // flag, to true only once the service reply and the transfer both succeed.
                    uploadStatus = new UploadStatus();
                    // A null file returns at once with success false and a message, before any
                    // hashing or network call.
                    if (file == null) {
                        String strGO = StringDecoder.decode("calFile is nulllo");
                        uploadStatus.setSuccess(false);
                        uploadStatus.setMsg(strGO);
                        String str = Logger2.logTag;
                        String tag = StringDecoder.decode("chorRecordVMAn");
                        LogHelper.appendAndLog("loadFile errMsg=up", new StringBuilder(), strGO, tag);
                        return uploadStatus;
                    }
                    // The hash is computed before the existence check, so it runs even for a file
                    // that is then rejected as missing or empty.
                    String fileMd5 = SystemUtils.computeFileMd5(file);
                    // A null hash is stored as an empty string.
                    uploadStatus.setFileMd5(fileMd5 == null ? "" : fileMd5);
                    fileSource = DocumentFile.fromFile(file);
                    // This branch is reached when the file is missing or empty.
                    if (!file.exists() || file.length() <= 0L) {
                        String strGO2 = StringDecoder.decode("le exist=fi") + file.exists() + StringDecoder.decode("ize=,s") + file.length();
                        String str4 = Logger2.logTag;
                        String tag = StringDecoder.decode("chorRecordVMAn");
                        LogHelper.appendAndLog("loadFile errMsg=up", new StringBuilder(), strGO2, tag);
                        uploadStatus.setSuccess(false);
                        uploadStatus.setMsg(strGO2);
                        return uploadStatus;
                    }
                    long length = file.length();
                    try {
                        String str2 = UploadUtils.buildUploadPath(fileSource);
                        String str3 = Logger2.logTag;
                        Logger2.logInfo(StringDecoder.decode("chorRecordVMAn"), StringDecoder.decode("loadFile tmpPath=up") + str2 + StringDecoder.decode("ileSize= f") + length + StringDecoder.decode("ile= f") + fileSource);
                        AssetService assetService = ApiServiceFactory.create2(AssetService.class, true, true);
                        String modeKey = viewModel.getModeKey();
                        // The file, logger, status and document are saved in the continuation
                        // before the call, because the locals are lost if it suspends; label 1
                        // restores them.
                        audioUploadContinuation.file = file;
                        UploadProgressLogger progressLogger = logger;
                        audioUploadContinuation.callback = logger;
                        audioUploadContinuation.uploadStatus = uploadStatus;
                        audioUploadContinuation.uploader = fileSource;
                        audioUploadContinuation.label = 1;
                        // A thrown failure of this request is caught below, and a returned
                        // unsuccessful reply is handled after the success check.
                        result = assetService.uploadFile(str2, modeKey, audioUploadContinuation);
                        if (result == suspended) {
                            return suspended;
                        }
                        function2 = progressLogger;
                    } catch (Exception e) {
                        exception = e;
                        break l3;
                    }
                } else {
                    // Only label 1 is a valid resume point here; any other value throws
                    // IllegalStateException.
                    if (stateBits != 1) {
                        throw new IllegalStateException("ca".concat("ll to 'resume' before 'invoke' with coroutine"));
                    }
                    fileSource = audioUploadContinuation.uploader;
                    uploadStatus = audioUploadContinuation.uploadStatus;
                    function2 = audioUploadContinuation.callback;
                    currentFile = audioUploadContinuation.file;
                    try {
                        ResultKt.throwOnFailure(result);
                    } catch (Exception e2) {
                        exception = e2;
                        break l3;
                    }
                }
                try {
                    ApiResponse apiResponse = (ApiResponse) result;
                    if (true == apiResponse.isSuccess()) {
                        String str5 = Logger2.logTag;
                        Logger2.logDebug(StringDecoder.decode("chorRecordVMAn"), StringDecoder.decode("Success result=is") + apiResponse.getData());
                        java.util.Map uploadTasks = MediaUploader.INSTANCE.getTasks();
                        // The reply's data is cast to CheckUpload and passed, with the file's
                        // absolute path and the logger as progress callback, to
                        // MediaUploader.uploadFile, which returns its result directly rather than
                        // suspending.
                        UploadResult uploadResult = MediaUploader.uploadFile((CheckUpload) apiResponse.getData(), currentFile.getAbsolutePath(), StringDecoder.decode("dio/aacau"), function2);
                        if (uploadResult.getSuccess()) {
                            Logger2.logInfo(StringDecoder.decode("chorRecordVMAn"), StringDecoder.decode("loadFile upload success fileName=up") + fileSource.getName() + StringDecoder.decode("esult= r") + apiResponse.getData());
                            ContentAttach contentAttach = new ContentAttach();
                            String fileName = fileSource.getName();
                            // The attachment's image URL is the document's name, and its URL is
                            // the server filename from the reply.
                            contentAttach.setImgUrl(fileName == null ? StringDecoder.decode("") : fileName);
                            contentAttach.setUrl(((CheckUpload) apiResponse.getData()).getFilename());
                            ContentData contentData = new ContentData();
                            ArrayList<ContentAttach> arrayList = new ArrayList<>();
                            arrayList.add(contentAttach);
                            contentData.setAttachment(arrayList);
                            uploadStatus.setSuccess(true);
                            uploadStatus.setAttach(contentAttach);
                            break l2;
                        }
                        // A failed transfer keeps the uploader's own message in the status.
                        String message = uploadResult.getMessage();
                        Logger2.logInfo(StringDecoder.decode("chorRecordVMAn"), message);
                        uploadStatus.setSuccess(false);
                        uploadStatus.setMsg(message);
                        break l2;
                    }
                    // A failed service reply records the reply's message behind a decoded prefix.
                    String str6 = StringDecoder.decode("load net error fail:up") + apiResponse.getMsg();
                    String str7 = Logger2.logTag;
                    Logger2.logInfo(StringDecoder.decode("chorRecordVMAn"), StringDecoder.decode("loadFile errMsg=up") + str6);
                    uploadStatus.setSuccess(false);
                    uploadStatus.setMsg(str6);
                    break l2;
                } catch (Exception e3) {
                    exception = e3;
                }
            }
            // Any exception from the request or the transfer lands here and becomes a failure
            // status with the exception's text in the message.
            String errorMessage = "up".concat("load fail error:") + exception;
            uploadStatus.setSuccess(false);
            uploadStatus.setMsg(errorMessage);
        }
        // Success and every handled failure return the same status object.
        return uploadStatus;
    }

    /** Loads the record templates of the current mode into uploadItems. */
    public final void getConfigList() {
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this),
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                new ConfigListJob(this, null));
    }

    /** Submits the records that have a recorded file; uploading gets the outcome. */
    public final void audioSubmit() {
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this),
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                new AudioSubmitJob(this, null));
    }

    /**
     * Counts records with UPLOAD_SUCCESS and posts true only when that count equals the list size.
     * A null list posts false, and an empty list posts true since 0 equals 0. For example, three
     * records with two uploaded log size 3 and count 2, and post false.
     */
    public final void checkAllUploaded() {
        List<AudioTemplateRecord> listD1 = this.uploadItems.getValue();
        int i;
        if (listD1 != null) {
            Iterable<AudioTemplateRecord> iterable = listD1;
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                i = 0;
                for (AudioTemplateRecord record : iterable) {
                    // The counter check throws if the count ever wraps past Integer.MAX_VALUE into
                    // a negative value.
                    if (record.getUploadStatus() == audio.download.UploadStatus.UPLOAD_SUCCESS && ++i < 0) {
                        SystemUtils.throwCountOverflow();
                        throw null;
                    }
                }
            } else {
                i = 0;
            }
        } else {
            i = 0;
        }
        String str = Logger2.logTag;
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode("eckUpload size=ch"));
        sb.append(listD1 != null ? Integer.valueOf(listD1.size()) : null);
        sb.append(StringDecoder.decode("uccessCount= s"));
        sb.append(i);
        Logger2.logDebug(StringDecoder.decode("chorRecordVMAn"), sb.toString());
        this.checkResult.postValue(Boolean.valueOf(listD1 != null && i == listD1.size()));
    }

    /**
     * Returns one of two keys chosen by isInterviewMode; uploadFile sends it with each
     * AssetService request.
     */
    public final String getModeKey() {
        int end;
        int split;
        String rotated;
        if (this.isInterviewMode) {
            end = 9;
            // 2 % 9 is 2, so split is 9 - 2 = 7 and the tail is the last two of the nine
            // characters.
            split = 9 - 2 % 9;
            rotated = "terviewin";
        } else {
            end = 4;
            // Here split is 4 - 2 = 2, so the tail is the last two of the four characters.
            split = 4 - 2 % 4;
            rotated = "skta";
        }
        // The key is stored rotated; the tail is moved back in front of the head.
        String head = rotated.substring(0, split);
        return rotated.substring(split, end).concat(head);
    }
}
