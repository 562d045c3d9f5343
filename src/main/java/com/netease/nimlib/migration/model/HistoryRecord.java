/*
 * Holds one migration history record received from the server: URL, secret key, tag, parsed
 * attachment, type and client type. All fields are final and are set once in the constructor.
 */
package com.netease.nimlib.migration.model;

import com.netease.nimlib.sdk.migration.model.IHistoryRecord;
import com.netease.nimlib.session.MessageFilter;

import java.io.Serializable;
import java.util.Map;

/**
 * 历史记录
 */
public class HistoryRecord implements IHistoryRecord, Serializable {

    private final String url;

    private final String secretKey;

    private final String tag;

    private final Map<String, Object> attach;

    private final int type;

    private final int clientType;

    public HistoryRecord(String url, String secretKey, String tag, String attach, int type, int clientType) {
        this.url = url;
        this.secretKey = secretKey;
        this.tag = tag;
        // The attachment arrives as a string and is stored as the map produced by
        // MessageFilter.parseAttach.
        this.attach = MessageFilter.parseAttach(attach);
        this.type = type;
        this.clientType = clientType;
    }

    @Override
    public Map<String, Object> getAttach() {
        return attach;
    }

    @Override
    public int getClientType() {
        return clientType;
    }

    @Override
    public String getSecretKey() {
        return secretKey;
    }

    @Override
    public String getTag() {
        return tag;
    }

    @Override
    public String getUrl() {
        return url;
    }

}
