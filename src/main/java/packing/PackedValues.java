package packing;

/**
 * The half that goes into the low 32 bits when an int is packed alone into a long.
 */
public final class PackedValues {
    public static final int base = 0;

    private PackedValues() {
    }
}
