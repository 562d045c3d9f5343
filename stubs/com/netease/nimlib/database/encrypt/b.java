// Stand-in for com.netease.nimlib.database.encrypt.b of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls:
// the encrypted (SQLCipher) database. This build carries no encrypted database, so nothing implements it and the
// traced database (database.a.b) always records its wrapped database as plain.
package com.netease.nimlib.database.encrypt;

public interface b {
}
