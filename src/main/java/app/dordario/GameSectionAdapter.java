/*
 * Binds each lobby section as a title, a header view io4 and a horizontal nested list of game
 * cards. A new GameTagAdapter receives the section's games. Its item clicks go to
 * SectionItemListener, and the list's edge trigger goes to HeartbeatResponse; both are given this
 * adapter and the section. io4 is registered as a child click view of this adapter.
 */
package app.dordario;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.compose.SectionItemListener;
import app.game.GameInfo2;
import app.game.GameLobbyList;
import app.game.GameLobbyGroup;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.widget.EdgeTriggerRecyclerView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GameSectionAdapter extends com.chad.library.adapter.base.BaseQuickAdapter {

    public static final int DEFAULT_SPAN = 0;

    public Function1<? super GameInfo2, Unit> onGameClick;

    public Function1<? super GameLobbyGroup, Unit> onSectionClick;

    public GameSectionAdapter() {
        super(R.layout.l3g, null);

    }

    @Override
    public final void convert(com.chad.library.adapter.base.BaseViewHolder eqVar, Object itemData) {
        GameLobbyList gameLobbyList = (GameLobbyList) itemData;
        if (gameLobbyList != null) {
            GameLobbyGroup section = gameLobbyList.getGroup();
            eqVar.setText(R.id.i9c, section != null ? section.getGroup_name() : null);
            int viewId = R.id.io4;
            long total = gameLobbyList.getTotal();
            // io4 is visible only for more than three games: a total of 3 hides it and a total of
            // 4 shows it.
            boolean showCategory = total > 3 ? true : false;
            eqVar.setVisible(viewId, showCategory);
            EdgeTriggerRecyclerView recyclerView = (EdgeTriggerRecyclerView) eqVar.getView(R.id.hrm);
            // A new nested adapter and layout manager are made on every bind, so no nested state
            // carries over from the row's previous section.
            com.chad.library.adapter.base.BaseQuickAdapter obj = new GameTagAdapter();
            // The edge trigger is on only above ten games. The long total is narrowed to int
            // first, so a total beyond int range wraps before the comparison.
            recyclerView.showTrigger = ((int) gameLobbyList.getTotal()) > 10;
            recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            recyclerView.setAdapter(obj);
            recyclerView.setTriggerCallback(new HeartbeatResponse(gameLobbyList, this));
            obj.setNewData(gameLobbyList.getGame_info());
            obj.setOnItemClickListener(new SectionItemListener(this, gameLobbyList));
            // Taps on io4 go to a child click listener set on this adapter rather than to the row.
            eqVar.addOnClickListener(R.id.io4);
        }
    }
}
