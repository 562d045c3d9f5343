package app.net2;

import app.device2.DeviceInfo2;
import app.device2.ReinstallInfo;
import app.http.result.ApiResult;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Retrofit form POSTs. Each call takes a full URL and suspends through the Continuation.
 */
public interface InfoApi {
   @POST
   @FormUrlEncoded
   Object fetchInstallInfo(@Url String url, @FieldMap HashMap<String, String> fields, Continuation<? super ApiResult<ReinstallInfo>> continuation);

   @POST
   @FormUrlEncoded
   Object fetchDeviceInfo(@Url String url, @FieldMap HashMap<String, String> fields, Continuation<? super ApiResult<DeviceInfo2>> continuation);

   @POST
   @FormUrlEncoded
   Object fetchDeviceInfoAlt(@Url String url, @FieldMap HashMap<String, String> fields, Continuation<? super ApiResult<DeviceInfo2>> continuation);
}
