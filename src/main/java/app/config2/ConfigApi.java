package app.config2;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.Call;

import app.response.ApiResponse;

/**
 * Endpoint for fetching one remote config section by path.
 */
public interface ConfigApi {

    /**
     * The section update times go as a query parameter, so the caller passes them as one encoded
     * string.
     */
    @GET("{path}")
    Call<ApiResponse<Object>> fetchSection(
        @Path("path") String path,
        @Query("section_utimes") String section_utimes
    );

}
