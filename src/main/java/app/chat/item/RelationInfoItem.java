/*
 * Chat list item of type 25 describing a relation entry: a title, subtitle, level, content,
 * mutable selected flag and IntimacyRelationInfo. The main constructor takes a bit mask that picks
 * which arguments fall back to defaults.
 */
package app.chat.item;

import jalsazo.camvideo.live.lib_commons.model.user.IntimacyRelationInfo;

import app.adapter.ItemTypeProvider;

public final class RelationInfoItem implements ItemTypeProvider {
    public final String content;
    public final int level;
    public boolean selected;
    public final String subtitle;
    public final String title;
    public final IntimacyRelationInfo relationInfo;

    /**
     * The mask 63 sets all six bits (1+2+4+8+16+32). This gives an empty title, subtitle and
     * content, level 0, a null relationInfo and selected true.
     */
    public RelationInfoItem() {
        this(null, null, 0, null, null, 63);
    }

    // Each set bit of mask replaces the matching argument with its default; bit 16 sets selected.
    public RelationInfoItem(String title, String subtitle, int level, String content, IntimacyRelationInfo relationInfo, int mask) {
        String titleValue = title;
        String subtitleValue = subtitle;
        // selected stays false unless bit 16 is set, so mask 0 keeps every argument and leaves the
        // item unselected.
        boolean selectedValue = false;
        String contentValue = "";
        if ((mask & 1) != 0) {
            titleValue = "";
        }
        if ((mask & 2) != 0) {
            subtitleValue = "";
        }
        if ((mask & 4) != 0) {
            level = 0;
        }
        // This test is reversed compared with the others because contentValue starts as the empty
        // string and takes content only while bit 8 is clear.
        if ((mask & 8) == 0) {
            contentValue = content;
        }
        if ((mask & 16) != 0) {
            selectedValue = true;
        }
        if ((mask & 32) != 0) {
            relationInfo = null;
        }
        this.title = titleValue;
        this.subtitle = subtitleValue;
        this.level = level;
        this.content = contentValue;
        this.selected = selectedValue;
        this.relationInfo = relationInfo;
    }

    @Override
    public int getItemType() {
        return 25;
    }
}
