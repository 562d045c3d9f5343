/*
 * Empty marker interface; implementing it requires no methods.
 */
package app.contract;

public interface Contract {
}
