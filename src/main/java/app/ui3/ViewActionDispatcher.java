package app.ui3;

/**
 * One object of a group of small callbacks that carry their target and a kind. The payload
 * backfill (BackfillJob, kind 4) makes one around its job context and hands it to CallbackAdapter,
 * which reads target to check each stored payload against that context.
 */
public final class ViewActionDispatcher {
    public final Object target;
    public final int kind;

    public ViewActionDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
