package app.cache2;

import static org.junit.Assert.assertEquals;

import android.net.Uri;

import app.belralia.SourceFilterConfig;

import jalsazo.camvideo.live.ServerSetting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The fallback config source fetches the domain config from the servers' host over TLS.
 */
@RunWith(RobolectricTestRunner.class)
public class NetConfigTest {

    @Test
    public void theFallbackConfigIsFetchedOverHttpsFromTheServersHost() {
        NetConfig config = new NetConfig(null, false, null, "1", "", new SourceFilterConfig(), null);

        Uri url = Uri.parse(config.getFallBackUrl());

        assertEquals("https", url.getScheme());
        assertEquals(ServerSetting.host, url.getHost());
    }
}
