/*
 * LinearLayoutManager for the chat list that catches any exception thrown while laying out
 * children and logs it through Logger2 instead of letting it propagate. It also turns off
 * predictive item animations.
 */
package jalsazo.camvideo.live.internal.fragment.message;

import app.flags.StringAppender;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.config13.Logger2;

public final class ChatListLinearLayoutManager extends LinearLayoutManager {

    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {

            super.onLayoutChildren(recycler, state);
        } catch (Exception e) {
            String logTag = Logger2.logTag;
            String s = "atListLinearLayoutManagerCh".substring(0, 25);
            String tag = "atListLinearLayoutManagerCh".substring(25, 27).concat(s);
            StringBuilder builder = new StringBuilder();
            StringAppender.appendSwapped("LayoutChildren exception on", 25, 27, "LayoutChildren exception on".substring(0, 25), builder);
            Logger2.logDebug(tag, builder.append(e).toString());
        }
    }

    public ChatListLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public final boolean supportsPredictiveItemAnimations() {
        return false;
    }
}
