/*
 * Bound service whose onBind records the current process id in the static pid and returns one
 * shared stub binder. scope is a shared coroutine scope on the IO dispatcher.
 */
package com.jalsazo.lib.game.engine.web.process;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.webview2.WebviewToMainStub;


import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class MainProcessService extends Service {
   public static int pid;
   public static final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());

   @Override
   public final IBinder onBind(Intent intent) {
      pid = android.os.Process.myPid();
      return WebviewToMainStub.INSTANCE;
   }
}
