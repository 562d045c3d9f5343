/*
 * Opens a single page in a WebView, choosing its address from an int extra under EXTRA_PAGE_TYPE.
 * The addresses come from AppInfoProvider, looked up through ServiceLocator. The title view is
 * hidden, and the back button is wired to ClickDispatcher with code 3.
 */
package account.login.ui;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import app.base2.BaseActivity;
import app.ui2.ClickDispatcher;
import app.config12.AppInfoProvider;
import com.jalsazo.lib.ralratia.ServiceLocator;

import jalsazo.camvideo.live.R;

public final class WebViewActivity extends BaseActivity {

    public static final String EXTRA_PAGE_TYPE;

    public static final int TYPE_TERMS = 1;
    public static final int TYPE_PRIVACY = 2;

    static {
        // the key is stored rotated and put back together here
        int splitIndex = 13 - 2 % 13;
        // % binds tighter than -, so splitIndex is 11 and the last two characters of the
        // 13-character constant move to the front.
        String head = "en_url_typeop".substring(0, splitIndex);
        EXTRA_PAGE_TYPE = "en_url_typeop".substring(splitIndex, 13).concat(head);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lb8);

        View backButton = findViewById(R.id.i6a);
        View titleText = findViewById(R.id.i6b);
        WebView webView = findViewById(R.id.i0k);
        if (null != titleText) {
            titleText.setVisibility(View.GONE);
        }
        if (null != backButton) {
            backButton.setOnClickListener(new ClickDispatcher(this, 3));
        }
        if (null != webView) {
            webView.getSettings().setDomStorageEnabled(true);
            // Type 1 loads getUuid(). Type 2, any other value and the default 0 all load
            // getLanguage().
            int type = getIntent().getIntExtra(EXTRA_PAGE_TYPE,0);
            if (type == TYPE_TERMS){
                webView.loadUrl(ServiceLocator.get(AppInfoProvider.class).getUuid());
            } else if (type == TYPE_PRIVACY) {
                webView.loadUrl(ServiceLocator.get(AppInfoProvider.class).getLanguage());
            } else {
                webView.loadUrl(ServiceLocator.get(AppInfoProvider.class).getLanguage());
            }
        }
    }
}
