/*
 * Declares one Retrofit suspend call that posts a single group form field and completes with an
 * ApiResponse wrapping AppConfigModel; a null group omits the field.
 */
package app.api3;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import kotlin.coroutines.Continuation;

import jalsazo.camvideo.live.lib_commons.model.AppConfigModel;
import app.network9.ApiResponse;
import app.network9.ServiceBinding;
import app.network9.ServiceName;

@ServiceBinding(service = ServiceName.CommonConfig)
public interface AppConfigApi {
    @FormUrlEncoded
    @POST("api/appconfig/config/get")
    Object getAppConfig(@Field("group") String group, Continuation<? super ApiResponse<AppConfigModel>> continuation);
}
