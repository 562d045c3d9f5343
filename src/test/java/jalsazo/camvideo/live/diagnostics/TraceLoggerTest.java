package jalsazo.camvideo.live.diagnostics;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

/**
 * Logging the properties prints the list of strings that printListRecursive builds, and returns.
 */
public class TraceLoggerTest {

    @Test
    public void logPropertiesAndTagPrintsTheListAndReturns() {
        PrintStream before = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        try {
            new TraceLogger().logPropertiesAndTag(0, 0, 0f, 0f);
        } finally {
            System.setOut(before);
        }
        assertTrue(out.toString(), out.toString().contains("ringSt"));
    }
}
