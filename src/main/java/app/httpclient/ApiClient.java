package app.httpclient;

import com.google.gson.JsonElement;

import annotations.FieldMap;
import annotations.FormUrlEncoded;
import annotations.POST;
import annotations.Url;

import app.net.retrofit.Call2;

import app.response.ApiResponse;

import java.util.Map;

/**
 * Form-encoded POST whose URL is given per call, so one interface serves many endpoints.
 */
public interface ApiClient {
    @FormUrlEncoded
    @POST
    Call2<ApiResponse<JsonElement>> fetchJson(@Url String path, @FieldMap Map<String, Object> params);
}
