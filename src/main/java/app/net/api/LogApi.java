package app.net.api;

import app.response.ApiResponse;

import mQq.aA_2;
import mQq.jc;
import mQq.lV_2;

/**
 * Service interface built by ServiceFactory in ApiClientProvider.
 */
public interface LogApi {

    @aA_2
    @jc
    mK5.av<ApiResponse<Object>> uploadLog(@lV_2 String body, @mQq.b2("log_data") String data);

}
