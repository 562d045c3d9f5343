/*
 * Returns a new UserProfileFragment on every call, typed as Any.
 */
package app.live.user

import app.profile.UserProfileFragment

object UserProfileFragmentFactory : () -> Any {
    override fun invoke(): Any = UserProfileFragment()
}
