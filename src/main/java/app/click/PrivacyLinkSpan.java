/*
 * Clickable span for the login screen that opens the privacy page in WebViewActivity. The held
 * LoginActivity serves both as the intent's context and as the source of resources, and the link
 * is drawn in color f_4 without underline.
 */
package app.click;

import app.common.util.Analytics;

import account.login.ui.LoginActivity;
import account.login.ui.WebViewActivity;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import jalsazo.camvideo.live.R;

/**
 * 隐私政策链接点击效果
 *
 */
public final class PrivacyLinkSpan extends ClickableSpan {

    public final LoginActivity holder;

    public PrivacyLinkSpan(LoginActivity holder) {
        super();
        this.holder = holder;
    }

    /**
     * Lets the session service know (disconnect), then opens WebViewActivity on the privacy page.
     */
    @Override
    public final void onClick(View view) {
        Analytics.obtainAvService().disconnect();
        Intent intent = new Intent(holder, WebViewActivity.class);
        intent.putExtra(WebViewActivity.EXTRA_PAGE_TYPE, WebViewActivity.TYPE_PRIVACY);
        holder.startActivity(intent);
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        // Super applies the default link styling first, so the color and underline set after it
        // take effect.
        super.updateDrawState(ds);
        ds.setColor(holder.getResources().getColor(R.color.f_4, null));
        ds.setUnderlineText(false);
    }
}
