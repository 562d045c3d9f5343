/*
 * Link span that, on tap, disconnects the Analytics session service and starts WebViewActivity
 * from the held LoginActivity; its text is colored cnd.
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
 * 用户协议超链接点击效果
 *
 */
public final class UserLinkSpan extends ClickableSpan {

    public final LoginActivity holder;

    public UserLinkSpan(LoginActivity holder) {
        super();
        this.holder = holder;
    }

    /**
     * Lets the session service know (disconnect), then starts WebViewActivity with TYPE_PRIVACY as the page type.
     */
    @Override
    public final void onClick(View view) {
        Analytics.obtainAvService().disconnect();
        Intent intent = new Intent(holder, WebViewActivity.class);
        // Same page type as PrivacyLinkSpan, so both open the page WebViewActivity shows for
        // TYPE_PRIVACY.
        intent.putExtra(WebViewActivity.EXTRA_PAGE_TYPE, WebViewActivity.TYPE_PRIVACY);
        holder.startActivity(intent);
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // The default ClickableSpan underline is kept; only the color changes.
        ds.setColor(holder.getResources().getColor(R.color.cnd, null));
    }
}
