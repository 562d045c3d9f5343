package app.bridge2;

import com.jalsazo.lib.game.model.GameConfig;

import app.core.GameLaunchInfo;
import app.core.Logger;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;

import java.util.Map;

public final class GameConfigCommand implements BridgeCommand {
    public final static String commandName = "tGameConfigge".substring(13 - 2 % 13, 13) + "tGameConfigge".substring(0, 13 - 2 % 13);
    public final GameLaunchInfo source;
    public final String tag = GameConfigCommand.class.getSimpleName();

    public GameConfigCommand(GameLaunchInfo launchInfo) {
        this.source = launchInfo;
    }

    @Override
    public String name() {
        return commandName;
    }

    @Override
    public Object handle(Map<?, ?> param, Continuation<? super Map<?, ?>> $completion) {
        Logger.INSTANCE.debug(this.tag, "bf987f0" + param);
        Map<String, String> configMap;
        Object result;
        GameConfig gameConfig = source.config;
        if (gameConfig != null && (configMap = gameConfig.getConfigMap()) != null) {
            result = configMap;
        } else {
            result = MapsKt.emptyMap();
        }
        return result;
    }
}
