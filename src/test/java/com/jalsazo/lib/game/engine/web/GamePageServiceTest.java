package com.jalsazo.lib.game.engine.web;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.bridge.coroutine.WebProcessConnection;
import com.jalsazo.lib.game.engine.web.process.MainProcessService;
import kotlin.Unit;

/**
 * A game page's connection binds MainProcessService, takes its binder as the local bridge and
 * tells the page that the bridge is ready.
 */
@RunWith(RobolectricTestRunner.class)
public class GamePageServiceTest {

    @Test
    public void theGamePageBindsTheMainProcessService() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, MainProcessService.class);
        IBinder binder = Robolectric.buildService(MainProcessService.class, intent).create().get().onBind(intent);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName(app, MainProcessService.class), binder);

        WebProcessConnection connection = WebProcessConnection.Companion.getLazyInstance().getValue();
        AtomicBoolean ready = new AtomicBoolean();
        connection.bind(app, () -> {
            ready.set(true);
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();

        assertSame(binder, connection.getWebBinder());
        assertTrue(ready.get());
    }
}
