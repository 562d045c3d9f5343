// Stand-in for the FaceUnity beauty SDK's kind of prop container event, which no registry serves;
// the app reaches it under the repackaged name cLa.cc.av.
package cLa.cc;

public enum av {
    ADD,
    REMOVE,
    REPLACE,
    CLEAR
}
