/*
 * Declares one Retrofit call that POSTs the given map as form-encoded fields to a URL supplied per
 * call and yields an ApiResponse wrapping a Gson JsonElement.
 */
package app.httpclient;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;
import com.google.gson.JsonElement;

import retrofit2.Call;

import app.response.ApiResponse;

import java.util.Map;

public interface ApiClient {
    @FormUrlEncoded
    @POST
    Call<ApiResponse<JsonElement>> fetchJson(@Url String path, @FieldMap Map<String, Object> params);
}
