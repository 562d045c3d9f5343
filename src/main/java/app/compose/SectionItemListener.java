package app.compose;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import app.dordario.GameSectionAdapter;
import app.game.GameBizInfo;
import app.game.GameLobbyList;
import kotlin.jvm.functions.Function1;

/**
 * Item click in a lobby section's game row: hands the tapped game to the section adapter's game
 * callback. A position outside the section's games does nothing.
 */
public final class SectionItemListener implements BaseQuickAdapter.OnItemClickListener {
    public final GameSectionAdapter adapter;
    public final GameLobbyList section;

    public SectionItemListener(GameSectionAdapter adapter, GameLobbyList section) {
        this.adapter = adapter;
        this.section = section;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
        List<GameBizInfo> games = this.section.getGame_info();
        Function1 callback = this.adapter.onGameClick;
        if (callback != null && position >= 0 && position < games.size()) {
            callback.invoke(games.get(position).getGame());
        }
    }
}
