package appevent

/**
 * Bus event: the user's free-call allowance changed; the chat screen refreshes the peer's ad user
 * info (ChatFragment.onUpdateFreeCallEvent).
 */
class FreeCallUpdateEvent
