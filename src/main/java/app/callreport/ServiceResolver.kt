package app.callreport

import app.social.ActivityHook

/**Resolves ActivityHook service from ServiceLocator */
object ServiceResolver : () -> ActivityHook {
    /**
     * Looked up on each call; nothing is cached here.
     */
    override fun invoke(): ActivityHook =
        ServiceLocator.get(ActivityHook::class.java)
}
