package persist;

import java.io.Serializable;

/**
 * Marks the classes that may be stored as Base64-encoded Java serialization and read back by
 * CommonUtils.deserialize, which refuses any other root class.
 */
public interface StoredObject extends Serializable {
}
