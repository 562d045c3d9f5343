/*
 * Builds the rule-page URL strings once, in the static initializer, and exposes them through
 * getters. Three of them come from CollectionAppender.buildString on a new builder with a fixed
 * fragment. The game-list URL is built from the room URL, so it must be assigned after it.
 */
package jalsazo.camvideo.live.lib_commons.model;

import app.callbacks.ImageUtils;

import app.flags.BooleanAppender;

import appender.CollectionAppender;

import bridge.js.BridgeConfig;

public final class CommonConstantsKt {
	
	public static final String EMPTY = "";
	
	private static final String FANS_CLUB_RULE_PATH = "member-group-faq";
	
	private static final String FANS_CLUE_RULE_URL;
	
	private static final String SUPER_WIN_ROOM_RULE_URL;
	
	private static final String SUPER_WIN_GAME_LIST_RULE_URL;
	
	private static final String INTIMACY_RULE_URL;
	
	static {
		StringBuilder builder = new StringBuilder();
		BridgeConfig itemViews = BridgeConfig.getInstance();
		FANS_CLUE_RULE_URL = CollectionAppender.buildString(builder, "ember-group-faq/m");
		SUPER_WIN_ROOM_RULE_URL = CollectionAppender.buildString(new StringBuilder(), "uper-win-rule/s");
		// Reads SUPER_WIN_ROOM_RULE_URL, so this line must stay after that assignment.
		SUPER_WIN_GAME_LIST_RULE_URL = BooleanAppender.appendAndBuild("how_join=1?s", ImageUtils.newBuilderWith(SUPER_WIN_ROOM_RULE_URL));
		INTIMACY_RULE_URL = CollectionAppender.buildString(new StringBuilder(), "ntimacy-value/i");
	}
	
	public static final String getFANS_CLUE_RULE_URL() {
		return FANS_CLUE_RULE_URL;
	}
	
	public static final String getINTIMACY_RULE_URL() {
		return INTIMACY_RULE_URL;
	}
	
	public static final String getSUPER_WIN_GAME_LIST_RULE_URL() {
		return SUPER_WIN_GAME_LIST_RULE_URL;
	}
	
	public static final String getSUPER_WIN_ROOM_RULE_URL() {
		return SUPER_WIN_ROOM_RULE_URL;
	}
}
