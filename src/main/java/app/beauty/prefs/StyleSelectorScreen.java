/*
 * Keeps a base prop, a preview prop and a map of named style entries in step as a face style is
 * picked. The constructor builds mainProp from the beautification model path. loadSavedStyle then
 * registers mainProp with stateHolder and selects the style named in
 * AudioProfileHolder.currentStyle. selectStyle runs applyPrimary and applySecondary on the
 * preview, and on the chosen entry's prop when its flags allow, using mainProp, then passes the
 * entry's value to stateHolder.eq. updateSelectedIndex and buildStyleItems share one ordering, so
 * a list position maps to a style name.
 */
package app.beauty.prefs;

import app.actions.PropAction;
import app.base.SoundStatusBase;
import app.beauty.data.AudioProfileHolder;
import app.beauty.device.DeviceLevelDetector;
import app.beauty.model.FaceBeautyItem;
import app.config13.Logger2;
import app.logging.JoinedLogger;
import app.media.JoinedLog;
import app.media.SwitchFactory;
import app.text.StringDecoder;

import cKr.b2;

import java.util.ArrayList;
import java.util.Map;

import jalsazo.camvideo.live.R;

public final class StyleSelectorScreen extends SoundStatusBase {

    public final StyleListener host;

    public final b2 stateHolder = b2.gp.g();
    /**
     * Entry of the current style taken from AudioProfileHolder.styles; null while no style is
     * chosen.
     */
    public AudioProfileHolder.Entry selectedEntry;
    /**
     * Built once in the constructor and read by every selection; its T flag is set true on a clear
     * or when updateBase is requested.
     */
    public final cQR.av mainProp;
    /**
     * Passed to applyPrimary and applySecondary with mainProp in both branches of selectStyle.
     */
    public final cQR.av previewProp;
    public cMP.u selectedValue;
    /**
     * Position in buildStyleItems, where 0 means no style.
     */
    public int selectedIndex;

    public StyleSelectorScreen(SwitchFactory host) {
        super(0);
        cQR.av prop = new cQR.av(new cNo.u(DeviceLevelDetector.beautificationModelPath));
        // Only devices above level 1 get the base prop adjusted before it is stored.
        if (DeviceLevelDetector.deviceLevel > 1) {
            AudioProfileHolder.adjustForLevel(prop);
        }
        this.mainProp = prop;
        this.previewProp = AudioProfileHolder.newProp();
        this.host = host;
        // Runs last because it reads mainProp and previewProp, which must already be set.
        this.loadSavedStyle();
    }

    public void applyStyles() {
        AudioProfileHolder.Entry entryValue;

        // Each value is replaced through Map.Entry.setValue, which changes no keys, so the map's
        // structure stays untouched while it is iterated.
        for (Map.Entry<String, AudioProfileHolder.Entry> stringFaceStyleEntry : AudioProfileHolder.styles.entrySet()) {
            cQR.av stateProp = stringFaceStyleEntry.getValue().prop;
            String key = stringFaceStyleEntry.getKey();

            // faceStyleProp receives both parts from stateProp, and the new entry is built from
            // faceStyleProp.
            cQR.av faceStyleProp = AudioProfileHolder.newProp();
            AudioProfileHolder.applyPrimary(faceStyleProp, stateProp);
            AudioProfileHolder.applySecondary(faceStyleProp, stateProp);
            entryValue = AudioProfileHolder.createEntry(faceStyleProp, key);
            // Both flags start true so that a later selectStyle applies both parts of mainProp to
            // the rebuilt entry.
            entryValue.primaryEnabled = entryValue.secondaryEnabled = true;
            stringFaceStyleEntry.setValue(entryValue);
        }
        // After every entry is rebuilt, the current style falls back to the default, and the index
        // and the selection are derived from that.
        AudioProfileHolder.currentStyle = AudioProfileHolder.defaultStyle;

        this.updateSelectedIndex();

        // updateBase is false, so mainProp is not registered again; if the default matches no
        // listed name, index 0 yields a null key and the selection is cleared.
        this.selectStyle(buildStyleItems().get(this.selectedIndex).styleKey, false);
        String s = "-StyleDataFactorydq".substring(0, 17);
        String s1 = "-StyleDataFactorydq".substring(17, 19).concat(s);
        JoinedLogger.log("coverStyleAllParamsre", 19, 21, "coverStyleAllParamsre".substring(0, 19), s1);
    }

    public void loadSavedStyle() {
        try {
            cKr.u workStyleStore = cKr.u.Y.g();
            // Forces the store's T to 4, then calls the static cKr.u.T with the same value, before
            // mainProp is handed to stateHolder.bo.
            if (4 != workStyleStore.T) {
                workStyleStore.T = 4;
            }
            cKr.u.T(4);
            this.stateHolder.bo(this.mainProp);

            this.updateSelectedIndex();
            this.selectStyle(buildStyleItems().get(this.selectedIndex).styleKey, false);
            String s = "-StyleDataFactorydq".substring(0, 17);
            String s1 = "-StyleDataFactorydq".substring(17, 19).concat(s);
            String s2 = "rrentStyleIndex=cu".substring(0, 16);
            Logger2.log(s1, "rrentStyleIndex=cu".substring(16, 18).concat(s2) + this.selectedIndex);
        } catch (Exception exception) {
            exception.printStackTrace();
        }

    }

    /**
     * Builds a new list on each call. Entry 0 has a null style key and stands for no style.
     * Entries 1 to 11 must stay in the same order as the checks in updateSelectedIndex.
     */
    public static ArrayList<FaceBeautyItem> buildStyleItems() {
        ArrayList<FaceBeautyItem> list = new ArrayList<>();
        list.add(new FaceBeautyItem(R.string.myp, R.mipmap.mko, R.string.myp, null));
        list.add(new FaceBeautyItem(R.string.s7t, R.mipmap.mmu, R.string.s7t, StringDecoder.decode("mperamentte")));
        list.add(new FaceBeautyItem(R.string.s7s, R.mipmap.mmx, R.string.s7s, StringDecoder.decode("nior_sisterse")));
        list.add(new FaceBeautyItem(R.string.s7r, R.mipmap.mm0, R.string.s7r, StringDecoder.decode("fzzy")));
        list.add(new FaceBeautyItem(R.string.s7m, R.mipmap.mmr, R.string.s7m, StringDecoder.decode("le_complexionpa")));
        list.add(new FaceBeautyItem(R.string.s7q, R.mipmap.mmv, R.string.s7q, StringDecoder.decode("xturete")));
        list.add(new FaceBeautyItem(R.string.s7o, R.mipmap.mmt, R.string.s7o, StringDecoder.decode("rean_schoolgirlsko")));
        list.add(new FaceBeautyItem(R.string.s7l, R.mipmap.mmm, R.string.s7l, StringDecoder.decode("zal")));
        list.add(new FaceBeautyItem(R.string.s7n, R.mipmap.mmw, R.string.s7n, StringDecoder.decode("imitivepr")));
        list.add(new FaceBeautyItem(R.string.s7i, R.mipmap.mmn, R.string.s7i, StringDecoder.decode("assiccl")));
        list.add(new FaceBeautyItem(R.string.s7j, R.mipmap.mms, R.string.s7j, StringDecoder.decode("ddessgo")));
        list.add(new FaceBeautyItem(R.string.s7p, R.mipmap.mmq, R.string.s7p, StringDecoder.decode("le_deityma")));
        return list;
    }

    /**
     * Compares the current style with the same decoded names in the same order as buildStyleItems;
     * for example, a match on the third name gives 3, and a null or unmatched style gives 0.
     * Adding a style means changing both methods.
     */
    public void updateSelectedIndex() {
        this.selectedIndex = StringDecoder.decode("mperamentte").equals(AudioProfileHolder.currentStyle) ? 1
                : StringDecoder.decode("nior_sisterse").equals(AudioProfileHolder.currentStyle) ? 2
                : StringDecoder.decode("fzzy").equals(AudioProfileHolder.currentStyle) ? 3
                : StringDecoder.decode("le_complexionpa").equals(AudioProfileHolder.currentStyle) ? 4
                : StringDecoder.decode("xturete").equals(AudioProfileHolder.currentStyle) ? 5
                : StringDecoder.decode("rean_schoolgirlsko").equals(AudioProfileHolder.currentStyle) ? 6
                : StringDecoder.decode("zal").equals(AudioProfileHolder.currentStyle) ? 7
                : StringDecoder.decode("imitivepr").equals(AudioProfileHolder.currentStyle) ? 8
                : StringDecoder.decode("assiccl").equals(AudioProfileHolder.currentStyle) ? 9
                : StringDecoder.decode("ddessgo").equals(AudioProfileHolder.currentStyle) ? 10
                : StringDecoder.decode("le_deityma").equals(AudioProfileHolder.currentStyle) ? 11
                : 0;
    }

    public void selectStyle(String styleName, boolean updateBase) {
        try {
            Logger2.log(StringDecoder.decode("-facedq"), StringDecoder.decode("StyleSelected=on") + styleName);
            // A null name clears the selection: style, entry, value and index are reset, and
            // mainProp is passed to stateHolder.b2().T wrapped in a PropAction.
            if (styleName == null) {
                AudioProfileHolder.currentStyle = StringDecoder.decode("");
                this.selectedEntry = null;
                this.selectedValue = null;
                this.selectedIndex = 0;
                this.mainProp.T = true;
                AudioProfileHolder.applyPrimary(this.previewProp, this.mainProp);
                AudioProfileHolder.applySecondary(this.previewProp, this.mainProp);
                b2 holder = this.stateHolder;
                holder.b2().T(new cKr.aA_2(new PropAction(this.mainProp, 6)));
            } else {
                // currentStyle is set before the lookup; a name missing from styles gives a null
                // entry, the next line throws, and the catch below logs it.
                AudioProfileHolder.currentStyle = styleName;
                this.selectedEntry = AudioProfileHolder.styles.get(styleName);
                this.selectedValue = this.selectedEntry.value;
                // Only when updateBase is true is mainProp registered again, through a lambda
                // handed to holder.g rather than a direct bo call.
                if (updateBase) {
                    this.mainProp.T = true;
                    b2 holder = this.stateHolder;
                    cQR.av base = this.mainProp;
                    holder.g(() -> holder.bo(base));
                }

                AudioProfileHolder.applyPrimary(this.previewProp, this.mainProp);
                AudioProfileHolder.applySecondary(this.previewProp, this.mainProp);
                // The chosen entry's prop gets each part only when the matching flag is set;
                // applyStyles sets both flags true.
                if (this.selectedEntry.primaryEnabled) {
                    AudioProfileHolder.applyPrimary(this.selectedEntry.prop, this.mainProp);
                }

                if (this.selectedEntry.secondaryEnabled) {
                    AudioProfileHolder.applySecondary(this.selectedEntry.prop, this.mainProp);
                }
            }

            // Runs after both branches, so after a clear it passes null.
            this.stateHolder.eq(this.selectedValue);
        } catch (Exception error) {
            String s = "-StyleDataFactorydq".substring(0, 17);
            String s1 = "-StyleDataFactorydq".substring(17, 19).concat(s);
            // Failures inside selectStyle are logged here and not rethrown to the caller.
            JoinedLog.write("StyleSelected error=$eon", 22, 24, "StyleSelected error=$eon".substring(0, 22), s1);
        }

    }

    public interface StyleListener {
    }
}
