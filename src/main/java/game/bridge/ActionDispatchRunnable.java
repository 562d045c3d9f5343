package game.bridge;

import app.core3.HomeTabsComponent;

/**
 * Posted on the home pager by HomeTabsComponent when a jump names a tab: moves the pager to that
 * tab's index once the pager has laid out.
 */
public final class ActionDispatchRunnable implements Runnable {
    public final int index;
    public final HomeTabsComponent component;

    public ActionDispatchRunnable(int index, HomeTabsComponent component) {
        this.index = index;
        this.component = component;
    }

    @Override
    public void run() {
        component.setCurrentTabSafely(index);
    }
}
