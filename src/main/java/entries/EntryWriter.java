package entries;

/**
 * Takes one entry under its int type; app.json.codec.EventLogger.putMappedValue puts the value a
 * lookup.KeyResolver resolved.
 */
public interface EntryWriter {
    void put(int type, Object value);
}
