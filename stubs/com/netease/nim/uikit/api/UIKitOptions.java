// Stand-in for the NIM UIKit's UIKitOptions (not served by any registry): the UIKit's settings that
// the app sets at start (resource ids of the chat bubbles and their text colours).
package com.netease.nim.uikit.api;

public class UIKitOptions {
    public String appCacheDir;
    public boolean loadSticker = true;
    public int messageLeftBackground;
    public int messageRightBackground;
    public int messageLeftTxtColor = android.R.color.black;
    public int messageRightTxtColor = android.R.color.white;
    public int maxInputTextLength = 5000;
    public com.netease.nimlib.sdk.media.record.RecordType audioRecordType = com.netease.nimlib.sdk.media.record.RecordType.AAC;
    public int audioRecordMaxTime = 120;
}
