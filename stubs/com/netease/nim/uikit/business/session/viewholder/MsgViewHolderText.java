// Stand-in for com.netease.nim.uikit.business.session.viewholder.MsgViewHolderText of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nim.uikit.business.session.viewholder;

public class MsgViewHolderText extends MsgViewHolderBase {
}
