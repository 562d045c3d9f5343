package com.netease.nimlib.push.network;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * With no reconnect option stored, the option lookup answers -1 (none), as the preference
 * provider does, so a scheduled reconnect takes the foreground or background back-off strategy.
 */
@RunWith(RobolectricTestRunner.class)
public class ReconnectKeeperTest {

    @Test
    public void noStoredReconnectOptionReadsAsNone() {
        ReconnectKeeper keeper = new ReconnectKeeper(null);

        assertEquals(-1, keeper.getOptionDelay(RuntimeEnvironment.getApplication()));
    }
}
