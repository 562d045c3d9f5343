// Stand-in for com.netease.nimlib.biz.request.Request of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
// The project's BaseRequest extends it: the base that task executors hand requests back as.
package com.netease.nimlib.biz.request;

public class Request {
}
