package evbero

/**
 * Runs the party room's deferred set-up once the configured delay has passed on the main handler
 * (the "postDelayed" source of [EvbeRoFragment.delayInit]). As the game room's delayed task, an
 * exception from the set-up is printed and swallowed.
 */
class DelayInitTask(private val fragment: EvbeRoFragment) : Runnable {

    override fun run() {
        try {
            fragment.delayInit("po" + "stDelayed")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
