package app.webview2;

import android.os.RemoteException;

import app.bridge.ipc.WebToMainBridge;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

// 所有 Webview Stub 的基类
public abstract class WebviewStubBase extends WebToMainBridge.WebToMainBridgeStub {
    /**
     * Never null: it is set in the WebviewToMainStub constructor and by sendParams.
     */
    public Map<Object, Object> extras;  // 保存来自 Web view 的额外参数

    // 实现 AIDL 接口的 sendParams 方法
    @Override
    public final void sendParams(HashMap sourceMap) throws RemoteException {
        // 如果参数为 null，初始化空的 LinkedHashMap
        if (sourceMap == null) {
            // A null map is replaced by an empty one, so extras is never set to null. A non-null
            // map is stored itself, not copied.
            sourceMap = new LinkedHashMap<>();
        }
        // 保存这个 Map 以供后续使用
        this.extras = sourceMap;
    }
}
