// Stand-in for com.netease.nimlib.biz.fcs.FusionStorageService of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.fcs;

public class FusionStorageService {
}
