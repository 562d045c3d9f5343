/*
 * Declares one accessor returning a MomentDataSource; Wrapped extends it.
 */
package app.account3;

interface Supplier2 {
    public MomentDataSource getSource2();
}
