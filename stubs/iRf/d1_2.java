// Stand-in for the floating-window library's display mode, reached under the repackaged name
// iRf.d1_2; the library is served by no registry. Written from the app's calls: the floats are
// shown in the normal mode (no show/hide animation).
package iRf;

public enum d1_2 {
    Normal
}
