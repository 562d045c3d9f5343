// Stand-in for com.netease.nimlib.report.error.ReportErrors of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
// The error texts a failed event is reported with, by result code; the stand-in knows no code's
// text, so every failure is reported with the unknown-error text.
package com.netease.nimlib.report.error;

import java.util.Collections;
import java.util.Map;

public class ReportErrors {
    public static final Map<Integer, String> errorMessages = Collections.emptyMap();
    public static final String unknownError = "unknown error";
}
