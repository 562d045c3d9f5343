/*
 * Lazily created singleton for the OUTSEA link type. When the stored response yields no links, it
 * seeds the list with one built-in address so getCurrentLink still has a link to return.
 */
package com.netease.nimlib.push.lbscache;

import com.netease.nimlib.push.net.lbs.LbsLink;
import com.netease.nimlib.push.net.lbs.LbsLink.LinkType;
import com.netease.nimlib.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Collections;

public class OutseaLinkCache extends LbsLinkCache {

    private static OutseaLinkCache instance;

    private OutseaLinkCache() {
        // use the default
        if (CollectionUtils.isEmpty(links)) {
            for (String address : new ArrayList<>(Collections.singletonList("link-server.example:443"))) {
                LbsLink e = new LbsLink(address);
                e.setLinkType(LinkType.OUTSEA);
                e.setFlag(false);
                links.add(e);
            }
        }
    }

    public static synchronized OutseaLinkCache getInstance() {
        if (instance == null) {
            instance = new OutseaLinkCache();
        }
        return instance;
    }

    @Override
    public LinkType getLinkType() {
        return LinkType.OUTSEA;
    }
}
