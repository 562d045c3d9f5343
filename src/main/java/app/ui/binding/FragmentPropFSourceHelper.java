package app.ui.binding;

/**
 * Hidden-string helper that the fragment bindings read their include names through: it decodes
 * nothing, and each text comes back as it is given.
 */
public final class FragmentPropFSourceHelper {
    public static final FragmentPropFSourceHelper sSourceHelper = new FragmentPropFSourceHelper();

    private FragmentPropFSourceHelper() {
    }

    public String getStringById(String text) {
        return text;
    }
}
