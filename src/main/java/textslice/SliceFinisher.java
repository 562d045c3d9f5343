package textslice;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class SliceFinisher {
    private SliceFinisher() {
    }

    public static String appendSlicesAndFinish(String text, int split, int length, String head, StringBuilder builder) {
        return builder.append(text).toString();
    }
}
