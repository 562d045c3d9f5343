/*
 * Stores name/value pairs in order and looks them up by exact name. EventReporter builds one per
 * report and reads three values back out of it.
 */
package app.util3;

import java.util.ArrayList;

public final class ParamList extends ArrayList<NameValue> {

    private static final long serialVersionUID = -6631846409206270206L;

    /**
     * Scans the list linearly. With duplicate names the first match wins, and null is returned
     * when no name matches.
     */
    public final String getValue(String name) {
        String result = null;
        for (NameValue nv : this) {
            if (nv.name.equals(name)) {
                result = nv.value;
                break;
            }
        }

        return result;
    }
}
