/*
 * Builds a new Wire map adapter, with string keys and CouponDetail values, on each call and
 * returns it as Any.
 */
package api.appfeature

import com.squareup.wire.ProtoAdapter

internal object StringKeyMapAdapterFactory : () -> Any {
    override fun invoke(): Any {
        return ProtoAdapter.newMapAdapter(
            ProtoAdapter.STRING,
            CouponDetail.ADAPTER
        )
    }
}
