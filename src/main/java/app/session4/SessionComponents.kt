package app.session4

import init.AuditReason

interface SessionComponents {

    fun state(): AuditReason

    fun label(): AuditReason

    companion object Holder {

        /**
         * Converted to a string once; later changes to the session state are not reflected.
         */
        val state: String by lazy { session.state().toString() }

        val label: String by lazy { session.label().toString() }
    }
}
