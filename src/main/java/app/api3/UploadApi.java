package app.api3;

import kotlin.coroutines.Continuation;
import http.FormField;
import http.FormUrlEncoded;
import http.GET;
import jalsazo.camvideo.live.lib_commons.model.CheckUpload;
import jalsazo.camvideo.live.lib_commons.model.ItemIdEntity;
import app.network9.ApiResponse;
import app.network9.ServiceBinding;
import app.network9.ServiceName;

/**
 * Both upload calls go to the Upload service.
 */
@ServiceBinding(service = ServiceName.Upload)
public interface UploadApi {
    /**
     * Sends the file's md5 and size as a long.
     */
    @FormUrlEncoded
    @GET("media_writer/upload_by_meta_user")
    Object uploadByMetaUser(@FormField("ctype") String ctype, @FormField("filemd5") String fileMd5, @FormField("filesize") long fileSize, Continuation<? super ApiResponse<CheckUpload>> continuation);

    /**
     * The result is an ItemIdEntity without the ApiResponse wrapper, so callers cannot read the
     * usual response envelope here.
     */
    @FormUrlEncoded
    @GET("media_writer/upload_from_user")
    Object uploadFromUser(@FormField("ctype") String ctype, @FormField("visibility") int visibility, @FormField("filename") String fileName, @FormField("machine_audit") String machineAudit, Continuation<? super ItemIdEntity> continuation);
}
