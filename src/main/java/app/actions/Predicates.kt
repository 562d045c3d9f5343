/*
 * Three tests over ActiveSource collections: any, none or all active. On an empty collection
 * anyMatch is false and the other two are true.
 */
package app.actions

object Predicates {

    val anyMatch: (Collection<ActiveSource>) -> Boolean = {
        ret -> ret.any { it.isActive() }
    }

    val noneMatch: (Collection<ActiveSource>) -> Boolean = {
        ret -> ret.none { it.isActive() }
    }

    val allMatch: (Collection<ActiveSource>) -> Boolean = {
            ret -> ret.all { it.isActive() }
    }
}
