package app.live.model2;

import static org.junit.Assert.assertEquals;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A gift banner payload is split into one banner per target user (GiftBannerHolder's event 4188). */
@RunWith(RobolectricTestRunner.class)
public class FloatBannerInfo2Test {

    @Test
    public void eachBannerPlaysTheAnimatedBackgroundAndKeepsTheLiveInfo() {
        FloatBannerLiveInfo live = new FloatBannerLiveInfo("9", "live-1", 1, "");
        FloatBannerInfo2 payload = new FloatBannerInfo2(
                new FloatBannerUserData("1", "Ann", null, null),
                Collections.singletonList(new FloatBannerUserData("2", "Bob", null, null)),
                "http://localhost/banner/bg.png", "http://localhost/banner/bg.mp4", live, null, 3);

        FloatBannerData banner = payload.getGifts().get(0);

        assertEquals("http://localhost/banner/bg.mp4", banner.backgroundAnimUrl);
        assertEquals(live, banner.giftBanner);
    }
}
