package jalsazo.camvideo.live.diagnostics.timing;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Restarting the layout of the running service returns.
 */
@RunWith(RobolectricTestRunner.class)
public class TimeCheckServiceTest {

    @Test
    public void restartLayoutReturns() {
        TimeCheckService service = Robolectric.buildService(TimeCheckService.class).create().get();

        service.restartLayout(1f);
    }
}
