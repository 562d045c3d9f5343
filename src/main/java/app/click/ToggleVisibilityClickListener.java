/*
 * Works on the text view given at construction, not on the view passed to onClick, and changes
 * four views owned by the held LoginActivity.
 */
package app.click;

import account.login.ui.LoginActivity;

import android.view.View;
import android.widget.TextView;

/**
 * 点击后隐藏副标题和条款链接，显示容器和底部视图，600ms 后恢复可点击
 */
public final class ToggleVisibilityClickListener implements View.OnClickListener {
    public final View view;
    public final LoginActivity holder;

    public ToggleVisibilityClickListener(TextView view, LoginActivity holder) {
        this.view = view;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        View target = view;
        // Disabled first so a quick second tap does nothing until ClickResetRunnable turns it back
        // on.
        target.setClickable(false);
        LoginActivity parent = holder;
        View tv = parent.subtitleView;
        if (tv != null) {
            tv.setVisibility(View.GONE);
        }

        View terms = parent.termsLinkView;
        if (terms != null) {
            terms.setVisibility(View.GONE);
        }

        View container = parent.containerLayout;
        if (container == null) {
            container = null;
        }
        container.setVisibility(View.VISIBLE);

        View footer = parent.footerView;
        if (footer != null) {
            footer.setVisibility(View.VISIBLE);
        }

        // The 600 ms delay starts here, and the reset then runs on the view's UI thread.
        target.postDelayed(new ClickResetRunnable(target), 600L);
    }
}
