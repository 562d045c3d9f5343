// Stand-in for com.netease.nimlib.team.TeamReceiptNotifier of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.team;

import com.netease.nimlib.sdk.msg.model.TeamMessageReceipt;
import java.util.ArrayList;

public class TeamReceiptNotifier {
    private static TeamReceiptNotifier instance;

    public static com.netease.nimlib.team.TeamReceiptNotifier getInstance() {
        if (instance == null) {
            instance = new TeamReceiptNotifier();
        }
        return instance;
    }

    public void onReceipts(ArrayList<TeamMessageReceipt> receipts) {
    }
}
