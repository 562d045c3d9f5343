package lookup;

/**
 * Looks up the value that a (decoded) key names; app.json.codec.EventLogger.putMappedValue reads
 * an entry through it before handing the entry to an entries.EntryWriter.
 */
public interface KeyResolver {
    Object resolve(String key);
}
