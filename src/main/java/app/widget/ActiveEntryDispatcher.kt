package app.widget

class ActiveEntryDispatcher(private val activityChecks: ActivityChecks) : Function1<BackEventData, Unit> {
    override fun invoke(context: BackEventData) {
        // Prefer the entry already in progress, else the most recently added enabled one
        val active = activityChecks.currentEntry ?: activityChecks.entries.lastOrNull { it.enabled }
        // With no active entry, the context is silently not dispatched.
        active?.dispatch(context)
    }
}
