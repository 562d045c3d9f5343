/*
 * Each invocation reads the session from the given CoreViewModel.
 */
package lat

import kotlin.jvm.functions.Function0

class ValueGetter(
    private val valueSource: CoreViewModel
) : Function0<Any> {
    override fun invoke(): Any {
        return valueSource.session
    }
}
