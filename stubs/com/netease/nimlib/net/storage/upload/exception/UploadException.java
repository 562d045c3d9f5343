// Stand-in for com.netease.nimlib.net.storage.upload.exception.UploadException of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.net.storage.upload.exception;

public class UploadException extends RuntimeException {

    public UploadException(String string) {
        super(string);
    }
}
