// Stand-in for the NIM IM SDK's IMMessage (not served by any registry): one chat message. Its
// members are NIMMessage's, the other name that part of the project uses for the same thing.
package com.netease.nimlib.sdk.msg.model;

public interface IMMessage extends NIMMessage {
}
