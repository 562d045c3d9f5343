package app.beauty.prefs;

/**
 * The log tag of the item selector screen: the simple name of its class.
 */
public final class SelectorTags {
    public static final String tag = ItemSelectorScreen.class.getSimpleName();

    private SelectorTags() {
    }
}
