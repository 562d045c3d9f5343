/*
 * Interface with no members that types a binder by its option presenter contract.
 */
package app.options;

public interface OptionBinder<K extends OptionContract> {

}
