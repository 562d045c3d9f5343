package app.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.webkit.WebResourceRequest;

import app.livecard.WebPageListener;
import app.metrics3.LoadTimingTracker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A link tapped in a web page that the page does not load itself reaches the host page's listener
 * as the page wrote it, case included.
 */
@RunWith(RobolectricTestRunner.class)
public class LoggingWebClientTest {

    @Test
    public void aTappedLinkReachesTheListenerAsWritten() {
        SimpleWebFragment fragment = new SimpleWebFragment();
        List<String> selected = new ArrayList<>();
        fragment.listener = new WebPageListener() {
            @Override
            public void onTitleReceived(String title) {
            }

            @Override
            public void onUrlSelected(String url) {
                selected.add(url);
            }
        };
        LoggingWebClient client = new LoggingWebClient(fragment, new LoadTimingTracker());
        String link = "market://details?id=Pay.App&Token=AbC123";

        assertTrue(client.shouldOverrideUrlLoading(null, request(link)));
        assertEquals(Collections.singletonList(link), selected);
    }

    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            @Override
            public Uri getUrl() {
                return Uri.parse(url);
            }

            @Override
            public boolean isForMainFrame() {
                return true;
            }

            @Override
            public boolean isRedirect() {
                return false;
            }

            @Override
            public boolean hasGesture() {
                return true;
            }

            @Override
            public String getMethod() {
                return "GET";
            }

            @Override
            public Map<String, String> getRequestHeaders() {
                return Collections.emptyMap();
            }
        };
    }
}
