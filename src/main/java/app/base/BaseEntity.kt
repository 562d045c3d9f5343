package app.base

import app.base2.Destroyable
import app.base2.DestroyableConsumer

/**
 * Base of the login presenters: holds the view that the presenter drives and hands the presenter to
 * the view (its accept) when made, as the screens that make them expect. A presenter sets the view to
 * null in onDestroy, so a late callback finds no view and shows nothing.
 */
open class BaseEntity<V>(view: V?) {
    @JvmField
    var view: V? = view

    init {
        @Suppress("UNCHECKED_CAST")
        if (this is Destroyable<*>) (view as? DestroyableConsumer<Destroyable<*>>)?.accept(this)
    }
}
