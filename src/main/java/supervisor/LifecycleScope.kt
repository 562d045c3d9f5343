package supervisor

/**
 * The token [SupervisorReceiver] keeps in ActivityTaskMatcher.secondaryGate while its broadcast
 * registration holds the process open; [SupervisorReceiver.unregister] takes it out again.
 */
class LifecycleScope
