/*
 * Room controller for a game list. bindView looks up the list and an icon, then shows or hides the
 * list based on a stored integer. It also attaches a GameInfoBinder whose item-child clicks go to
 * a CallbackDispatcher built with this panel. findSelectedGame scans the games field for the first
 * entry marked selected. The release and room-info hooks do nothing, and observeRoomInfo only
 * defers to the base class.
 */
package app.call.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.live.binders.GameInfoBinder;
import errorlog.TagValidator;
import app.kv.KvStore;
import liveroom.controller.BaseRoomController;
import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.live.GameInfo;
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo;
import app.ui.callbacks.CallbackDispatcher;
import text.BuilderHelper;

import java.util.ArrayList;
import java.util.Iterator;

public final class GameSelectPanel extends BaseRoomController {
    public GameInfoBinder adapter;
    public ArrayList<GameInfo> games;
    public ImageView icon;
    public RecyclerView recyclerView;

    public GameSelectPanel(View view, androidx.lifecycle.LifecycleOwner owner) {
        super(view, owner);
    }

    @Override // liveroom.controller.BaseRoomController
    public final void bindView(View view) {

        // 获取游戏列表控件
        this.recyclerView = (RecyclerView) view.findViewById(R.id.hw3);
        this.icon = (ImageView) view.findViewById(R.id.kq1);
        String keyHead = "y_select_room_typeke".substring(0, 18);
        String key = "y_select_room_typeke".substring(18, 20).concat(keyHead);
        // This runs after recyclerView is assigned, which matters because setListVisible reads
        // that field. A stored value of exactly 1 shows the list, and any other value hides it.
        setListVisible(KvStore.getInt(key) == 1);

        // 初始化游戏列表
        GameInfoBinder gameInfoBinder = new GameInfoBinder();
        this.adapter = gameInfoBinder;
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView == null) {
            recyclerView = null;
        }
        recyclerView.setAdapter(gameInfoBinder);

        // 设置列表回调
        GameInfoBinder gameInfoBinder2 = this.adapter;
        (gameInfoBinder2 != null ? gameInfoBinder2 : null).setOnItemChildClickListener(new CallbackDispatcher(this, 5));
    }

    @Override // liveroom.controller.BaseRoomController
    public final void onRelease() {
    }

    @Override // liveroom.controller.BaseRoomController
    public final void onRoomInfoUpdated(LiveRoomInfo liveRoomInfo) {
    }

    /**
     * VISIBLE shows the list. GONE hides it and also gives up its space in the layout, unlike
     * INVISIBLE.
     */
    public final void setListVisible(boolean isVisible) {
        if (isVisible) {
            View recyclerView = this.recyclerView;
            View listView = recyclerView != null ? recyclerView : null;
            listView.setVisibility(View.VISIBLE);
            return;
        }
        View recyclerView2 = this.recyclerView;
        View listView2 = recyclerView2 != null ? recyclerView2 : null;
        listView2.setVisibility(View.GONE);
    }

    @Override // liveroom.controller.BaseRoomController
    public final void observeRoomInfo() {
        super.observeRoomInfo();
    }

    /**
     * Returns the first game whose selected flag is set. It returns null when no game is selected,
     * when the list is empty, or when reading an entry throws. In that last case it logs the error
     * with a tag and stops the scan instead of moving on to the next entry.
     */
    public final GameInfo findSelectedGame() {
        Iterator<GameInfo> it = this.games.iterator();
        while (it.hasNext()) {
            try {
                GameInfo gameInfo = it.next();
                if (gameInfo.getSelected()) {
                    return gameInfo;
                }
                continue;
            } catch (Exception e) {
                String tagHead = "s-logxh".substring(0, 5);
                String tag = "s-logxh".substring(5, 7).concat(tagHead);
                StringBuilder sb = new StringBuilder();
                BuilderHelper.appendParts("-securityForEach error dq", 23, 25, "-securityForEach error dq".substring(0, 23), sb);
                TagValidator.validate(sb, e, tag);
            }
            break;
        }
        return null;
    }

}
