package app.option

import h0J.iN_2
import hM9.eA
import kotlin.jvm.internal.Lambda

class OptionLookup(@JvmField val holder: AudioProfileHolder) : Lambda<eA<String, Any?>>(1), iN_2<String, eA<String, Any?>> {
    override fun invoke(key: String): eA<String, Any?> {
        return eA(key, holder.json.opt(key))
    }
}
