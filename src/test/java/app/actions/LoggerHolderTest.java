package app.actions;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.runtime.ProcessUtils;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The lifecycle loggers' tag is made on its first use in the app's main process.
 */
@RunWith(RobolectricTestRunner.class)
public class LoggerHolderTest {

    @Test
    public void theTagIsMadeInTheMainProcess() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        // The main process is named as the package, as Android names it.
        Field processName = ProcessUtils.class.getDeclaredField("processName");
        processName.setAccessible(true);
        processName.set(null, application.getPackageName());
        LoggerHolder.INSTANCE.setApplication(application);

        assertTrue(LoggerHolder.INSTANCE.getLoggerTag().startsWith("GoldenEye.lifecycle.Logger_"));
    }
}
