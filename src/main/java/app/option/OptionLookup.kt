/*
 * Turns a key into a pair of that key and the value the captured crash report data holds for it.
 */
package app.option

import kotlin.jvm.functions.Function1
import kotlin.Pair
import kotlin.jvm.internal.Lambda
import org.acra.data.CrashReportData

class OptionLookup(@JvmField val holder: CrashReportData) : Lambda<Pair<String, Any?>>(1), Function1<String, Pair<String, Any?>> {
    override fun invoke(key: String): Pair<String, Any?> {
        return Pair(key, holder.get(key))
    }
}
