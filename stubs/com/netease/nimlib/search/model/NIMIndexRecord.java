// Stand-in for com.netease.nimlib.search.model.NIMIndexRecord of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.search.model;

public class NIMIndexRecord {
    public Object content;
    public Object count;
    public Object dataid;
    public Object id;
    public Object subtype;
    public Object time;
    public Object type;

    public NIMIndexRecord() {
    }
}
