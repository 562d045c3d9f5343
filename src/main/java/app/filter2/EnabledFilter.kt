package app.filter2

import app.config.FilterOptions
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class EnabledFilter(@JvmField val options: FilterOptions) : Lambda<Any>(1), Function1<CouponDetail, Any> {
    override fun invoke(item: CouponDetail): Any {
        return item.enabled(options)
    }
}
