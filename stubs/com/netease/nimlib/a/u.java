// Stand-in for com.netease.nimlib.a.u of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
// An R8 lambda group: the int picks the comparator; 1 orders unread-sync records through g.l's public wrapper.
package com.netease.nimlib.a;

import java.util.Comparator;

public class u implements Comparator<com.netease.nimlib.push.packet.b.c_2> {

    private final int kind;

    public u(int value) {
        this.kind = value;
    }

    @Override
    public int compare(com.netease.nimlib.push.packet.b.c_2 lv, com.netease.nimlib.push.packet.b.c_2 rv) {
        switch (kind) {
            case 1:
                return com.netease.nimlib.biz.e.g.l.g(lv, rv);
            default:
                throw new IllegalStateException("u(" + kind + ")");
        }
    }
}
