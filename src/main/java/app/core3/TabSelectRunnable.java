/*
 * Runnable that starts a delayed tab switch on the owner activity's lifecycle scope, using the IO
 * dispatcher.
 */
package app.core3;

import app.util5.CommonUtils;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class TabSelectRunnable implements Runnable {
    public final int position;
    public final HomeTabsComponent owner;

    public TabSelectRunnable(int i, HomeTabsComponent homeTabsComponent) {
        this.position = i;
        this.owner = homeTabsComponent;
    }

    @Override
    public final void run() {
        // Nothing is launched when the target is already the pager's current item, so a post for
        // the visible tab has no effect.
        if (this.position != this.owner.viewPager.getCurrentItem()) {
            BuildersKt.launch(CommonUtils.lifecycleScopeOf(this.owner.fragmentActivity), Dispatchers.getIO(), CoroutineStart.DEFAULT, new DelayedInitContinuation(this.owner, this.position, null));
        }
    }
}
