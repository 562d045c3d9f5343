package net

/**
 * Runs a task, then the follow-up task when one is given.
 */
class NetRunnable(private val task: Runnable, private val after: Runnable?) : Runnable {
    override fun run() {
        task.run()
        after?.run()
    }
}
