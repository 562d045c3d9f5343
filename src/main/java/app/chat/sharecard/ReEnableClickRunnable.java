/*
 * Makes a view clickable again when run, used with postDelayed to end a short click lockout.
 */
package app.chat.sharecard;

import android.view.View;

public final class ReEnableClickRunnable implements Runnable{

    public final View view;

    public ReEnableClickRunnable(View view) {
        this.view=view;

    }

    @Override
    public final void run() {
        view.setClickable(true);

    }


}
