/*
 * Factory lambda that builds a new GiftCountAdapter with argument 0 on every call.
 */
package app.chat3

import app.gift4.GiftCountAdapter
import kotlin.jvm.internal.Lambda

object DefaultStateFactory : Lambda<GiftCountAdapter>(0), () -> GiftCountAdapter {
    override fun invoke(): GiftCountAdapter {
        return GiftCountAdapter(0)
    }
}
