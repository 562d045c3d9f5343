// Stand-in for MMKV's log levels (com.tencent:mmkv): the served aar's native store cannot load on the
// JVM that runs this build, so the key-value store is replaced as a whole (see MMKV.java).
package com.tencent.mmkv;

public enum MMKVLogLevel {
    LevelDebug,
    LevelInfo,
    LevelWarning,
    LevelError,
    LevelNone
}
