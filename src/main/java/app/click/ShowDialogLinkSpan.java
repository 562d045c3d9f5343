package app.click;

import analytics.Analytics;

import account.login.ui.LoginActivity;

import androidx.core.content.ContextCompat;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import jalsazo.camvideo.live.R;

/**
 * 显示弹框超链接
 *
 */
public final class ShowDialogLinkSpan extends ClickableSpan {
    /**
     * Passed to showDialog and used as the context for color lookup.
     */
    public final LoginActivity holder;

    public ShowDialogLinkSpan(LoginActivity holder) {
        super();
        this.holder = holder;
    }

    /**
     * Shows the dialog directly and does not open a page or report a link click.
     */
    @Override
    public final void onClick(View widget) {
        Analytics.getInstance().showDialog(holder);
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // The color is resolved through ContextCompat with the holder as context.
        ds.setColor(ContextCompat.getColor(holder, R.color.f_4));

        // 取消文字下划线
        ds.setUnderlineText(false);
    }
}
