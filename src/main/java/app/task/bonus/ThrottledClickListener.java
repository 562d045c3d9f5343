/*
 * Click handler that asks the fragment's controller to load its page and ignores further clicks on
 * the view for 600 ms.
 */
package app.task.bonus;

import android.view.View;

import app.web.WebPageController;

/**
 * Throttled click wrapper — rate-limits clicks by disabling the view
 * for 600 ms after each click.
 */
public final class ThrottledClickListener implements View.OnClickListener {
    public final View targetView;
    public final AnchorTaskFragment viewComponent;

    public ThrottledClickListener(View view, AnchorTaskFragment vc) {
        this.targetView = view;
        this.viewComponent = vc;
    }

    @Override
    public final void onClick(View v) {
        // The view is disabled before the controller check, so repeat clicks are blocked even when
        // the controller is null.
        targetView.setClickable(false);
        WebPageController vm = viewComponent.controller;
        if (vm != null) {
            vm.loadPage();
        }
        // ClickReenabler restores clickability when this delayed post runs.
        targetView.postDelayed(new ClickReenabler(targetView), 600L);
    }
}
