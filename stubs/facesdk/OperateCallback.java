// Stand-in for the FaceUnity beauty SDK's set-up callback (no registry serves the SDK): told
// whether the engine set-up succeeded.
package facesdk;

public interface OperateCallback {
    void onSuccess(String message);

    void onFail(int code, String message);
}
