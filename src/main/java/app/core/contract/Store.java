/*
 * Contract for a store of Item data of type D. Callers subscribe for RoomState callbacks or
 * observe callbacks of type C, and pass items to the mutation methods. create builds an Item from
 * a UserInfoPayload.
 */
package app.core.contract;

import app.roomstate.RoomState;
import app.roomstate.UserInfoPayload;

public interface Store<C, D extends Item> {
    void subscribe(ResultCallback<RoomState> callback);

    void update(D data);

    void add(D data);

    void observe(ResultCallback<C> callback);

    void modify(D data);

    void refresh(D data);

    void select(D data);

    void remove(D data);

    void insert(D data);

    void toggle(D data, boolean enabled);

    Item create(UserInfoPayload context);

    void delete(D data);
}
