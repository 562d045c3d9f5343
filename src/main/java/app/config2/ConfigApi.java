package app.config2;

import app.net.retrofit.Call2;
import app.net.retrofit.FormField;
import app.net.retrofit.FormUrlEncoded;
import app.net.retrofit.GET;
import app.net.retrofit.Path;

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
    Call2<ApiResponse<Object>> fetchSection(
        @Path("path") String path,
        @FormField("section_utimes") String section_utimes
    );

}
