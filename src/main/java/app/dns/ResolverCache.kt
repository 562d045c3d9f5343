/*
 * Maps OkHttp calls to their mapping; weak keys drop entries once a call becomes unreachable.
 */
package app.dns

import okhttp3.Call
import java.util.WeakHashMap

object ResolverCache {
    val callCache =
        WeakHashMap<Call, CachedMapping>()

    data class CachedMapping(
        val host: String,
        val pattern: String,
        val mapped: String,
    )
}
