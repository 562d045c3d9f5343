package gifts;

/**
 * Holds the keys under which a {@link GiftBatchType} takes its values.
 */
public final class ContextProvider {

    /** One named value of a batch. */
    public static final class Key {
        public final String name;

        public Key(String name) {
            this.name = name;
        }
    }
}
