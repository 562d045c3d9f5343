/*
 * Retrofit declaration of one form-encoded POST whose full target URL is given on each call and
 * whose form fields come from the map.
 */
package app.network10;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;
import java.util.Map;

import retrofit2.Call;
import app.response.ApiResponse;

public interface HttpApi {

    @POST
    @FormUrlEncoded
    Call<ApiResponse<Map<String, Object>>> query(@Url String token, @FieldMap Map<String, String> query);
}
