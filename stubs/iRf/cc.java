// Stand-in for the floating-window library's show pattern (where a float window lives), reached
// under the repackaged name iRf.cc; the library is served by no registry. Written from the app's
// calls: the call card floats over the whole app.
package iRf;

public enum cc {
    APP
}
