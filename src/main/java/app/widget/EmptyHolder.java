/*
 * Class with no fields and an empty constructor; its instances carry no state.
 */
package app.widget;

public final class EmptyHolder {
    public EmptyHolder() {
    }
}
