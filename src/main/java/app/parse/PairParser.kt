/*
 * Splits the input on every ':' and returns a one-pair sequence only when there are exactly two
 * parts; for example, "a:" gives ("a", ""). "a:b:c" or input with no colon is logged and yields an
 * empty sequence.
 */
package app.parse

import app.runtime.LoggerProxy
import com.jalsazo.lib.goldeneye.lifecycle.supervisor.SupervisorHolder

object PairParser : (String) -> Any {
    override fun invoke(input: String): Any {
        val parts = input.split(":")
        return if (parts.size == 2) {
            sequenceOf(parts[0] to parts[1])
        } else {
            val msg = "64c0c0f1d9" + input
            LoggerProxy.instance.e(SupervisorHolder.logTag(), msg)
            emptySequence<Pair<String, String>>()
        }
    }
}
