package app.base

/**
 * Base of the login presenters: holds the view that the presenter drives. A presenter sets it to
 * null in onDestroy, so a late callback finds no view and shows nothing.
 */
open class BaseEntity<V>(view: V?) {
    @JvmField
    var view: V? = view
}
