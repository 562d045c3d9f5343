package app.beauty.model;

/**
 * One prop (sticker) of the beauty panel: its icon, the path of the bundle it loads (null or blank
 * for the entry that removes the prop) and its title (0 for no title).
 */
public final class AvatarTag {
    public final int iconRes;
    public final String path;
    public final int titleRes;

    public AvatarTag(int iconRes, String path, int titleRes) {
        this.iconRes = iconRes;
        this.path = path;
        this.titleRes = titleRes;
    }
}
