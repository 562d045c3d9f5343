/*
 * Creates the empty HashMap that backs each EventLogger's lazy parameter map.
 */
package app.analytics4

internal object EventParamsFactory : Function0<Any> {
    override fun invoke(): Any {
        return HashMap<String, String>()
    }
}
