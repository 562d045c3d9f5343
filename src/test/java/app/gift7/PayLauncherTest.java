package app.gift7;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import jalsazo.camvideo.live.lib_commons.model.PayExtraInfo;
import jalsazo.camvideo.live.lib_commons.model.pay.EventScene;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * The suspending recharge entry (awaitPayResult), as the call cover's pay guide waits on it: a
 * screen that is already closing starts no recharge, and the wait ends as unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class PayLauncherTest {

    @Test
    public void aClosingScreenEndsTheWaitUnpaid() {
        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        screen.finish();

        Object paid = PayLauncher.awaitPayResult(screen, EventScene.PayActGuide, null, new PayExtraInfo(),
                new Continuation<Boolean>() {
                    @Override
                    public CoroutineContext getContext() {
                        return EmptyCoroutineContext.INSTANCE;
                    }

                    @Override
                    public void resumeWith(Object result) {
                    }
                });

        assertEquals(Boolean.FALSE, paid);
    }
}
