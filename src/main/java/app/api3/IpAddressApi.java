/*
 * Declares the single form POST of the IpAddress service, ipserver/ip/whois, which sends the
 * s_time value and suspends until an ApiResponse of IpAddressData comes back.
 */
package app.api3;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import kotlin.coroutines.Continuation;

import jalsazo.camvideo.live.lib_commons.model.IpAddressData;

import app.network9.ApiResponse;
import app.network9.ServiceBinding;
import app.network9.ServiceName;

@ServiceBinding(service = ServiceName.IpAddress)
public interface IpAddressApi {
    @FormUrlEncoded
    @POST("ipserver/ip/whois")
    Object getIpWhois(
            @Field("s_time") long timeout,
            Continuation<? super ApiResponse<IpAddressData>> continuation
    );
}
