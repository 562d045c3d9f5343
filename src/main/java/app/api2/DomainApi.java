package app.api2;

import app.response.ApiResponse;

import net.zalrorix.DomainsResponse;

import mQq.aA_2;
import mQq.jc;
import mQq.lV_2;

/**
 * 拉取域名信息的后端接口
 */
public interface DomainApi {

    /**
     * Backend call that fetches domain information. The body is sent together with a domains
     * field.
     */
    @aA_2
    @jc
    mK5.av<ApiResponse<DomainsResponse>> fetchDomains(@lV_2 String body, @mQq.b2("domains") String domains);
}
