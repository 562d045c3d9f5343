// Stand-in for com.netease.nimlib.net.connect.pipeline.ChannelListener of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.net.connect.pipeline;

public class ChannelListener {
}
