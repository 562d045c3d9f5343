/*
 * Abstract base for labelled, clearable objects that carry a shared untyped extras map.
 */
package app.payment.api;

import java.util.HashMap;

public abstract class TranBase {

    public abstract String getLabel();

    public abstract void clear();

    public final HashMap extras = new HashMap<>();

}
