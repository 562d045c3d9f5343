/*
 * Holds one process-wide raw HashMap and adds no access methods of its own.
 */
package app.callreport;

import java.util.HashMap;

public final class ResultCache {

    public static final HashMap cache = new HashMap();
}
