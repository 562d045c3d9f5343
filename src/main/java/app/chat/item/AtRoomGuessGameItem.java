/*
 * Chat list entry of item type 36 carrying a result number, a text, an isPlay flag and a mutable
 * selected flag. Its toString chains string helpers into one description.
 */
package app.chat.item;

import app.adapter.ItemTypeProvider;
import app.flags.StringAppender;
import app.text.ListJoiner;
import app.textutil.StringHelper;

import unnamed.TextBuilderKt;

public final class AtRoomGuessGameItem implements ItemTypeProvider {
    public final int result;
    public final String text;
    public final boolean isPlay;
    public boolean selected;

    public AtRoomGuessGameItem(int result, String text, boolean isPlay) {
        this.result = result;
        this.text = text;
        this.isPlay = isPlay;
        // Every new instance starts selected; callers clear it through the public field.
        this.selected = true;
    }

    @Override
    public int getItemType() {
        return 36;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The leading label goes through StringHelper.transform. The later helper calls append
        // result, then selected, then text, each with the literal passed beside it, and ListJoiner
        // returns the finished string.
        sb.append(StringHelper.transform("atRoomGuessGameAnimMessage(result=Ch"));
        TextBuilderKt.append(sb, this.result, "isPlay=', ");
        StringAppender.append(sb, this.selected, " uid='',");
        return ListJoiner.appendAndBuild(sb, this.text, "')");
    }
}
