// Stand-in for the FaceUnity renderer's back ends (which video pipeline it hooks into), which no
// registry serves; the app reaches it under the repackaged name render.RenderBackend.
package render;

public enum RenderBackend {
    Agora
}
