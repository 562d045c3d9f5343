package Oz;

/**
 * A shrinker outline that landed in a library package: a hidden-string helper that joins the
 * pieces it is given, in order, and decodes nothing.
 */
public final class w7_2 {
    private w7_2() {
    }

    public static String Y(String head, String text, String tail) {
        return head + text + tail;
    }
}
