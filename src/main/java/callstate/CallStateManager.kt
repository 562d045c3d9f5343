package callstate

/**
 * Told when the app comes to the front (ActivityUtil's app lifecycle observer looks the
 * implementation up in RalraTia and requires one).
 */
interface CallStateManager {
    fun onAppStart()
}
