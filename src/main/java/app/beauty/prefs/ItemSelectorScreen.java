/*
 * Holds a fixed list of nine selectable items and keeps one prop in a container in step with the
 * chosen item. The constructor fills the list, and only the first entry has no path. selectItem
 * turns the chosen item's path into a cTf.u prop and reconciles it with the previously selected
 * prop in the container from stateHolder.d1(). It then remembers that prop in selectedProp for the
 * next call, and every call ends with a log line.
 */
package app.beauty.prefs;

import app.base.SoundStatusBase;
import app.beauty.device.DeviceLevelDetector;
import app.beauty.model.AvatarTag;
import app.callbacks.StringBuilders;
import app.config13.Logger2;
import app.flags.BooleanAppender;
import app.media.GammaConverter;

import cKr.b2;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import jalsazo.camvideo.live.R;

public final class ItemSelectorScreen extends SoundStatusBase {

    /**
     * Prop from the last selectItem call, used as the old prop on the next call; null before any
     * selection and after a blank-path item is chosen.
     */
    public cTf.u selectedProp;
    public final ItemListener owner;

    public final b2 stateHolder = b2.gp.g();
    public final ArrayList<AvatarTag> items;
    /**
     * Fixed at 3 in the constructor, so selectItem builds a prop for every non-blank path.
     */
    public final int itemCount;
    public int selectedIndex;

    public ItemSelectorScreen(GammaConverter owner) {
        super(0);
        this.owner = owner;
        this.itemCount = 3;
        this.selectedIndex = 0;
        ArrayList<AvatarTag> list = new ArrayList<>();
        String local = DeviceLevelDetector.effectDir;
        // Entry 0 has a null path, which selectItem treats as clearing the container rather than
        // loading a prop.
        list.add(new AvatarTag(R.mipmap.mko, null, R.string.myp));
        // Each later path comes from BooleanAppender.combine applied to a fixed fragment and a
        // builder seeded with DeviceLevelDetector.effectDir.
        list.add(new AvatarTag(R.mipmap.mme, BooleanAppender.combine("rmal/cat_sparks.bundleno", StringBuilders.newBuilderWith(local)), R.string.s2x));
        list.add(new AvatarTag(R.mipmap.mmk, BooleanAppender.combine("rmal/fu_zh_fenshu.bundleno", StringBuilders.newBuilderWith(local)), R.string.s2v));
        list.add(new AvatarTag(R.mipmap.mmj, BooleanAppender.combine("rmal/sdlr.bundleno", StringBuilders.newBuilderWith(local)), R.string.s21));
        list.add(new AvatarTag(R.mipmap.mmp, BooleanAppender.combine("rmal/xlong_zh_fu.bundleno", StringBuilders.newBuilderWith(local)), R.string.s52));
        list.add(new AvatarTag(R.mipmap.mml, BooleanAppender.combine("rmal/newy1.bundleno", StringBuilders.newBuilderWith(local)), R.string.s20));
        list.add(new AvatarTag(R.mipmap.mmi, BooleanAppender.combine("rmal/redribbt.bundleno", StringBuilders.newBuilderWith(local)), R.string.s2y));
        list.add(new AvatarTag(R.mipmap.mmf, BooleanAppender.combine("rmal/daisypig.bundleno", StringBuilders.newBuilderWith(local)), R.string.s2u));
        list.add(new AvatarTag(R.mipmap.mmo, BooleanAppender.combine("rmal/sdlu.bundleno", StringBuilders.newBuilderWith(local)), R.string.s2z));
        this.items = list;
    }

    public void selectItem(AvatarTag model, int index) {
        cTf.u newProp;
        this.selectedIndex = index;
        // A null, empty or whitespace-only path goes to the else branch; for example, choosing
        // item 0 calls T on the container and clears selectedProp.
        if (model.path != null && model.path.trim().length() != 0) {
            if (this.itemCount == 3) {
                newProp = new cTf.u(new cNo.u(model.path));
            } else {
                newProp = null;
            }

            cPW.av container = this.stateHolder.d1();
            cPW.u oldProp = this.selectedProp;
            // Four cases, depending on which of oldProp and newProp exist; for example, the first
            // pick after a clear has only newProp, so it goes to container.g.
            if (oldProp == null && newProp == null) {
                cSk.u.Y("KI".concat("T_PropContainer"), "ol".concat("dProp and newProp is null"));
            } else if (oldProp == null && newProp != null) {
                container.g(newProp);
            } else if (oldProp != null && newProp == null) {
                container.b2(oldProp);
            } else if (oldProp != null && newProp != null) {
                // The container's map T is keyed by each prop's g value, so the ids decide whether
                // the old prop is present and whether the new one is already there.
                LinkedHashMap<Long, cPW.u> props = container.T;
                long oldId = oldProp.g;
                // If the old prop is no longer in the map, the new one is handed to container.g as
                // a fresh addition.
                if (!props.containsKey(oldId)) {
                    cSk.u.T("KI".concat("T_PropContainer"), "Th".concat("e oldProp  does not exist "));
                    container.g(newProp);
                } else {
                    long newId = newProp.g;
                    // When the new id is already present, nothing is added: an equal id only logs,
                    // and a different id logs and hands oldProp to b2, yet selectedProp still
                    // becomes newProp below.
                    if (props.containsKey(newId)) {
                        if (oldId == newId) {
                            cSk.u.Y("KI".concat("T_PropContainer"), "ol".concat("dProp and newProp   is same"));
                        } else {
                            cSk.u.T("KI".concat("T_PropContainer"), "th".concat("is newProp already added"));
                            container.b2(oldProp);
                        }
                    } else {
                        // swap the old prop for the new one in place and report it as a replacement
                        props.remove(oldId);
                        props.put(newId, newProp);
                        // The replacement is reported through the object held in container.g, with
                        // REPLACE and the data of the old and new props.
                        cLa.u features = (cLa.aA_2) container.g.getValue();
                        cNo.av oldData = oldProp.g();
                        cNo.av newData = newProp.g();
                        features.g(new cLa.cc.u(cLa.cc.av.REPLACE, oldData, newData, null, 8));
                    }
                }
            }

            // Set on every non-blank path, whichever branch ran above, so the next call compares
            // against this prop.
            this.selectedProp = newProp;
        } else {
            this.stateHolder.d1().T();
            this.selectedProp = null;
        }

        // Logging runs for both blank and non-blank paths, after the selection has been applied.
        String line = "on".concat("ItemSelected=") + model;
        Logger2.log(SelectorTags.tag, line);
    }

    public interface ItemListener {

    }
}
