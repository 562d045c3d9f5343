/*
 * Declares the form-encoded POST that asks the backend for domain information.
 */
package app.api2;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;
import app.response.ApiResponse;

import net.zalrorix.DomainsResponse;

/**
 * 拉取域名信息的后端接口
 */
public interface DomainApi {

    @FormUrlEncoded
    @POST
    retrofit2.Call<ApiResponse<DomainsResponse>> fetchDomains(@Url String body, @Field("domains") String domains);
}
