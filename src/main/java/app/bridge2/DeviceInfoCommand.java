package app.bridge2;

import app.core.GameLaunchInfo;
import app.core.Logger;
import app.device4.DeviceInfo2;
import kotlin.coroutines.Continuation;

import java.util.Map;

public final class DeviceInfoCommand implements BridgeCommand {
    public static final String commandName;

    public final GameLaunchInfo source;
    public final String tag = DeviceInfoCommand.class.getSimpleName();

    public DeviceInfoCommand(GameLaunchInfo source) {
        this.source = source;
    }

    @Override
    public String name() {
        return commandName;
    }

    @Override
    public Object handle(Map<?, ?> param, Continuation<? super Map<?, ?>> $completion) {
        Logger.INSTANCE.debug(this.tag, "bf987f0" + param);
        Map result = DeviceInfo2.INSTANCE.collectInfo();
        String part = "meIdga".substring(0, 4);
        result.put("meIdga".substring(4, 6).concat(part), this.source.session.getGameId());
        String part2 = "omIdro".substring(0, 4);
        result.put("omIdro".substring(4, 6).concat(part2), this.source.session.getRoomId());
        return result;
    }

    static {
        String s = "tDeviceInfoge";
        String part = s.substring(0, 13 - 2 % 13);
        commandName = s.substring(13 - 2 % 13, 13).concat(part);
    }
}
