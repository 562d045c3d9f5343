/*
 * A hook contract attached to an activity, with enable, refresh and dismiss calls.
 */
package app.social;

import android.app.Activity;

public interface ActivityHook {
    boolean isEnabled();
    void onDismiss();
    void onAttach(Activity activity);
    void onRefresh();
}
