package app.click;

import app.common.util.Analytics;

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
     * Hands the login screen to the session service (applyOptions), which opens the login
     * feedback page; no web page is opened here.
     */
    @Override
    public final void onClick(View widget) {
        Analytics.obtainAvService().applyOptions(holder);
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
