package image;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A JPEG whose exif segment holds a short orientation tag gives that orientation.
 */
@RunWith(RobolectricTestRunner.class)
public class ExifOrientationParserTest {

    @Test
    public void aShortOrientationTagIsReturned() throws Exception {
        // Start of image, then an exif segment of 22 bytes: a big-endian tiff header whose one
        // entry is the orientation tag (0x0112), format 3 (short), one component, value 6.
        byte[] jpeg = {
                (byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE1, 0, 24,
                'M', 'M', 0, 42, 0, 0, 0, 8,
                0, 1, 0x01, 0x12, 0, 3, 0, 0, 0, 1, 0, 6, 0, 0};

        assertEquals(6, new ExifOrientationParser(new ByteArrayInputStream(jpeg)).getOrientation());
    }
}
