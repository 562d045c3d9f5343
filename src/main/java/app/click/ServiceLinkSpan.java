/*
 * Clickable span for the login screen that, on tap, disconnects the Analytics session service and
 * opens WebViewActivity on the terms page, with the link drawn in color f_4 and no underline.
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

public final class ServiceLinkSpan extends ClickableSpan {

    public final LoginActivity holder;

    public ServiceLinkSpan(LoginActivity holder) {
        super();
        this.holder = holder;
    }

    /**
     * Lets the session service know (disconnect), then opens WebViewActivity with TYPE_TERMS.
     */
    @Override
    public final void onClick(View view) {
        Analytics.obtainAvService().disconnect();
        Intent intent = new Intent(holder, WebViewActivity.class);
        // Same page type as TermsLinkSpan, so both links open the same terms page.
        intent.putExtra(WebViewActivity.EXTRA_PAGE_TYPE, WebViewActivity.TYPE_TERMS);
        holder.startActivity(intent);
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(holder.getResources().getColor(R.color.f_4, null));
        ds.setUnderlineText(false);
    }
}
