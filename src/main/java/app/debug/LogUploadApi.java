/*
 * Retrofit service with two suspend-style POST calls. One uploads a log file part together with
 * pkgname, version, did and remark parts and is answered with a FileInfo body. The other sends a
 * form-encoded project field and is answered with a JSON object.
 */
package app.debug;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import com.google.gson.JsonObject;

import kotlin.coroutines.Continuation;

import jalsazo.camvideo.live.internal.debug.FileInfo;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.Part;

public interface LogUploadApi {

    @Multipart
    @POST("upload")
    Object uploadLog(@Part MultipartBody.Part part, @Part("pkgname") RequestBody requestBody, @Part("version") RequestBody requestBody2, @Part("did") RequestBody requestBody3, @Part("remark") RequestBody requestBody4, Continuation<? super retrofit2.Response<FileInfo>> continuation);

    @FormUrlEncoded
    @POST("sgw/api/ofchk")
    Object checkOffline(@Field("project") String project, Continuation<? super retrofit2.Response<JsonObject>> continuation);
}
