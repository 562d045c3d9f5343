package app.chat.ui;

/**
 * One row of TagListAdapter: the tag's name (subtitle line), its content (title line), and the
 * title's optional end icon and text colour resources (0 for none).
 */
public final class GiftTag {
    public final String name;
    public final String content;
    public final int endIconRes;
    public final int textColorRes;

    public GiftTag(String name, String content, int endIconRes, int textColorRes) {
        this.name = name;
        this.content = content;
        this.endIconRes = endIconRes;
        this.textColorRes = textColorRes;
    }
}
