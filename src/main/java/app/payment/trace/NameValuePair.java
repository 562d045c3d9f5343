/*
 * Mutable, serializable pair of a string name and a string value, used as an entry in ParamList.
 */
package app.payment.trace;

import java.io.Serializable;

public final class NameValuePair implements Serializable {
    public String name;
    public String value;

    public NameValuePair(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
