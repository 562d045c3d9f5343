// Stand-in for com.netease.nimlib.sdk.migration.processor.IMsgExportProcessor of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.sdk.migration.processor;

public class IMsgExportProcessor extends IMsgMigrationProgress {
}
