/*
 * Link span that disconnects the Analytics session service and then opens WebViewActivity on the
 * terms page, started from the held LoginActivity.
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
 * 服务条款超链接点击效果
 *
 */
public final class TermsLinkSpan extends ClickableSpan {
    public final LoginActivity holder;

    public TermsLinkSpan(LoginActivity holder) {
        super();
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        Analytics.obtainAvService().disconnect();
        Intent i = new Intent(holder, WebViewActivity.class);
        i.putExtra(WebViewActivity.EXTRA_PAGE_TYPE, WebViewActivity.TYPE_TERMS);
        holder.startActivity(i);
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // Only the color changes; the underline set by ClickableSpan's default drawing stays,
        // unlike in ServiceLinkSpan.
        ds.setColor(holder.getResources().getColor(R.color.cnd, null));
    }
}
