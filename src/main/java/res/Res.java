package res;

/** Hidden-string decoder: decodes nothing; each text comes back as it is given. */
public final class Res {
    private Res() {
    }

    public static String text(String text) {
        return text;
    }
}
