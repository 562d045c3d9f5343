// Stand-in for the FaceUnity Agora renderer's registry (the renderer the RTC engine's video
// pipeline uses), which no registry serves; the app reaches it under the repackaged name
// render.RenderEngineHolder.
package render;

public final class RenderEngineHolder {
    /** The registered renderer, or null. */
    public static RenderEngine renderEngine;

    private RenderEngineHolder() {
    }

    public static boolean isAvailable() {
        return renderEngine != null;
    }

    public static void release() {
        renderEngine = null;
    }
}
