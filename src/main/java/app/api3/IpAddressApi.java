package app.api3;

import kotlin.coroutines.Continuation;

import http.Endpoint;
import http.FormEncoded;
import http.FormField;

import jalsazo.camvideo.live.lib_commons.model.IpAddressData;

import app.network9.ApiResponse;
import app.network9.ServiceBinding;
import app.network9.ServiceName;

/**
 * Bound to the IpAddress service, not User, so this path resolves against that service.
 */
@ServiceBinding(service = ServiceName.IpAddress)
public interface IpAddressApi {
    /**
     * The Java name timeout differs from the wire name s_time. The value is sent as a long.
     */
    @FormEncoded
    @Endpoint("ipserver/ip/whois")
    Object getIpWhois(
            @FormField("s_time") long timeout,
            Continuation<? super ApiResponse<IpAddressData>> continuation
    );
}
