package debugapi;

import kotlinx.coroutines.flow.Flow;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Server calls of the debug tools screen.
 */
public interface DebugApi {
    /**
     * Puts the device on the server's device white list. The Flow<Object> result carries no typed
     * payload; only completion or an error matters to the caller.
     */
    @FormUrlEncoded
    @POST("debug/add_white_list")
    Flow<Object> addWhiteList(
            @Field("device_id") String deviceId
    );
}
