/*
 * Interface with no members that types a binder by its presenter.
 */
package app.presenter;

public interface PresenterBinder<K extends Presenter> {

}
