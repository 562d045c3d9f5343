/*
 * Orders either media folders or chat messages, with the rule chosen by mode at construction. Mode
 * 0 sorts folders by image count, largest first. Any other mode moves active transfers and profile
 * attachments as set out below and otherwise sorts messages by time, oldest first. A mode that
 * does not match the element type fails with ClassCastException on the casts.
 */
package app.dialog;

public final class SortComparator implements java.util.Comparator {
    
    public final int mode;
    
    public SortComparator(final int mode) {
        this.mode = mode;
    }
    
    @Override
    public final int compare(final Object one, final Object two) {
        switch(this.mode) {
            case 0: {
                final com.luck.picture.lib.entity.LocalMediaFolder folderOne = (com.luck.picture.lib.entity.LocalMediaFolder)one;
                final com.luck.picture.lib.entity.LocalMediaFolder folderTwo = (com.luck.picture.lib.entity.LocalMediaFolder)two;

                // A folder whose data list is null compares equal to anything.
                if(folderOne.getData() == null || folderTwo.getData() == null)
                    return 0;

                final int oneNumber = folderOne.getImageNum();
                final int twoOrder  = folderTwo.getImageNum();

                // The arguments are swapped for descending order, so a folder of 10 images sorts before one of 3.
                return Integer.compare(twoOrder, oneNumber);
            }
            default: {
                final com.netease.nimlib.sdk.msg.model.IMMessage messageOne = (com.netease.nimlib.sdk.msg.model.IMMessage)one;
                final com.netease.nimlib.sdk.msg.model.IMMessage messageTwo = (com.netease.nimlib.sdk.msg.model.IMMessage)two;

                final int DEFAULT_INDEX = app.chat3.ChatFragment.DEFAULT_INDEX;

                int index = DEFAULT_INDEX;

                final com.netease.nimlib.sdk.msg.attachment.MsgAttachment first  = messageOne.getAttachment();
                final com.netease.nimlib.sdk.msg.attachment.MsgAttachment second = messageTwo.getAttachment();

                // The checks run in order, so the first message's attachment decides before the
                // second's: an active transfer as first returns 1, placing it after the other
                // message, while a profile attachment as first returns -1, placing it before.
                if(first instanceof app.chat.attach.TransferAttachment && ((app.chat.attach.TransferAttachment)first).getStatus() == app.chat.attach.TransferStatus.Active) {
                    index = 1;
                } else if(second instanceof app.chat.attach.TransferAttachment && ((app.chat.attach.TransferAttachment)second).getStatus() == app.chat.attach.TransferStatus.Active) {
                    index = -1;
                } else if(first instanceof app.chat.attach.UserProfile) {
                    index = -1;
                } else if(second instanceof app.chat.attach.UserProfile) {
                    index = 1;
                } else {
                    // For times 100 and 250 the difference is -150, giving -1, so the earlier
                    // message comes first; taking the sign avoids the overflow that casting a
                    // large long difference to int could cause.
                    final long difference = messageOne.getTime() - messageTwo.getTime();
                    if(difference == 0L) {
                        index = 0;
                    } else if(difference < 0) {
                        index = -1;
                    } else {
                        index = 1;
                    }
                }
                return index;
            }
        }
    }
}
