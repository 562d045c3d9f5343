/*
 * A hook the pipeline calls during connect, after context initialization and before address
 * resolution.
 */
package com.netease.nimlib.net.connect.pipeline;

import com.netease.nimlib.push.net.lbs.LbsLink;

public interface ConnectCallback {
    void onConnected(ChannelPipeline pipeline, LbsLink link);
}
