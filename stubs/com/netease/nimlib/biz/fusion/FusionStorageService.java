// Stand-in for com.netease.nimlib.biz.fusion.FusionStorageService of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.fusion;

public class FusionStorageService extends com.netease.nimlib.biz.fcs.FusionStorageService {
}
