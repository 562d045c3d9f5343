package app.gl;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.util.Log;

import app.callbacks.StringBuilders;
import app.flags.StringAppender;
import app.game3.StringUtils;

/**
 * EglCore 用来创建和管理 EGL Display、EGL Config、EGL Context
 * EGL 是 OpenGL 和 Android 系统的中间层
 */
public final class EglCore {

    public static final String TAG = "lCoreEg".substring(5, 7).concat("lCoreEg".substring(0, 5));  // log tag
    public EGLDisplay display;  // EGL display，代表 GPU 显示输出
    public EGLContext context;  // EGL context，持有 OpenGL 状态
    public EGLConfig config;  // EGL configuration，定义 surface 的格式

    /**
     * Sets up display, config and context in one go. It tries GLES 3 first, falls back to GLES 2,
     * and throws if neither works.
     */
    public EglCore() {
        // 初始化 display 和 context 为 NO_DISPLAY/NO_CONTEXT（表示未初始化）
        this.display = EGL14.EGL_NO_DISPLAY;
        this.context = EGL14.EGL_NO_CONTEXT;

        // 如果 display 已经被设置（即已经初始化），拋出异常
        if (this.display != EGL14.EGL_NO_DISPLAY) {
            throw new RuntimeException("L already set upEG".substring(16, 18)
                    .concat("L already set upEG".substring(0, 16)));
        }

        // 使用 EGL14.EGL_NO_CONTEXT 作为共享 context（表示不共享）
        EGLContext sharedCtx = EGL14.EGL_NO_CONTEXT;
        // 调用 EGL14.eglGetDisplay(0) 获取默认的 EGL 显示
        // 0 表示使用默认 display，返回 EGLDisplay 对象
        EGLDisplay eglDisplay = EGL14.eglGetDisplay(0);
        // 如果获取不到 display，它会返回 EGL_NO_DISPLAY
        this.display = eglDisplay;

        // 检查是否成功获取 display
        if (eglDisplay == EGL14.EGL_NO_DISPLAY) {
            throw new RuntimeException("able to get EGL14 displayun".substring(25, 27)
                    .concat("able to get EGL14 displayun".substring(0, 25)));
        }

        // 创建版本号数组，用于接收 EGL 版本信息
        int[] version = new int[2];
        // 调用 EGL14.eglInitialize 初始化 EGL
        if (!EGL14.eglInitialize(
                eglDisplay,  // 要初始化的 display
                version,  // 用于返回 EGL 主版本号
                0,  // version 数组的起始位置
                version,  // 用于返回 EGL 次版本号（实际上用同一个数组）
                1  // version 数组中次版本号的位置
        )) {
            // 初始化失败，清空 display 为 null
            this.display = null;
            throw new RuntimeException("able to initialize EGL14un".substring(24, 26)
                    .concat("able to initialize EGL14un".substring(0, 24)));
        }

        // 调用 chooseConfig(3) 尝试选择 GLES 3.0 配置
        // 3 表示我们希望支持 OpenGL ES 3.0
        EGLConfig eglConfig = this.chooseConfig(3);

        // 如果找到了合适的配置
        if (eglConfig != null) {
            // 创建 OpenGL ES 版本属性列表
            int[] attribs = new int[]{
                    0x3098,  // EGL_CONTEXT_CLIENT_VERSION
                    3,  // 版本 3.0
                    0x3038  // EGL_NONE（属性列表结束标记）
            };
            // 使用这些属性创建 EGL context
            EGLContext newContext = EGL14.eglCreateContext(
                    eglDisplay,  // display 对象
                    eglConfig,  // 配置
                    sharedCtx,  // 共享 context（无）
                    attribs,  // 属性列表
                    0  // 属性偏移
            );
            // 检查是否创建成功（错误码 0x3000 = EGL_SUCCESS）
            if (EGL14.eglGetError() == 0x3000) {
                // Config and context are stored only together, and only on success. Otherwise
                // context stays EGL_NO_CONTEXT and triggers the GLES 2 fallback. Reading the error
                // also clears it, so the fallback's checkError sees only its own errors.
                this.config = eglConfig;
                this.context = newContext;
            }
        }

        // 如果 GLES 3.0 的 context 创建失败，尝试降级到 GLES 2.0
        if (this.context == EGL14.EGL_NO_CONTEXT) {
            // 调用 chooseConfig(2) 选择 GLES 2.0 配置
            EGLConfig eglConfigV2 = this.chooseConfig(2);
            // 如果连 GLES 2.0 配置都找不到，拋出异常
            if (eglConfigV2 == null) {
                // Reached only when GLES 3 produced no context and no GLES 2 config exists either.
                throw new RuntimeException("able to find a suitable EGLConfigUn".substring(33, 35)
                        .concat("able to find a suitable EGLConfigUn".substring(0, 33)));
            }

            // 创建 OpenGL ES 2.0 版本属性
            int[] attribsV2 = new int[]{
                    0x3098,  // EGL_CONTEXT_CLIENT_VERSION
                    2,  // 版本 2.0
                    0x3038  // 属性列表结束标记
            };
            // 创建 GLES 2.0 的 EGL context
            EGLContext contextV2 = EGL14.eglCreateContext(
                    eglDisplay,
                    eglConfigV2,
                    sharedCtx,
                    attribsV2,
                    0
            );
            // 检查创建结果
            checkError("lCreateContexteg".substring(14, 16).concat("lCreateContexteg".substring(0, 14)));

            // 保存 GLES 2.0 的配置和 context
            this.config = eglConfigV2;
            // A failed GLES 2 creation has already thrown from checkError above, so it is never
            // stored here.
            this.context = contextV2;
        }

        // 创建数组，用于查询当前 context 的版本
        int[] value = new int[1];
        // 调用 eglQueryContext 查询 EGL_CONTEXT_CLIENT_VERSION
        EGL14.eglQueryContext(
                eglDisplay,
                this.context,  // 要查询的 context
                0x3098,  // EGL_CONTEXT_CLIENT_VERSION 常量
                value,  // 返回值存放位置
                0
        );
        // 打印 context 创建成功的日志，包括版本号
        StringBuilder builder = new StringBuilder();
        // value[0] holds the client version of the context actually created, so the log shows
        // which attempt succeeded.
        StringAppender.appendRotated("LContext created, client version EG", 33, 35,
                "LContext created, client version EG".substring(0, 33), builder);
        Log.d(TAG, builder.append(value[0]).toString());
    }

    // 检查 EGL 操作是否出现错误
    public static void checkError(String log) {
        // Reading the error also resets it to EGL_SUCCESS, so each call reports only errors raised
        // since the previous read.
        int error = EGL14.eglGetError();
        // 0x3000 (EGL_SUCCESS) 表示没有错误
        if (error != 0x3000) {
            // 拋出异常，包含日志信息和十六进制错误码
            StringBuilder builder = StringBuilders.newBuilderWith(log);
            StringAppender.appendRotated("EGL error: 0x: ", 13, 15, "EGL error: 0x: ".substring(0, 13), builder);
            // The code is appended in hex after the caller's label. For example, error 12291
            // appears as 3003.
            throw new RuntimeException(
                    builder.append(Integer.toHexString(error))
                            .toString()
            );
        }
    }

    // 选择合适的 EGLConfig 配置
    public final EGLConfig chooseConfig(int glesVersion) {
        // 创建属性数组，用于描述想要的 EGL 配置
        int[] attribs = new int[]{
                0x3024, 8,  // 红色通道 8 位
                0x3023, 8,  // 绿色通道 8 位
                0x3022, 8,  // 蓝色通道 8 位
                0x3021, 8,  // alpha 通道 8 位
                0x3025, 16,  // 深度缓冲 16 位
                0x3026, 8,  // stencil 缓冲 8 位
                0x3040, (glesVersion >= 3) ? 68 : 4,  // EGL_RENDERABLE_TYPE：ES3 使用 68 (0x44)，ES2 使用 4
                0x3038, 0,  // 占位项
                0x3038  // 属性列表结束标记
        };

        // There is room for one config only, and only the first match is used. EGL stops reading
        // attributes at the first EGL_NONE, so the entries after it are never read.
        EGLConfig[] configs = new EGLConfig[1];
        int[] numConfigs = new int[1];

        // 调用 eglChooseConfig 查找符合要求的配置
        if (!EGL14.eglChooseConfig(
                this.display,  // display 对象
                attribs,  // 属性列表
                0,
                configs,  // 存储找到的配置
                0,
                configs.length,  // 配置数组大小
                numConfigs,  // 实际找到的配置数量
                0
        )) {
            // 如果查询失败，打印警告日志
            StringBuilder builder = new StringBuilder();
            StringAppender.appendRotated("able to find RGB8888 / un", 23, 25,
                    "able to find RGB8888 / un".substring(0, 23), builder);
            Log.w(TAG, StringUtils.appendRotatedAndBuild("GLConfig E", 8, 10, "GLConfig E".substring(0, 8),
                    builder.append(glesVersion)));
            // A null result makes the constructor try GLES 2 after GLES 3, or throw after GLES 2.
            return null;
        }
        // When the call succeeds but matches nothing, nothing is written and this returns null,
        // the same as the failure path.
        return configs[0];
    }

    // 释放 EGL 资源
    public final void release() {
        // 只有在 display 尚未释放的情况下才执行清理
        if (this.display != EGL14.EGL_NO_DISPLAY) {
            // 解除当前 context 的绑定
            // 参数：display, 两个 EGL_NO_SURFACE（表示没有绑定到任何 surface）, EGL_NO_CONTEXT
            EGL14.eglMakeCurrent(
                    this.display,
                    EGL14.EGL_NO_SURFACE,  // 绘制 surface
                    EGL14.EGL_NO_SURFACE,  // 读取 surface
                    EGL14.EGL_NO_CONTEXT  // 清空 context
            );

            // 销毁 EGL context，释放 OpenGL 资源
            EGL14.eglDestroyContext(this.display, this.context);

            // 释放当前线程的 EGL state（与线程相关）
            EGL14.eglReleaseThread();

            // 终止 EGL，这会释放 display 和所有相关资源
            EGL14.eglTerminate(this.display);
        }

        // 清空所有字段，表示 EGL 已经被释放
        this.display = EGL14.EGL_NO_DISPLAY;
        // Fields are reset even when already released, so release may be called repeatedly and
        // finalize skips a released core.
        this.context = EGL14.EGL_NO_CONTEXT;
        this.config = null;
    }

    // finalize 方法：当对象被垃圾回收时调用，用来防止资源泄露
    @Override
    public final void finalize() throws Throwable {
        // Only a core still holding a display reaches release here. After release, the reset
        // fields make later calls a no-op.
        if (this.display != EGL14.EGL_NO_DISPLAY) {
            // 如果在还没有释放资源的情况下就被GC了，说明有资源泄露
            Log.w(TAG, "RNING: EglCore was not explicitly released -- state may be leakedWA".substring(65, 67)
                    .concat("RNING: EglCore was not explicitly released -- state may be leakedWA".substring(0, 65)));
            // 调用 release 清理资源
            release();
        }
    }
}
