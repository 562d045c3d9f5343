/*
 * Looks up the ActivityHook implementation from ServiceLocator on every invocation.
 */
package app.callreport

import app.social.ActivityHook
import com.jalsazo.lib.ralratia.ServiceLocator

/**Resolves ActivityHook service from ServiceLocator */
object ServiceResolver : () -> ActivityHook {
    override fun invoke(): ActivityHook =
        ServiceLocator.get(ActivityHook::class.java)
}
