/*
 * Handles one emitted contact list for a ChatListFragment2. It logs the list size, switches
 * between the empty-state view and the message list, copies the list into the fragment's items and
 * asks the adapter to redraw. The empty view is inflated from emptyStub the first time an empty
 * list arrives and is then kept in the fragment, so later empty lists only change visibility. It
 * never suspends, so it has no label and runs straight through to Unit.
 */
package anchor.contacts;

import android.view.View;
import android.view.ViewStub;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import app.config13.Logger2;

import strings.StringCodec;

import app.draw.AppUtils;

public final class AnchorListRenderer extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The list for this run, stored by create; invoke passes it in as its first argument after
     * casting it to List.
     */
    public Object items;
    public final ChatListFragment2 fragment;

    public AnchorListRenderer(ChatListFragment2 chatListFragment2, Continuation<? super AnchorListRenderer> continuation2) {
        super(2, (Continuation) continuation2);
        this.fragment = chatListFragment2;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation2) {
        AnchorListRenderer anchorListRenderer = new AnchorListRenderer(this.fragment, (Continuation) continuation2);
        // The template instance holds no list; each create puts the new list into a new renderer,
        // so overlapping runs under collectLatest do not share it.
        anchorListRenderer.items = value;
        return (Continuation<Unit>) (Continuation) anchorListRenderer;
    }

    @Override // functions.Function2
    public final Object invoke(Object value, Object continuation) {
        return ((AnchorListRenderer) (Object) create((List) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        View actionButton;
        View inflated;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        List list = (List) this.items;
        String logTag = Logger2.logTag;
        String tag = StringCodec.decode("atListAnchorItemFragmentCh");
        String prefix = StringCodec.decode("pe ty");
        ChatListFragment2 chatListFragment2 = this.fragment;
        // Debug log of the fragment's list type and the list size; the tag and the fixed text
        // parts come from StringCodec.decode.
        Logger2.logDebug(tag, prefix + chatListFragment2.getListType() + StringCodec.decode("ollect new contact list  c") + list.size());
        RecyclerView.Adapter adapter = null;
        // Show the empty view when there are no items, otherwise the list
        if (list.isEmpty()) {
            // Inflation happens at most once: a ViewStub can be inflated a single time, and a
            // non-null emptyView shows that it already was.
            if (chatListFragment2.emptyView == null) {
                ViewStub viewStub = chatListFragment2.emptyStub;
                if (viewStub != null) {
                    inflated = viewStub.inflate();
                } else {
                    inflated = null;
                }
                chatListFragment2.emptyView = inflated;
                chatListFragment2.emptyButton = inflated != null ? (Button) inflated.findViewById(jalsazo.camvideo.live.R.id.k5l) : null;
                // The empty view's button is hidden when AppUtils.isAllowedInterviewee() is true;
                // this check runs only at first inflation, so a later change in that result does
                // not affect a button that is already inflated.
                if (AppUtils.isAllowedInterviewee() && (actionButton = chatListFragment2.emptyButton) != null) {
                    actionButton.setVisibility(View.GONE);
                }
            }
            // Assumes emptyView is set here; if emptyStub was null this dereferences null.
            chatListFragment2.emptyView.setVisibility(View.VISIBLE);
            View messageList = chatListFragment2.messageList;
            if (messageList != null) {
                messageList.setVisibility(View.GONE);
            }
        } else {
            View contentView = chatListFragment2.emptyView;
            if (contentView != null) {
                contentView.setVisibility(View.GONE);
            }
            View messageList = chatListFragment2.messageList;
            if (messageList != null) {
                messageList.setVisibility(View.VISIBLE);
            }
        }
        // The same ArrayList is kept and refilled in place, so its contents become equal to the
        // emitted list; an empty emission leaves it empty.
        ArrayList fragmentItems = chatListFragment2.items;
        fragmentItems.clear();
        fragmentItems.addAll(list);
        RecyclerView.Adapter chatAdapter = chatListFragment2.chatAdapter;
        if (chatAdapter != null) {
            adapter = chatAdapter;
        }
        // The whole list was replaced, so every row is redrawn; no per-item change is reported.
        adapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
