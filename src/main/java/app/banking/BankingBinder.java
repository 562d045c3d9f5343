/*
 * Interface with no members that types a binder by its banking presenter.
 */
package app.banking;

public interface BankingBinder<K extends BankingPresenterBase> {

}
