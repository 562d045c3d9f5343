package app.core3;

import app.util5.CommonUtils;

import coroutines.CoroutineLauncher;
import coroutines.IoDispatcher;

/**
 * Schedules a switch to the given tab on the activity's lifecycle scope.
 */
public final class TabSelectRunnable implements Runnable {
    public final int position;
    public final HomeTabsComponent owner;

    public TabSelectRunnable(int i, HomeTabsComponent homeTabsComponent) {
        this.position = i;
        this.owner = homeTabsComponent;
    }

    @Override
    public final void run() {
        // Nothing happens when the pager already shows that position.
        if (this.position != this.owner.viewPager.getCurrentItem()) {
            CoroutineLauncher.launch(CommonUtils.lifecycleScopeOf(this.owner.fragmentActivity), IoDispatcher.IO, null, new DelayedInitContinuation(this.owner, this.position, null), 2);
        }
    }
}
