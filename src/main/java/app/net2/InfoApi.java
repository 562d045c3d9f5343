/*
 * Declares three form-encoded POST calls. The full target URL is supplied per call through @Url,
 * and the fields map becomes the form body. Each call is declared in the form of a Kotlin suspend
 * function that returns an ApiResponse of reinstall or device info.
 */
package app.net2;

import app.device2.DeviceInfo2;
import app.device2.ReinstallInfo;
import app.network9.ApiResponse;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface InfoApi {
   @POST
   @FormUrlEncoded
   Object fetchInstallInfo(@Url String url, @FieldMap HashMap<String, String> fields, Continuation<? super ApiResponse<ReinstallInfo>> continuation);

   @POST
   @FormUrlEncoded
   Object fetchDeviceInfo(@Url String url, @FieldMap HashMap<String, String> fields, Continuation<? super ApiResponse<DeviceInfo2>> continuation);

   @POST
   @FormUrlEncoded
   Object fetchDeviceInfoAlt(@Url String url, @FieldMap HashMap<String, String> fields, Continuation<? super ApiResponse<DeviceInfo2>> continuation);
}
