// Stand-in for com.netease.nimlib.sdk.media.record.RecordType of the NetEase NIM IM SDK (not served
// by any registry): the audio format a recording is written in.
package com.netease.nimlib.sdk.media.record;

public enum RecordType {
    AMR,
    AAC
}
