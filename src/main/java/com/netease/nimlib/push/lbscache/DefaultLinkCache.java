/*
 * Lazily created singleton whose link type is DEFAULT; list parsing, storage and failover all come
 * from the base cache.
 */
package com.netease.nimlib.push.lbscache;

import com.netease.nimlib.push.net.lbs.LbsLink.LinkType;

public class DefaultLinkCache extends LbsLinkCache {

	private static DefaultLinkCache instance;

	private DefaultLinkCache(){
	}

	public static synchronized DefaultLinkCache getInstance() {
		if(instance == null) instance = new DefaultLinkCache();
		return instance;
	}

	@Override
	public LinkType getLinkType(){
		return LinkType.DEFAULT;
	}
}
