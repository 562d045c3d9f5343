/*
 * ViewPager2 callback for the tabs of PlayGameRewardDialog. On each selection it logs the
 * position. For page 0 or page 1 it stores a mode key on the fragment and reports a show event for
 * that page's package, with room type and mode taken from the fragment's room params. It also sets
 * the header icon's selected state. Any other position is only logged.
 */
package app.dialog6;

import androidx.viewpager2.widget.ViewPager2;

import app.strings.StringDecoder;
import app.ui.binding2.AbstractTabPagerBinding;

import jalsazo.camvideo.live.lib_commons.model.live.RoomModeType;
import jalsazo.camvideo.live.live.base_comm.BaseRoomParams;

public final class RewardPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final PlayGameRewardDialog fragment;
    public final AbstractTabPagerBinding pageHolder;

    public RewardPageChangeCallback(PlayGameRewardDialog dialog, AbstractTabPagerBinding binding) {
        super();
        this.fragment = dialog;
        this.pageHolder = binding;
    }

    @Override
    public final void onPageSelected(int i) {
        super.onPageSelected(i);
        String tag = app.config13.Logger2.logTag;
        int defaultIndex = PlayGameRewardDialog.DEFAULT_INDEX;
        app.config13.Logger2.logDebug("zU", StringDecoder.decode("ick position = cl") + i);
        AbstractTabPagerBinding binding = this.pageHolder;
        int roomTypeDefault = -1;
        PlayGameRewardDialog fragment = this.fragment;
        // Page 1 sets one mode key and selects the header icon; page 0 sets the other key and
        // deselects it.
        if (i != 0) {
            if (i == 1) {
                fragment.mode = StringDecoder.decode("eklywe");
                String s = StringDecoder.decode("owsh");
                String s1 = StringDecoder.decode("ek_packagewe");
                BaseRoomParams params = fragment.getRoomParams();
                // The room type falls back to -1 when the fragment has no room params.
                String s2 = String.valueOf(params != null ? params.getRoomType() : roomTypeDefault);
                BaseRoomParams params1 = fragment.getRoomParams();
                app.event6.EventReporter.sendPackageEvent(s, s1, null, s2, null,
                        (params1 != null ? Integer.valueOf(params1.getModeType()) : RoomModeType.MODE_NONE).toString(), 20);
                // The icon is selected only while page 1 is showing, because page 0 clears it
                // again.
                binding.headerIcon.setSelected(true);
            }
        } else {
            fragment.mode = StringDecoder.decode("ilyda");
            String s = StringDecoder.decode("owsh");
            String s1 = StringDecoder.decode("y_packageda");
            BaseRoomParams params = fragment.getRoomParams();
            String s2 = String.valueOf(params != null ? params.getRoomType() : roomTypeDefault);
            BaseRoomParams params1 = fragment.getRoomParams();
            app.event6.EventReporter.sendPackageEvent(s, s1, null, s2, null,
                    (params1 != null ? Integer.valueOf(params1.getModeType()) : RoomModeType.MODE_NONE).toString(), 20);
            binding.headerIcon.setSelected(false);
        }
    }
}
