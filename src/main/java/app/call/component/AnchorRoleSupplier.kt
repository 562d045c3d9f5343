/*
 * Returns role 2 when user info exists and marks an anchor, and 1 otherwise, including when user
 * info is null.
 */
package app.call.component

import app.user3.UserManager

object AnchorRoleSupplier : Function0<Int> {
    override fun invoke(): Int {
        val userInfo = UserManager.getUserInfo2()
        return if (userInfo != null && userInfo.isAnchor) 2 else 1
    }
}
