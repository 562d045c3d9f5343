// Stand-in for com.netease.nimlib.database.encrypt.EncryptedDatabase of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.database.encrypt;

public class EncryptedDatabase extends com.netease.nimlib.database.sql.AbstractDatabase {
}
