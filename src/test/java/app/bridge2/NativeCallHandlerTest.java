package app.bridge2;

import static org.junit.Assert.assertNull;

import android.os.RemoteException;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.TimeoutKt;

/**
 * The game bridge's native call: the bridge runs on the IO dispatcher and its reply resumes the
 * caller.
 */
@RunWith(RobolectricTestRunner.class)
public class NativeCallHandlerTest {

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable e) throws T {
        throw (T) e;
    }

    @Test
    public void remoteExceptionOfTheBridgeAnswersNull() throws Exception {
        NativeCallHandler handler = new NativeCallHandler((cmd, call, builder) -> rethrow(new RemoteException("gone")));
        Map<String, Object> map = new HashMap<>();
        map.put("mmandco", "eckGuidech");
        map.put("meIdga", "game-1");
        Object reply = BuildersKt.<Object>runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> TimeoutKt.<Object>withTimeout(5000L, (inner, c) -> handler.handle(map, c), cont));
        assertNull(reply);
    }
}
