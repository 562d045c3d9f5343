// Stand-in for com.netease.nimlib.parser.AttachmentParser of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.parser;

public class AttachmentParser {
}
