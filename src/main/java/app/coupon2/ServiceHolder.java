/*
 * Holds the coupon service, typed as StreamService, together with the numeric value of
 * RPCReason.RPC_REASON_USER_ACTION, both fixed at construction.
 */
package app.coupon2;

import com.jalsazo.lib.scommon.RPCReason;

import api.coupon.CouponApi;
import api.coupon.StreamService;

public final class ServiceHolder {

    public final StreamService service;

    public final int reasonCode;

    public ServiceHolder(CouponApi couponApi) {
        this.service = couponApi;
        // Read once per holder from the RPCReason constant.
        this.reasonCode = RPCReason.RPC_REASON_USER_ACTION.getValue();
    }

}
