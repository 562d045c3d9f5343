package analytics;

public final class CancelCallAction {
    public static final String cancelCallKey;

    static {
        // the literal is stored rotated: its last two characters go in front
        String head = "ncelCa".substring(0, 4);
        // Rotated literal: "ncelCa" becomes its last two characters followed by the first four.
        cancelCallKey = "ncelCa".substring(4, 6).concat(head);
    }
}
