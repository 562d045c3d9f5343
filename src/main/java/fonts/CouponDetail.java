package fonts;

import app.util.ActivityHelper;

import ui.BaseRoomBinding;
import ui.ChatRoomRequest;
import ui.GiftTag;

import java.util.Arrays;

import jalsazo.camvideo.live.R;

public final class CouponDetail {
    /**
     * Five font entries share one list; the weight tag and the two trailing numbers are passed
     * through to ActivityHelper.createFont unchanged.
     */
    public static final BaseRoomBinding fonts = new BaseRoomBinding(Arrays.asList(new ChatRoomRequest[]{ActivityHelper.createFont(R.font.jw8, GiftTag.LIGHT, 0, 12), ActivityHelper.createFont(R.font.jwc, GiftTag.NORMAL, 0, 12), ActivityHelper.createFont(R.font.jw_, GiftTag.MEDIUM, 0, 12), ActivityHelper.createFont(R.font.jw4, GiftTag.NORMAL, 1, 8), ActivityHelper.createFont(R.font.jw9, GiftTag.BOLD, 0, 12)}));
}
