package routing;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

/**
 * The earnings router that screens fetch through ServiceLocator: the withdraw detail screen and
 * the earnings web page, opened on a given tab (1 is the beans-to-gems transfer).
 */
public interface Router {
    String buildUrl(int tab);

    void openDetail(FragmentActivity activity);

    void openWebPage(int tab, Context context);
}
