package app.debug;

import com.google.gson.JsonObject;

import kotlin.coroutines.Continuation;

import jalsazo.camvideo.live.internal.debug.FileInfo;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.Part;

/**
 * Retrofit endpoints for uploading a log archive and checking offline status.
 */
public interface LogUploadApi {

    @Multipart
    @mQq.jc("upload")
    Object uploadLog(@Part MultipartBody.Part part, @Part("pkgname") RequestBody requestBody, @Part("version") RequestBody requestBody2, @Part("did") RequestBody requestBody3, @Part("remark") RequestBody requestBody4, Continuation<? super mK5.n8<FileInfo>> continuation);

    @mQq.aA_2
    @mQq.jc("sgw/api/ofchk")
    Object checkOffline(@mQq.b2("project") String project, Continuation<? super mK5.n8<JsonObject>> continuation);
}
