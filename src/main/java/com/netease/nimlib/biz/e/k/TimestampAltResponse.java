/*
 * Reuses TimestampResponse parsing unchanged under serEntries "24" instead of "23".
 */
package com.netease.nimlib.biz.e.k;

import com.netease.nimlib.biz.e.ProtocolInfo;

@ProtocolInfo(cid = 0x07, serEntries = "24")
public class TimestampAltResponse extends TimestampResponse {
}
