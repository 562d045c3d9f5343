/*
 * Interface with no members that types a binder by its upload presenter.
 */
package app.upload;

public interface UploadBinder<K extends UploadPresenterBase> {

}
