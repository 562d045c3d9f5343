// Stand-in for com.netease.nimlib.net.connect.codec.CodecException of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.net.connect.codec;

public class CodecException extends RuntimeException {

    public CodecException(String string) {
        super(string);
    }
}
