package app.comInfo.web

import services.ServiceLocator

/**
 * Supplies the cached interest map used by [InterestSelectActivity].
 */
internal object SharedStoreProvider : Function0<LinkedHashMap<String, *>?> {
    /**
     * May return null, and the activity then leaves allInterests unset.
     */
    override fun invoke(): LinkedHashMap<String, *>? = ServiceLocator.getInterestMap()
}
