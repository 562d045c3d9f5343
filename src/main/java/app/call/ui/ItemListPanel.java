/*
 * Room controller for a list of mode entries. bindView finds the list and a title view and sets a
 * GameItemBinder as the list's adapter. Item clicks are routed to a MultiTypeCallback built with
 * this panel and the constant 9. findSelectedItem scans the raw items list for the first
 * LiveModeType marked selected. The room-info hook does nothing.
 */
package app.call.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.live.binders.GameItemBinder;
import app.ui3.MultiTypeCallback;
import errorlog.TagValidator;
import liveroom.controller.BaseRoomController;
import app.live.model2.LiveModeType;
import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo;
import text.BuilderHelper;

import java.util.ArrayList;
import java.util.Iterator;

public final class ItemListPanel extends BaseRoomController {
    public GameItemBinder adapter;
    /**
     * Raw list; entries are cast to LiveModeType only when findSelectedItem reads them.
     */
    public ArrayList items;
    public RecyclerView recyclerView;
    public TextView titleView;

    public ItemListPanel(View view, androidx.lifecycle.LifecycleOwner owner) {
        super(view, owner);
    }

    @Override // liveroom.controller.BaseRoomController
    public final void bindView(View view) {

        // 获取物品列表控件
        this.recyclerView = (RecyclerView) view.findViewById(R.id.hw4);
        this.titleView = (TextView) view.findViewById(R.id.iax);

        // 初始化物品列表适配器
        GameItemBinder gameItemBinder = new GameItemBinder();
        this.adapter = gameItemBinder;
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView == null) {
            recyclerView = null;
        }
        recyclerView.setAdapter(gameItemBinder);

        // 设置列表回调
        GameItemBinder gameItemBinder2 = this.adapter;
        if (gameItemBinder2 == null) {
            gameItemBinder2 = null;
        }
        gameItemBinder2.setOnItemClickListener(new MultiTypeCallback(this, 9));
    }

    @Override // liveroom.controller.BaseRoomController
    public final void onRoomInfoUpdated(LiveRoomInfo liveRoomInfo) {
    }

    /**
     * Returns the first selected entry, or null when none is selected or the list is empty. Any
     * exception while reading is logged with a tag and ends the scan with null, without skipping
     * to the next entry. This includes a ClassCastException from an entry that is not a
     * LiveModeType.
     */
    public final LiveModeType findSelectedItem() {
        Iterator it = this.items.iterator();
        while (it.hasNext()) {
            try {
                LiveModeType liveModeType = (LiveModeType) it.next();
                if (liveModeType.getSelected()) {
                    return liveModeType;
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
