package app.chat.item;

/**
 * A chat row whose state icon depends on one flag; StateIconBinding reads isPlaying to pick the icon.
 */
public class PlayableItem {
    public boolean isPlaying;
}
