package listaction;

/**
 * The message list's item action: the screen that owns the list and the kind of action it picks
 * (the chat screen passes itself and kind 8). The list panel keeps it as it is given.
 */
public final class ListAction {
    public final Object target;
    public final int kind;

    public ListAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
