// Stand-in for the FaceUnity beauty SDK's feature dispatcher (it hands a change of the render
// kit's props to the engine), which no registry serves; the app reaches it under the repackaged
// name cLa.u. Written from the app's calls: g takes one prop container event.
package cLa;

public interface u {
    void g(cLa.cc.u event);
}
