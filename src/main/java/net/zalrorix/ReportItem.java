/*
 * Base for analytics entries: subclasses supply a name and a parameter map. isValid defaults to
 * true. toString joins the name, a separator and the map.
 */
package net.zalrorix;

import java.util.Map;

public abstract class ReportItem {
    public boolean isValid() {
        return true;
    }

    @Override
    public String toString() {
        String name = getName2();
        // i = 4 - 2 % 4 = 2, so the separator is the literal's two halves with their places
        // swapped.
        int i = 4 - 2 % 4;
        String substring = ">  -".substring(0, i);
        return name + ">  -".substring(i, 4).concat(substring) + getParams();
    }

    public abstract String getName2();

    public abstract Map<String, String> getParams();
}
