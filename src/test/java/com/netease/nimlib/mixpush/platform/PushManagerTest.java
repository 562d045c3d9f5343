package com.netease.nimlib.mixpush.platform;

import static org.junit.Assert.assertEquals;

import com.netease.nimlib.mixpush.MixPushRegistry;
import com.netease.nimlib.mixpush.MixPushStore;
import com.netease.nimlib.mixpush.model.CachedPushToken;
import com.netease.nimlib.sdk.mixpush.MixPushConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A platform's refreshed token that differs from the stored one replaces it.
 */
@RunWith(RobolectricTestRunner.class)
public class PushManagerTest {

    @Test
    public void aNewTokenFromThePendingRegistrationIsStored() {
        MixPushConfig config = new MixPushConfig();
        config.fcmCertificateName = "fcm";
        config.manualProvidePushToken = true;
        MixPushRegistry.setConfig(config);
        MixPushStore.saveToken(new CachedPushToken(8, "fcm", "old"));

        PushManager.register(RuntimeEnvironment.getApplication(), 8);
        PushManager.onTokenRefresh(8, "new");

        assertEquals("new", ((CachedPushToken) MixPushStore.loadToken()).getToken());
    }
}
