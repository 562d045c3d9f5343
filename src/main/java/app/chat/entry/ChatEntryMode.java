package app.chat.entry;

/**
 * How ChatEntryLauncher opens a chat, by ordinal: Auto shows the in-room dialog inside a live room
 * and the chat screen elsewhere, FullScreen always opens the chat screen, DialogOnly only shows the
 * dialog inside a live room.
 */
public enum ChatEntryMode {
    Auto,
    FullScreen,
    DialogOnly
}
