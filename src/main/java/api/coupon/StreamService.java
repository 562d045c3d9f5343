package api.coupon;

import com.squareup.wire.Service;

import app.net.wire.ResponseEnvelope;
import app.net6.RequestContext;
import app.net6.RequestOptions;

import kotlinx.coroutines.flow.Flow;

/**
 * The coupon service: the user's coupons, the coupons that can be obtained and the coupons in the
 * bag, each as a flow of one response envelope, with the same trailing parameters as the other
 * services.
 */
public interface StreamService extends Service {
    Flow<ResponseEnvelope<GetUserCouponRsp>> fetchChatStream(GetUserCouponReq request, int operation, RequestContext reqContext, Long createDate, RequestOptions options, String clientPayload);

    Flow<ResponseEnvelope<GetObtainableCouponRsp>> fetchProfileStream(GetObtainableCouponReq request, int operation, RequestContext reqContext, Long createDate, RequestOptions options, String clientPayload);

    Flow<ResponseEnvelope<GetUserCouponInBagRsp>> fetchCardStream(GetUserCouponInBagReq request, int operation, RequestContext reqContext, Long createDate, RequestOptions options, String clientPayload);
}
