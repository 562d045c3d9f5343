// Stand-in for com.netease.nimlib.report.model.LinkAddressManager of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.report.model;

public class LinkAddressManager {
    /** The IP stack mode in use, as the value a download report records for it. */
    public static final class Mode {
        private Mode() {
        }

        public static int get() {
            return com.netease.nimlib.push.net.lbs.ipstack.Mode.V4.getValue();
        }
    }
}
