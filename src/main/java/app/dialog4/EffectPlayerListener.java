/*
 * Load listener that only writes log lines: one when effect loading starts, and one when it
 * finishes, carrying the success flag. It builds each message and tag from pieces of string
 * literals through the outline logging helpers.
 */
package app.dialog4;

import logoutline.TagLogOutline;
import jalsazo.camvideo.live.lib_commons.widget.AnimEffectView;
import outline.LogOutline;
import outline.StringOutline;

public final class EffectPlayerListener implements AnimEffectView.LoadListener {
    public void onStart() {
        // Both methods build the tag the same way, by taking two slices of one literal and joining
        // them in swapped order.
        String head = "-EffectPlayerHelperdq".substring(0, 19);
        String tag = "-EffectPlayerHelperdq".substring(19, 21).concat(head);
        TagLogOutline.logPart("imEffectView onStartAn", 20, 22, "imEffectView onStartAn".substring(0, 20), tag);
    }

    public void onFinish(boolean z) {
        String head = "-EffectPlayerHelperdq".substring(0, 19);
        String tag = "-EffectPlayerHelperdq".substring(19, 21).concat(head);
        StringBuilder builder = new StringBuilder();
        StringOutline.appendPart("imEffectView onComplete isSuccess=An", 34, 36,
                "imEffectView onComplete isSuccess=An".substring(0, 34), builder);
        // The boolean success flag is appended to the built message and logged under the tag.
        LogOutline.appendAndLog(builder, z, tag);
    }
}
