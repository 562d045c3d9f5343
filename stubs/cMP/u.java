// Stand-in for the FaceUnity beauty SDK's face style (a named look the engine applies over the
// face-beauty levels), which no registry serves; the app reaches it under the repackaged name
// cMP.u. Written from the app's calls: it carries the style's name, and the levels of its filter
// and of its style (makeup) that the beauty panel's two sliders show.
package cMP;

public class u {
    public final String name;
    public double filterValue;
    public double styleValue;

    public u(String name) {
        this.name = name;
    }
}
