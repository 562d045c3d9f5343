package lookup;

/**
 * Name-to-id lookups used by the outlines in the unnamed package.
 */
public final class Lookups {
    private Lookups() {
    }

    /** Gives the int id that stands for a name. */
    public interface IdResolver {
        int idFor(String name);
    }
}
