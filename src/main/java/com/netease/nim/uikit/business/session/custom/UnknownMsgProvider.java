/*
 * Single-method interface whose implementers supply the tip text returned by getUnsupportedTips.
 */
package com.netease.nim.uikit.business.session.custom;

public interface UnknownMsgProvider {
    String getUnsupportedTips();
}
