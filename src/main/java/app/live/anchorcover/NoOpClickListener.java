/*
 * Click handler whose onClick only reads a log tag and changes nothing.
 */
package app.live.anchorcover;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        String tag = LiveEndCardHolder.logTag;
    }

}
