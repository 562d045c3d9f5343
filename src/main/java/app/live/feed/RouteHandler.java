/*
 * Builds the web page URL for a tab number and opens it, serving both Router and UrlService from
 * the same URL builder. It can also open the withdraw detail screen by starting it through an
 * Intent.
 */
package app.live.feed;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.earn.withdraw.WithdrawDetailFragment;
import app.telnerix.ui.WebPageActivity;

import routing.Router;
import app.url.UrlService;

import app.flags.ListJoiner;
import app.flags.StringAppender;

public final class RouteHandler implements Router, UrlService {
    @Override
    public final String buildUrl(int i) {
        StringBuilder sb = new StringBuilder();
        String str = WebPageActivity.TAG;
        // The offset returned by appendSegment is passed to the next call as a split position in
        // the suffix string.
        int offset = ListJoiner.appendSegment(sb, WebPageActivity.GEMS_CENTER_URL, 2, 5, 5);
        StringAppender.appendRange("ab=?t", offset, 5, "ab=?t".substring(0, offset), sb);
        // The tab number is appended last, so buildUrl(1) ends in 1.
        sb.append(i);
        return sb.toString();
    }

    /** The earnings page on the given tab: key 1, the beans-to-gems exchange, is the promotion page. */
    @Override
    public final String getUrl(int key) {
        return buildUrl(key);
    }

    @Override
    public final void openDetail(FragmentActivity activity) {
        String tag = WithdrawDetailFragment.class.getSimpleName();
        activity.startActivity(new Intent(activity, WithdrawDetailFragment.class));
    }

    @Override
    public final void openWebPage(int i, Context context) {
        String str = WebPageActivity.TAG;
        // Opens the same URL that getUrl returns for that number.
        WebPageActivity.Launcher.start(context, buildUrl(i));
    }
}
