/*
 * Declares a form-encoded POST that uploads tick data with a batch value and whose response maps
 * to Unit.
 */
package app.api2;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;
import kotlin.Unit;

public interface TickDataApi {

    @FormUrlEncoded
    @POST
    retrofit2.Call<Unit> fetchTickData(@Url String body, @Field("tickdata") String tickData, @Field("tickbat") String batchSize);
}
