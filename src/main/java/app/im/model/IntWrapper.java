/*
 * Holds one int in a final field that is set only by the constructor.
 */
package app.im.model;

public final class IntWrapper {
    public final int value;

    public IntWrapper(int value) {
        this.value = value;
    }
}
