package app.gl;

import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLSurface;
import android.view.Surface;

public final class EglWindowSurface extends EglSurfaceBase {

    /**
     * core must already be initialized, because its display and config are used as they are.
     * Creation failures throw, so a constructed object always holds the created surface.
     */
    public EglWindowSurface(app.gl.EglCore core, SurfaceTexture surfaceTexture) {  // 接收 EglCore 和 SurfaceTexture
        this.surface = EGL14.EGL_NO_SURFACE;  // 初始化surface为空
        this.core = core;  // 保存 EglCore 引用
        
        // 检查 surface 类型是否合法：Surface 或 SurfaceTexture
        if (!((Object) surfaceTexture instanceof Surface) && !(surfaceTexture instanceof SurfaceTexture)) {
            throw new RuntimeException("in".concat("valid surface: ") + surfaceTexture);
        }
        // The list holds only EGL_NONE, so the surface gets default attributes.
        int[] surfaceAttribs = new int[]{EGL14.EGL_NONE};
        // 调用 EGL14.eglCreateWindowSurface 创建 EGL surface
        // EGL surface 会将渲染内容输出到这个 SurfaceTexture
        EGLSurface eglSurface = EGL14.eglCreateWindowSurface(
            core.display,  // EGL 显示
            core.config,  // EGL 配置
            surfaceTexture,  // 输出目标
            surfaceAttribs,  // surface 属性
            0  // 属性偏移
        );
        
        // 检查创建是否成功
        EglCore.checkError("eg".concat("lCreateWindowSurface"));  // 检查 EGL 错误
        // The error check above runs first, so an EGL failure throws with its hex code before this
        // null check is reached.
        if (eglSurface == null) {
            throw new RuntimeException("su".concat("rface was null"));  // 创建失败
        }
        
        // 保存创建的 EGL surface
        this.surface = eglSurface;
    }
}
