/*
 * Holds one mutable name/value pair. ParamList stores these pairs in insertion order.
 */
package app.util3;

import java.io.Serializable;

public final class NameValue implements Serializable {

    private static final long serialVersionUID = 9190718854844122495L;

    public String name;
    public String value;
}
