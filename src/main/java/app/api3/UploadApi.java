/*
 * Declares two Retrofit suspend form posts for media uploads. uploadByMetaUser completes with
 * ApiResponse<CheckUpload>, while uploadFromUser completes with an ItemIdEntity that is not
 * wrapped in an ApiResponse.
 */
package app.api3;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import kotlin.coroutines.Continuation;

import jalsazo.camvideo.live.lib_commons.model.CheckUpload;
import jalsazo.camvideo.live.lib_commons.model.ItemIdEntity;
import app.network9.ApiResponse;
import app.network9.ServiceBinding;
import app.network9.ServiceName;

@ServiceBinding(service = ServiceName.Upload)
public interface UploadApi {
    /**
     * Retrofit sends filesize as the decimal string of a long, so sizes above 2147483647 bytes
     * still fit.
     */
    @FormUrlEncoded
    @POST("media_writer/upload_by_meta_user")
    Object uploadByMetaUser(@Field("ctype") String ctype, @Field("filemd5") String fileMd5, @Field("filesize") long fileSize, Continuation<? super ApiResponse<CheckUpload>> continuation);

    /**
     * The result is an ItemIdEntity, which carries the response's status and msg itself next to
     * the item id.
     */
    @FormUrlEncoded
    @POST("media_writer/upload_from_user")
    Object uploadFromUser(@Field("ctype") String ctype, @Field("visibility") int visibility, @Field("filename") String fileName, @Field("machine_audit") String machineAudit, Continuation<? super ItemIdEntity> continuation);
}
