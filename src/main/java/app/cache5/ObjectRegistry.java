package app.cache5;

import java.util.HashMap;

/**
 * This class provides a registry where objects can be retrieved.
 */
public final class ObjectRegistry {

    /**
     * Raw, unsynchronized static map shared by the whole process.
     */
    public static final HashMap registry = new HashMap();
}
