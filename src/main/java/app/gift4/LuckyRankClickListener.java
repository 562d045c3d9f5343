/*
 * Avatar click handler for a ranking row. It passes the row's uid to the adapter's onUidClick and
 * blocks taps for 600 ms.
 */
package app.gift4;

import android.view.View;
import android.widget.ImageView;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import jalsazo.camvideo.live.lib_commons.model.gift.LuckyRankItem;

public final class LuckyRankClickListener implements View.OnClickListener {
    public final View view;
    public final LuckyRankAdapter adapter;
    public final LuckyRankItem item;

    public LuckyRankClickListener(ImageView avatarIv, LuckyRankAdapter adapter, LuckyRankItem item) {
        this.view = avatarIv;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        View v = this.view;
        v.setClickable(false);
        Function1<? super String, Unit> onUidClick = adapter.onUidClick;
        if (onUidClick != null) {
            String uid = item.getUid();
            // A null uid is sent as an empty string, so the callback never receives null.
            onUidClick.invoke(uid == null ? "" : uid);
        }
        // Re-enabled on the same schedule even when no callback is set.
        v.postDelayed(new ClickEnableTask(v), 600L);
    }
}
