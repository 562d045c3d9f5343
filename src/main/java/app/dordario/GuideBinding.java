package app.dordario;

import android.view.View;

import jalsazo.camvideo.live.lib_commons.model.ContentData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The click on an item's action icon in the content feed: hands the item to the adapter's item
 * callback (the upload dialog asks whether to delete it).
 */
public final class GuideBinding implements Function1<View, Unit> {

    public final ContentFeedAdapter adapter;

    public final ContentData item;

    public GuideBinding(ContentFeedAdapter adapter, ContentData item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public Unit invoke(View view) {
        adapter.onItemClick.invoke(item);
        return Unit.INSTANCE;
    }
}
