package app.base;

/**
 * A list's extra layout row (the footer or load-more row an adapter holds as its layoutItem):
 * names the layout it inflates and is told when the row enters the list, leaves it and is
 * refreshed.
 */
public abstract class LayoutItemBase {

    public abstract int getLayoutId();

    public abstract void onEnter();

    public abstract void onExit();

    public abstract void onRefresh();
}
