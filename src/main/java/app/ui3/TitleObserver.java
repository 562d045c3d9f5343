/*
 * Observer for AboutActivity that takes a String, sets it as priceView's text, and passes whether
 * it is non-empty to ViewUtils.setGoneIfHidden for countView.
 */
package app.ui3;

import app.anchor.income.AboutActivity;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import app.kv.ViewUtils;

public final class TitleObserver implements Observer {

    public final AboutActivity activity;

    public TitleObserver(AboutActivity aboutActivity) {
        this.activity = aboutActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        // A value that is not a String throws ClassCastException; null counts as empty for
        // TextUtils.isEmpty.
        String str = (String) obj;
        int defaultValue = AboutActivity.DEFAULT_VALUE;
        AboutActivity aboutActivity = this.activity;
        ViewUtils.setGoneIfHidden(aboutActivity.getBinding().countView, !TextUtils.isEmpty(str));
        aboutActivity.getBinding().priceView.setText(str);
    }
}
