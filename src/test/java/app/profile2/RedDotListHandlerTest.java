package app.profile2;

import static org.junit.Assert.assertTrue;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.config13.RedDotStore;
import jalsazo.camvideo.live.lib_commons.model.reddot.RedDotData;

/**
 * The red dot list from the server: an empty list after a filled one clears the dots that the
 * screens watch.
 */
@RunWith(RobolectricTestRunner.class)
public class RedDotListHandlerTest {

    @Test
    public void anEmptyListClearsTheWatchedDots() {
        RedDotListHandler.INSTANCE.invoke(Collections.singletonList(new RedDotData("dot1")));
        RedDotListHandler.INSTANCE.invoke(Collections.emptyList());
        assertTrue(RedDotStore.redDotsFlow.getValue().isEmpty());
    }
}
