// Stand-in for MMKV's callback interface (com.tencent:mmkv; see MMKV.java): what to do with a damaged
// store file, and where the store's log lines go. The app's app.kv.MmkvLogger implements it.
package com.tencent.mmkv;

public interface MMKVHandler {
    MMKVRecoverStrategic onMMKVCRCCheckFail(String mmapID);

    MMKVRecoverStrategic onMMKVFileLengthError(String mmapID);

    boolean wantLogRedirecting();

    void mmkvLog(MMKVLogLevel level, String file, int line, String function, String message);
}
