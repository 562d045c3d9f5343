/*
 * Applies one emitted contact list to a ChatListFragment. It logs the list size, toggles the empty
 * view against the recycler view and copies the items into chatItems. It redraws through
 * chatListAdapter only while the fragment is visible; otherwise it sets needsRefresh and leaves
 * the adapter un-notified. The empty view is inflated from emptyViewStub on the first empty list,
 * and its button gets the fragment as click listener.
 */
package anchor.contacts;

import app.flags.StringAppender;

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

import java.util.List;

import app.config13.Logger2;

public final class ContactListRenderer extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the list for this run; create sets it, and invokeSuspend reads it once at the start.
     */
    public Object items;
    public final ChatListFragment contactFragment;

    public ContactListRenderer(ChatListFragment chatListFragment, Continuation<? super ContactListRenderer> continuation2) {
        super(2, (Continuation) continuation2);
        this.contactFragment = chatListFragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation2) {
        ContactListRenderer contactListRenderer = new ContactListRenderer(this.contactFragment, (Continuation) continuation2);
        contactListRenderer.items = value;
        return (Continuation<Unit>) (Continuation) contactListRenderer;
    }

    @Override // functions.Function2
    public final Object invoke(Object value, Object continuation) {
        return ((ContactListRenderer) (Object) create((List) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        View button;
        View inflated;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        List list = (List) this.items;
        String logTag = Logger2.logTag;
        // The log tag is built from two pieces: characters 14 to 16 of the 16-character literal
        // are moved in front of characters 0 to 14.
        String head = "atListFragmentCh".substring(0, 14);
        String tag = "atListFragmentCh".substring(14, 16).concat(head);
        StringBuilder builder = new StringBuilder();
        // appendSegments receives the 25-character literal, the bounds 23 and 25 and the literal's
        // first 23 characters, and writes into builder; the list size is then appended to form the
        // message.
        StringAppender.appendSegments("llect new contact list co", 23, 25, "llect new contact list co".substring(0, 23), builder);
        Logger2.logDebug(tag, builder.append(list.size()).toString());
        RecyclerView.Adapter adapter = null;
        ChatListFragment chatListFragment = this.contactFragment;
        // Show the empty view when there are no items, otherwise the list
        if (list.isEmpty()) {
            // Only the first empty list inflates the stub; after that emptyView is reused and only
            // made visible again.
            if (chatListFragment.emptyView == null) {
                ViewStub viewStub = chatListFragment.emptyViewStub;
                if (viewStub != null) {
                    inflated = viewStub.inflate();
                } else {
                    inflated = null;
                }
                chatListFragment.emptyView = inflated;
                if (inflated != null) {
                    button = (Button) inflated.findViewById(jalsazo.camvideo.live.R.id.k5l);
                } else {
                    button = null;
                }
                if (button != null) {
                    // Clicks on the empty-state button go to the fragment itself, which must
                    // implement View.OnClickListener for this call to compile; the listener is
                    // attached once, when the view is inflated.
                    button.setOnClickListener(chatListFragment);
                }
            }
            chatListFragment.emptyView.setVisibility(View.VISIBLE);
            View recyclerView = chatListFragment.recyclerView;
            if (recyclerView != null) {
                recyclerView.setVisibility(View.GONE);
            }
        } else {
            View emptyView = chatListFragment.emptyView;
            if (emptyView != null) {
                emptyView.setVisibility(View.GONE);
            }
            View recyclerView = chatListFragment.recyclerView;
            if (recyclerView != null) {
                recyclerView.setVisibility(View.VISIBLE);
            }
        }
        // chatItems is refilled even while the fragment is hidden, so its data stays current and
        // only the redraw is put off.
        chatListFragment.chatItems.clear();
        chatListFragment.chatItems.addAll(list);
        // Refresh right away only while visible; otherwise mark for a later refresh
        if (chatListFragment.visible) {
            // Cleared because this notify brings the adapter in line with chatItems.
            chatListFragment.needsRefresh = false;
            RecyclerView.Adapter chatListAdapter = chatListFragment.chatListAdapter;
            if (chatListAdapter != null) {
                adapter = chatListAdapter;
            }
            adapter.notifyDataSetChanged();
        } else {
            // After several hidden emissions the flag simply stays true, and chatItems holds only
            // the last list.
            chatListFragment.needsRefresh = true;
        }
        return Unit.INSTANCE;
    }
}
