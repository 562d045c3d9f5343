package common;

/**
 * The data of a successful response that carries none.
 */
public final class EmptyData {
    public static final EmptyData INSTANCE = new EmptyData();

    private EmptyData() {
    }
}
