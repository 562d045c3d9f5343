package callbacks;

/** Hidden-string helper: starts a builder with the piece it is given, as it is given. */
public final class ButtonBarBinding {
    private ButtonBarBinding() {
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder().append(text);
    }
}
