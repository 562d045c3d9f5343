/*
 * Wraps a UserInfo2 as a chat list item of type 30.
 */
package app.chat.item;

import app.adapter.ItemTypeProvider;
import app.live.model2.UserInfo2;

public final class UserInfoItem implements ItemTypeProvider {
    public final UserInfo2 payload;

    public UserInfoItem(UserInfo2 userInfo2) {
        this.payload = userInfo2;
    }

    @Override
    public int getItemType() {
        return 30;
    }
}
