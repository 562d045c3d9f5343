/*
 * Marker interface with no methods, typed by the BasePresenter subclass a holder keeps.
 */
package app.presenter2;

public interface PresenterHolder<K extends BasePresenter> {

}
