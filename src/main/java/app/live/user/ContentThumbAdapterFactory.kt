/*
 * Returns a new ContentThumbAdapter on every call, typed as Any.
 */
package app.live.user

import app.dordario.ContentThumbAdapter

object ContentThumbAdapterFactory : () -> Any {
    override fun invoke(): Any = ContentThumbAdapter()
}
