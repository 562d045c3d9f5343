/*
 * Declares two form-encoded Retrofit POST calls, each sent to a full URL passed per call, that
 * post an update-times field and suspend until a Response wrapping an ApiResponse of the SSR or
 * resource config arrives.
 */
package app.net4;

import app.response.ApiResponse;

import com.jalsazo.lib.offline_resource.model.ResourceConfig;
import com.jalsazo.lib.offline_resource.model.SSRConfig;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface ConfigApi {

    @FormUrlEncoded
    @POST
    Object fetchSsrConfig(
        @Url String url,
        @Field("ssr_utimes") String updateTimes,
        Continuation<? super Response<ApiResponse<SSRConfig>>> continuation
    );

    @FormUrlEncoded
    @POST
    Object fetchResourceConfig(
        @Url String url,
        @Field("resource_utimes") String updateTimes,
        Continuation<? super Response<ApiResponse<ResourceConfig>>> continuation
    );
}
