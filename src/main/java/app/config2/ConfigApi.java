package app.config2;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.Call;

import app.response.ApiResponse;

/**
 * Endpoint for fetching one remote config section by path.
 */
public interface ConfigApi {

    /**
     * The section update times go as a form field, so the caller passes them as one encoded
     * string.
     */
    @FormUrlEncoded
    @GET("{path}")
    Call<ApiResponse<Object>> fetchSection(
        @Path("path") String path,
        @Field("section_utimes") String section_utimes
    );

}
