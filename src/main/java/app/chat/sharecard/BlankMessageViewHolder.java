/*
 * Reuses the placeholder holder's layout, view lookup and binding unchanged, only adding a
 * separate type.
 */
package app.chat.sharecard;

import com.netease.nim.base.common.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

public final class BlankMessageViewHolder extends PlaceholderViewHolder {


    public BlankMessageViewHolder(BaseMultiItemFetchLoadAdapter<?, ?> adapter) {
        super(adapter);
    }
}
