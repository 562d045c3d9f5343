// Stand-in for com.netease.nimlib.amazonaws.http.HttpMethodName of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.amazonaws.http;

public class HttpMethodName {
}
