package account.login.ui;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import jalsazo.camvideo.live.R;

/**
 * The login screen's terms and privacy links (ServiceLinkSpan, PrivacyLinkSpan and the agreement
 * dialog's spans) start WebViewActivity with the page type; it loads the agreement or the privacy
 * page of the servers' host.
 */
@RunWith(RobolectricTestRunner.class)
public class TermsPagesTest {

    @Test
    public void theTermsAndPrivacyLinksOpenTheirPages() {
        String host = System.getProperty("app.server", "localhost");
        String terms = pageOf(WebViewActivity.TYPE_TERMS);
        String privacy = pageOf(WebViewActivity.TYPE_PRIVACY);
        assertTrue(terms, terms.contains(host + "/"));
        assertTrue(privacy, privacy.contains(host + "/"));
        assertNotEquals(terms, privacy);
    }

    private static String pageOf(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class);
        intent.putExtra(WebViewActivity.EXTRA_PAGE_TYPE, type);
        WebViewActivity screen = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView page = screen.findViewById(R.id.i0k);
        return shadowOf(page).getLastLoadedUrl();
    }
}
