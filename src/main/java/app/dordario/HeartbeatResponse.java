package app.dordario;

import app.game.GameLobbyList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Edge trigger of a lobby section's game row: pulling past the row's end opens the whole section
 * through the adapter's section callback.
 */
public final class HeartbeatResponse implements Function0<Unit> {
    public final GameLobbyList section;
    public final GameSectionAdapter adapter;

    public HeartbeatResponse(GameLobbyList section, GameSectionAdapter adapter) {
        this.section = section;
        this.adapter = adapter;
    }

    @Override
    public final Unit invoke() {
        Function1 callback = this.adapter.onSectionClick;
        if (callback != null) {
            callback.invoke(this.section.getGroup());
        }
        return Unit.INSTANCE;
    }
}
