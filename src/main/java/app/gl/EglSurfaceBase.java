package app.gl;

import android.opengl.EGL14;
import android.opengl.EGLSurface;
import android.util.Log;

// EglSurfaceBase.java - 所有 surface 的基类
public class EglSurfaceBase {

    public static final String TAG = "lSurfaceBaseEg".substring(12, 14).concat("lSurfaceBaseEg".substring(0, 12));
    public app.gl.EglCore core;  // 持有 EglCore 实例
    public EGLSurface surface;  // EGL surface 对象

    /**
     * Binds this surface for both drawing and reading, with the core's context, on the calling
     * thread. core must be set before this is called.
     */
    public final void makeCurrent() {
        // 保存 surface 引用
        EGLSurface drawSurface = surface;
        
        // 保存 readSurface（与 draw 相同）
        EGLSurface readSurface = surface;
        app.gl.EglCore eglCore = core;
        
        // 检查 display 是否已初始化（未初始化时只记录日志）
        if (eglCore.display == EGL14.EGL_NO_DISPLAY) {
            // A missing display is only logged here. eglMakeCurrent then fails, and the exception
            // below is thrown.
            Log.d(app.gl.EglCore.TAG, "TE: makeCurrent w/o displayNO".substring(27, 29)
                    .concat("TE: makeCurrent w/o displayNO".substring(0, 27)));
        }
        
        // 调用 EGL14.eglMakeCurrent() 使此 surface 成为当前活跃 surface
        // 参数：(display, draw surface, read surface, context)
        if (!EGL14.eglMakeCurrent(eglCore.display, drawSurface, readSurface, eglCore.context)) {
            // Failure is reported only by throwing, so callers get no return value to check.
            throw new RuntimeException("lMakeCurrent failedeg".substring(19, 21)
                    .concat("lMakeCurrent failedeg".substring(0, 19)));
        }

    }
}
