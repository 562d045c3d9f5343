package app.actions

object Predicates {

    val anyMatch: (Collection<LivingInfoRequest>) -> Boolean = {
        ret -> ret.any { it.isSatisfied() }
    }

    val noneMatch: (Collection<LivingInfoRequest>) -> Boolean = {
        ret -> ret.none { it.isSatisfied() }
    }

    val allMatch: (Collection<LivingInfoRequest>) -> Boolean = {
            ret -> ret.all { it.isSatisfied() }
    }
}
