package app.resources;

/** Texts looked up by key. */
public final class Texts {
    private Texts() {
    }

    /** Where a text is looked up by its key. */
    public interface Source {
        Object lookup(String key);
    }
}
