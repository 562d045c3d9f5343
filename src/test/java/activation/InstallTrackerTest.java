package activation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import app.device2.DeviceInfo2;
import app.request.RequestCallback2;
import app.request.RequestConfig;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A did request that fails (here: no API address is configured, so its service cannot be made)
 * reaches the failure callback once, with the request's own error.
 */
@RunWith(RobolectricTestRunner.class)
public class InstallTrackerTest {

    @Test
    public void aFailedDidRequestReportsItsFailureOnce() throws Exception {
        InstallTracker tracker = new InstallTracker();
        List<Throwable> failures = new ArrayList<>();
        RequestConfig config = new RequestConfig();
        config.callback = new RequestCallback2<DeviceInfo2>() {
            @Override
            public void onSuccess(DeviceInfo2 didModel) {
            }

            @Override
            public void onFailure(Throwable th) {
                failures.add(th);
            }
        };
        tracker.setInstallParams(config);

        Boolean done = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> tracker.requestActivation(continuation));

        assertFalse(done);
        assertEquals(1, failures.size());
    }
}
