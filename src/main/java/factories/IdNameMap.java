package factories;

import java.util.HashMap;

/** Names by id; putting a name under an id already held replaces the old name. */
public final class IdNameMap extends HashMap<Integer, String> {
}
