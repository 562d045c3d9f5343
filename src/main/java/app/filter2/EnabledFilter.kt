package app.filter2

import app.config.FilterOptions
import h0J.iN_2
import kotlin.jvm.internal.Lambda

class EnabledFilter(@JvmField val options: FilterOptions) : Lambda<Any>(1), iN_2<CouponDetail, Any> {
    override fun invoke(item: CouponDetail): Any {
        return item.enabled(options)
    }
}
