package app.comInfo.web

import app.ui.resource.ServiceLocator

/**
 * Supplies the cached interest map used by [InterestSelectActivity].
 */
internal object SharedStoreProvider : Function0<LinkedHashMap<String, *>?> {
    /**
     * May return null, and the activity then lists no interests.
     */
    override fun invoke(): LinkedHashMap<String, *>? = ServiceLocator.loadStringMap() as LinkedHashMap<String, *>?
}
