// Stand-in for the FaceUnity beauty SDK's control event (one change to a model, posted to the
// render kit's event queue), which no registry serves; the app reaches it under the repackaged
// name cKr.aA_2. Written from the app's calls: it carries the app's action as given.
package cKr;

public class aA_2 {
    public final Object action;

    public aA_2(Object action) {
        this.action = action;
    }
}
