/*
 * A function object that writes a fixed pair of ints into the first and second fields of coupon
 * section params.
 */
package jalsazo.camvideo.live.internal.widget.intimacy

import coupon.CouponDetail

class BindValues(private val first: Int, private val second: Int) : (CouponDetail.Section.Params) -> Unit {
    override fun invoke(params: CouponDetail.Section.Params) {
        params.first = first
        params.second = second
    }
}
