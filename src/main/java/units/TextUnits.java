package units;

/** A packed text unit keeps its unit type in bits 32 to 39 and the float value in the low 32 bits. */
public final class TextUnits {
    private TextUnits() {
    }

    public static long typeOf(long packed) {
        return packed & 0xFF00000000L;
    }
}
