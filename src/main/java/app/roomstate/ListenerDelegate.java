/*
 * Adapts a ChatRoomController to the raw Store interface. subscribe and observe pass the callback
 * straight through. Each item operation except create casts the item to UserInfoPayload, has the
 * delegate create an item from it, and passes that item to the delegate's method of the same name.
 */
package app.roomstate;

import app.chatroom.ChatRoomController;
import app.core.contract.Item;
import app.core.contract.ResultCallback;
import app.core.contract.Store;

public final class ListenerDelegate implements Store {
    public final Store<Object, Item> delegate;

    public ListenerDelegate(ChatRoomController delegate) {
        // The cast through raw Store throws ClassCastException here if the controller does not
        // implement Store; the generic types are not checked at run time.
        this.delegate = (Store<Object, Item>) (Store) delegate;
    }

    @Override
    public final void subscribe(ResultCallback callback) {
        this.delegate.subscribe(callback);
    }

    @Override
    public final void update(Item item) {
        // An item of any other type makes this cast throw ClassCastException, and every method
        // below that takes an Item casts the same way.
        UserInfoPayload payload = (UserInfoPayload) item;
        Store<Object, Item> store = this.delegate;
        // The delegate gets the item its own create builds from the payload, not the caller's
        // item.
        store.update(store.create(payload));
    }

    @Override
    public final void add(Item item) {
        UserInfoPayload payload = (UserInfoPayload) item;
        Store<Object, Item> store = this.delegate;
        store.add(store.create(payload));
    }

    @Override
    public final void observe(ResultCallback callback) {
        this.delegate.observe(callback);
    }

    @Override
    public final void modify(Item item) {
        UserInfoPayload payload = (UserInfoPayload) item;
        Store<Object, Item> store = this.delegate;
        store.modify(store.create(payload));
    }

    @Override
    public final void refresh(Item item) {
        UserInfoPayload payload = (UserInfoPayload) item;
        Store<Object, Item> store = this.delegate;
        store.refresh(store.create(payload));
    }

    @Override
    public final void select(Item item) {
        UserInfoPayload payload = (UserInfoPayload) item;
        Store<Object, Item> store = this.delegate;
        store.select(store.create(payload));
    }

    @Override
    public final void remove(Item item) {
        UserInfoPayload payload = (UserInfoPayload) item;
        Store<Object, Item> store = this.delegate;
        store.remove(store.create(payload));
    }

    @Override
    public final void insert(Item item) {
        UserInfoPayload payload = (UserInfoPayload) item;
        Store<Object, Item> store = this.delegate;
        store.insert(store.create(payload));
    }

    @Override
    public final void toggle(Item item, boolean b) {
        UserInfoPayload payload = (UserInfoPayload) item;
        Store<Object, Item> store = this.delegate;
        // The flag goes to the delegate unchanged.
        store.toggle(store.create(payload), b);
    }

    @Override
    public final Item create(UserInfoPayload payload) {
        // Forwards straight to the delegate; the item operations above call the delegate's create
        // directly rather than this method.
        return this.delegate.create(payload);
    }

    @Override
    public final void delete(Item item) {
        UserInfoPayload payload = (UserInfoPayload) item;
        Store<Object, Item> store = this.delegate;
        store.delete(store.create(payload));
    }
}
