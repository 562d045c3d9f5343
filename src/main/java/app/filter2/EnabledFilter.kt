/*
 * Wraps a one-argument function that asks each plugin whether it is enabled under the captured
 * configuration and returns that answer.
 */
package app.filter2

import org.acra.config.CoreConfiguration as FilterOptions
import org.acra.plugins.Plugin as CouponDetail
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class EnabledFilter(@JvmField val options: FilterOptions) : Lambda<Any>(1), Function1<CouponDetail, Any> {
    override fun invoke(item: CouponDetail): Any {
        return item.enabled(options)
    }
}
