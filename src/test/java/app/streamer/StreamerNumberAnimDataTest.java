package app.streamer;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Two combo steps that equals holds equal hash alike, also before their view and gift are set.
 */
public class StreamerNumberAnimDataTest {

    @Test
    public void twoStepsWithoutViewAndGiftHashAlike() {
        assertEquals(new StreamerNumberAnimData().hashCode(), new StreamerNumberAnimData().hashCode());
    }
}
