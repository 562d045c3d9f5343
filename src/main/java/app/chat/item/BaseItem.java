/*
 * Shared base for chat items that carry an id, a name and a ChatUserInfoHolder, all fixed at
 * construction; subclasses such as DataItemType1 and FollowItem add an item type and an extra
 * field.
 */
package app.chat.item;

public class BaseItem {
    public final String id;
    public final String name;
    public final ChatUserInfoHolder info;

    public BaseItem(String id, String name, ChatUserInfoHolder chatUserInfoHolder) {
        this.id = id;
        this.name = name;
        this.info = chatUserInfoHolder;
    }
}
