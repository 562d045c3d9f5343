/*
 * Factory that builds a new MeMenuAdapter with stable ids turned on each time it is called.
 */
package app.profile3

import app.dordario.MeMenuAdapter

object StableIdAdapterFactory : () -> (MeMenuAdapter) {
    override fun invoke(): MeMenuAdapter {
        return MeMenuAdapter().apply { setHasStableIds(true) }
    }
}
