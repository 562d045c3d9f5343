/*
 * Retrofit interface with one form-encoded POST. The full target URL is supplied on each call, and
 * the form carries the given text in the log_data field.
 */
package app.net.api;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;
import app.response.ApiResponse;

public interface LogApi {

    @FormUrlEncoded
    @POST
    retrofit2.Call<ApiResponse<Object>> uploadLog(@Url String body, @Field("log_data") String data);

}
