/*
 * Root of all reports: a type name, a parameter map and an on-by-default enable check that
 * subclasses may narrow.
 */
package app.belralia;

import java.util.Map;

public abstract class ReportBase {
    public abstract String getType();

    public boolean isEnabled() {
        return true;
    }

    public abstract Map<String, String> getParams();

    @Override // java.lang.Object
    public String toString() {
        int i = 4 - 2 % 4;
        // i is 2, so the separator between type and params is the literal with its last two
        // characters moved in front.
        return getType() + ">  -".substring(i, 4) + ">  -".substring(0, i) + getParams();
    }
}
