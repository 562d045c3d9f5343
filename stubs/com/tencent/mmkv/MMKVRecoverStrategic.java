// Stand-in for MMKV's answer to a damaged store file (com.tencent:mmkv; see MMKV.java).
package com.tencent.mmkv;

public enum MMKVRecoverStrategic {
    OnErrorDiscard,
    OnErrorRecover
}
