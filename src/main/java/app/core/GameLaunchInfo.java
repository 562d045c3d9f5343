/*
 * Plain data holders for a game launch: session, config, user, view config and id, plus a Builder
 * with the same inputs and a title and path.
 */
package app.core;

import com.jalsazo.lib.game.model.GameConfig;
import com.jalsazo.lib.game.model.GameViewConfig;
import com.jalsazo.lib.game.model.UserInfo;

import strings.StringDecoder;

/**
 * 游戏启动所需信息
 */
public final class GameLaunchInfo {
    public GameInfo2 session;
    public GameConfig config;
    public UserInfo user;
    public GameViewConfig viewConfig;
    public String gameId;

    public static final class Builder {
        public String gameId;
        public String title;
        public String path;

        public GameViewConfig viewConfig;
        public UserInfo user;
        public GameConfig config;

        /**
         * Only the three strings are set here; view config, user and config stay null until
         * assigned.
         */
        public Builder() {
            this.gameId = StringDecoder.decode("");
            this.title = StringDecoder.decode("");
            this.path = StringDecoder.decode("");
        }
    }
}
