package adapters

/**
 * What app.live.user.StateBindingFactory builds on every call. Nothing in the tree reads a member of
 * it, so it holds none.
 */
class StateBinding
