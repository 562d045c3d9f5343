// Stand-in for com.netease.nimlib.database.plain.PlainDatabase of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.database.plain;

public class PlainDatabase extends com.netease.nimlib.database.sql.AbstractDatabase {
}
