/*
 * Runs EGL setup and teardown on its own MessageQueue2 thread. prepare takes an optional
 * EglContextProvider whose EglCore context is shared and raises its refCount under
 * EglContextProvider.lock. It then runs EglPrepareTask on that thread through SynchronizedAction
 * and returns the task's prepared flag. EglPrepareTask builds an EglCore (GLES3, else GLES2) and
 * an EglSurfaceManager with a 16x16 surface, while EglReleaseTask tears both down and drops the
 * provider reference. release quits the thread and nulls handlerThread, so a handle cannot be
 * prepared again after release.
 */
package egl;

import app.config13.Logger2;

import app.action.SynchronizedAction;

import app.pipeline.MessageQueue2;

import app.task2.Task2;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.util.ArrayMap;
import android.util.Log;

import gfx.egl.EglSurfaceManager;

import pay.marker.Marker;

import strings.StringDecoder;

public final class EglContextHandle implements Marker {
  
  /**
   * Provider whose context this handle shares; set by prepare and cleared by EglReleaseTask once
   * its reference has been dropped.
   */
  public EglContextProvider contextProvider;
  public MessageQueue2 handlerThread;
  /**
   * Null until EglPrepareTask builds a context and again after EglReleaseTask; the prepare task
   * only builds a core while this is null.
   */
  public EglCore eglCore = null;
  public EglSurfaceManager renderer = new EglSurfaceManager();
  
  /**
   * The thread starts at once, so every handle owns a running thread until release quits it.
   */
  public EglContextHandle(String nameThread) {
    handlerThread = new MessageQueue2(nameThread);
    handlerThread.start();
  }
  
  public boolean prepare(EglContextProvider master) {
    EglCore sharedCore = null;
    if (master != null) {
      // Raising the count and reading the master's core under the same lock that EglReleaseTask
      // takes keeps a concurrent last release from tearing the master down between the two steps.
      synchronized (EglContextProvider.lock) {
        master.refCount.incrementAndGet();
        sharedCore = master.eglThread.eglCore;
      }
    }
    contextProvider = master;
    EglPrepareTask prepareTask = new EglPrepareTask(this, sharedCore);
    String nameHead = "lPrepareBlockingActionEg".substring(0, 22);
    String actionName = "lPrepareBlockingActionEg".substring(22, 24).concat(nameHead);
    // The task runs on handlerThread, and prepared is read right after run returns.
    new SynchronizedAction(actionName, handlerThread, prepareTask, false).run();
    return prepareTask.prepared;
  }
  
  public void release() {
    EglReleaseTask releaseTask = new EglReleaseTask(this);
    String nameHead = "lReleaseBlockingActionEg".substring(0, 22);
    String actionName = "lReleaseBlockingActionEg".substring(22, 24).concat(nameHead);
    new SynchronizedAction(actionName, handlerThread, releaseTask, false).run();
    // The release task is handed to handlerThread before the thread is quit and dropped.
    handlerThread.quit();
    handlerThread = null;
  }
  
  public boolean isReady() {
    return renderer.makeCurrent();
  }
  
  public static final class EglPrepareTask implements Task2, Marker {
    
    public final EglContextHandle owner;
    public final EglCore sharedCore;
    /**
     * Starts true and is only overwritten when a new EglCore is built, so preparing an already
     * prepared handle reports success.
     */
    public boolean prepared = true;
    
    public EglPrepareTask(EglContextHandle ownerHandle, EglCore shared) {
      this.owner = ownerHandle;
      this.sharedCore = shared;
    }
    
    @Override
    public String getName() {
      int split = 18 - 2 % 18;
      String head = "lPrepareRunnableEg".substring(0, split);
      return "lPrepareRunnableEg".substring(split, 18).concat(head);
    }
    
    @Override
    public Object getResult() {
      return prepared;
    }
    
    @Override
    public void run() {
      EglContextHandle h = owner;
      if (h.eglCore == null) {
        // Shares the master core's context when one was passed; otherwise null becomes
        // EGL_NO_CONTEXT below, giving an unshared context.
        EGLContext shared = sharedCore != null ? sharedCore.eglContext : null;
        EglCore core = new EglCore();
        EGLDisplay display = core.eglDisplay = EGL14.EGL_NO_DISPLAY;
        core.eglContext = EGL14.EGL_NO_CONTEXT;
        core.eglConfig = null;
        if (display != EGL14.EGL_NO_DISPLAY) {
          throw new RuntimeException("EG".concat("L already set up"));
        }
        if (shared == null) {
          shared = EGL14.EGL_NO_CONTEXT;
        }
        EGLDisplay defaultDisplay = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        core.eglDisplay = defaultDisplay;
        if (defaultDisplay == EGL14.EGL_NO_DISPLAY) {
          throw new RuntimeException("un".concat("able to get EGL14 display"));
        }
        int[] version = new int[2];
        // version receives the major number at index 0 and the minor at index 1; on failure the
        // display is cleared before throwing.
        if (!EGL14.eglInitialize(defaultDisplay, version, 0, version, 1)) {
          core.eglDisplay = null;
          throw new RuntimeException("un".concat("able to initialize EGL14"));
        }
        // Try a GLES3 context first and fall back to GLES2 if it cannot be created.
        EGLConfig config = core.chooseConfig(3);
        if (config != null) {
          int[] contextAttribs = {EGL14.EGL_CONTEXT_CLIENT_VERSION, 3, EGL14.EGL_NONE};
          EGLContext context = EGL14.eglCreateContext(core.eglDisplay, config, shared, contextAttribs, 0);
          // The GLES3 context is kept only if eglGetError reports success; otherwise eglContext
          // stays EGL_NO_CONTEXT and the GLES2 path below runs.
          if (EGL14.eglGetError() == EGL14.EGL_SUCCESS) {
            core.eglConfig = config;
            core.eglContext = context;
            core.glVersion = 3;
          }
        }
        if (core.eglContext == EGL14.EGL_NO_CONTEXT) {
          EGLConfig fallbackConfig = core.chooseConfig(2);
          if (fallbackConfig == null) {
            throw new RuntimeException("Un".concat("able to find a suitable EGLConfig"));
          }
          int[] contextAttribs = {EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE};
          EGLContext context = EGL14.eglCreateContext(core.eglDisplay, fallbackConfig, shared, contextAttribs, 0);
          // Unlike the GLES3 attempt, a GLES2 failure throws through checkError, as there is
          // nothing left to fall back to.
          EglCore.checkError("eg".concat("lCreateContext"));
          core.eglConfig = fallbackConfig;
          core.eglContext = context;
          core.glVersion = 2;
        }
        int[] clientVersion = new int[1];
        EGL14.eglQueryContext(core.eglDisplay, core.eglContext, EGL14.EGL_CONTEXT_CLIENT_VERSION, clientVersion, 0);
        // glVersion is replaced by the client version the context reports rather than the one
        // requested.
        core.glVersion = clientVersion[0];
        Log.d("MG".concat("lUtil"), "EG".concat("LContext created, client version ") + clientVersion[0]);
        h.eglCore = core;
        h.renderer = new EglSurfaceManager();
        // Creates a 16x16 surface, and whether that succeeds becomes the task's result, which
        // prepare returns.
        prepared = h.renderer.createSurface(h.eglCore, 16, 16);
      }
      String code = "op".concat("en_gl_version");
      ArrayMap<String, String> params = new ArrayMap<>();
      // Logs the client version under key ext0; this runs on every prepare, even when the core
      // already existed.
      params.put("ex".concat("t0"), String.valueOf(h.eglCore.glVersion));
      String tag = "St".concat("atisticsManager");
      String prefix = "li".concat("stener == null, lost: ");
      String entry = StringDecoder.decode("atisticsLog{mCode='St") + code + "'" + StringDecoder.decode("mParams=, ") + params
          + StringDecoder.decode("mPriority=, ") + "0" + StringDecoder.decode("mPercent=, ") + "100}";
      Logger2.log(tag, prefix + entry);
    }
  }
  
  public static final class EglReleaseTask implements Task2, Marker {
    
    public final EglContextHandle owner;
    
    public EglReleaseTask(EglContextHandle ownerHandle) {
      this.owner = ownerHandle;
    }
    
    @Override
    public String getName() {
      int split = 18 - 2 % 18;
      String head = "lReleaseRunnableEg".substring(0, split);
      return "lReleaseRunnableEg".substring(split, 18).concat(head);
    }
    
    @Override
    public Object getResult() {
      return null;
    }
    
    @Override
    public void run() {
      EglContextHandle h = owner;
      if (h.eglCore != null) {
        // EglCore.makeCurrent passes EGL_NO_CONTEXT, so this detaches the context from this thread
        // before the surface and context are destroyed.
        h.eglCore.makeCurrent();
        h.renderer.release();
        h.eglCore.releaseEgl();
        // Nulling the core lets a repeated release skip the EGL teardown.
        h.eglCore = null;
        h.renderer = null;
      }
      EglContextProvider provider = h.contextProvider;
      if (provider != null) {
        // Drop one reference to the shared context; the last one releases it.
        synchronized (EglContextProvider.lock) {
          // Example: two handles prepared against one provider raise refCount to 2. The first
          // release leaves 1, and the second reaches 0, releases the provider's own handle and
          // clears the singleton so getInstance builds a new one.
          provider.refCount.decrementAndGet();
          if (provider.refCount.get() <= 0) {
            provider.eglThread.release();
            EglContextProvider.instance = null;
          }
        }
        h.contextProvider = null;
      }
    }
  }
}
