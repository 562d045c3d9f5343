package units;

/** Unit types compare by their packed value. */
public final class UnitTypes {
    private UnitTypes() {
    }

    public static boolean isSame(long type, long other) {
        return type == other;
    }
}
