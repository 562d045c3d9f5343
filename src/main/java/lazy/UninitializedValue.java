/*
 * Identity sentinel meaning that a lazy holder's value has not been computed yet.
 */
package lazy;

public final class UninitializedValue {
    public static final UninitializedValue UNINITIALIZED = new UninitializedValue();
}
