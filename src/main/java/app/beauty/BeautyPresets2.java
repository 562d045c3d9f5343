/*
 * Builds a cached list of beauty-filter options and supplies per-filter intensity levels plus one
 * fixed parameter set. getPresets fills the static presets list once, appending entries in a fixed
 * order. Each entry pairs a level from getFilterLevel with a mipmap resource, a string resource
 * and a name produced by LightFxSupport.decodeText. getFilterLevel reads the shared static
 * faceBeautyData and falls back to 0.4 when the data, its map or the entry is absent. For stored
 * levels to reach the cached list, faceBeautyData must be assigned before the first getPresets
 * call. applyDefaults writes constants into a BeautyParams and never reads the shared data.
 */
package app.beauty;

import java.util.ArrayList;

import app.beauty.model.BeautyOption;
import app.thumbnail.LightFxSupport;
import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.face_unity.data.disksource.facebeauty.FUDiskFaceBeautyData;
import providers.BeautyParams;

/**
 * Holds only static members, so the list and data below are shared by every caller in the process
 * rather than owned by an instance.
 */
public final class BeautyPresets2 {
    /**
     * Serves as both the cache and the "already built" flag: getPresets treats an empty list as
     * unbuilt. It returns this same instance, so a caller that adds, removes or clears entries
     * changes what every later caller sees. Clearing it makes the next getPresets rebuild with the
     * levels current at that moment.
     */
    public static final ArrayList<BeautyOption> presets = new ArrayList<>();
    /**
     * Assigned from outside this class and read on every getFilterLevel call. Null is accepted and
     * makes every lookup return the 0.4 fallback.
     */
    public static FUDiskFaceBeautyData faceBeautyData;

    /**
     * Returns the level stored under the exact key filterName, or 0.4 when nothing usable is
     * stored. For example, with a map holding only "a" mapped to 0.7, "a" yields 0.7, while "b" or
     * an empty map yields 0.4.
     */
    public static double getFilterLevel(String filterName) {
        // The checks short-circuit left to right, so filterMap is only touched when faceBeautyData
        // is non-null. An empty map is treated the same as a missing one.
        if (faceBeautyData == null || faceBeautyData.filterMap == null || faceBeautyData.filterMap.size() <= 0) {
            return 0.4d;
        }
        // The lookup gives null both for an absent key and for a key stored with a null value, and
        // both cases take the fallback below.
        Double td = faceBeautyData.filterMap.get(filterName);
        // Unboxing a null Double would throw a NullPointerException, so this check must come
        // before the doubleValue call.
        if (td == null) {
            return 0.4d;
        }
        // The stored value is returned unchanged with no clamping, so whatever range the map holds
        // passes straight into the preset levels.
        return td.doubleValue();
    }

    /**
     * Writes one fixed set of values into beautyParams and does not consult faceBeautyData. The
     * filter level here equals getFilterLevel's 0.4 fallback.
     */
    public static void applyDefaults(BeautyParams beautyParams) {
        // The filter name is put together from two slices of the literal, tail first.
        String head = "ran2zi".substring(0, 4);
        beautyParams.setFilterName("ran2zi".substring(4, 6).concat(head));
        beautyParams.setFilterLevel(0.4d);
        beautyParams.setCheekNarrow(0.5d);
        beautyParams.setCheekThinning(0.5d);
        beautyParams.setEyeBright(0.5d);
        beautyParams.setPouchStrength(0.5d);
        beautyParams.setToothWhiten(0.5d);
        beautyParams.setSharpen(0.2d);
        // Color and red levels are set to 1.0, while blur below uses 4.2, so these setters do not
        // share one common 0-to-1 scale.
        beautyParams.setColorLevel(1.0d);
        beautyParams.setRedLevel(1.0d);
        beautyParams.setBlurLevel(4.2d);
        // The shape level is written twice: directly into the field here, and again through
        // submitData with a key. Both carry 1.0, so changing one without the other leaves them out
        // of step.
        beautyParams.shapeLevel = 1.0d;
        // The indices 0, 14 and 16 assume a 16-character literal. Editing the literal's length
        // without adjusting them makes substring throw StringIndexOutOfBoundsException.
        String shapeHead = "ce_shape_levelfa".substring(0, 14);
        // The key is built by moving the literal's last two characters to the front, the same
        // slicing scheme used for the filter name above.
        String shapeKey = "ce_shape_levelfa".substring(14, 16).concat(shapeHead);
        beautyParams.submitData(1.0d, shapeKey);
        beautyParams.setEyeEnlarging(0.4d);
        beautyParams.setCheekV(0.5d);
        beautyParams.setCheekShort(0.5d);
        beautyParams.setForehead(0.3d);
        beautyParams.setMouthIntensity(0.4d);
        beautyParams.setChinIntensity(0.3d);
    }

    /**
     * Builds the list lazily on the first call and returns the cached list unchanged on every
     * later call. As a result, changes to faceBeautyData after the first build do not show up here
     * unless the list is emptied. The list ends up with 64 entries, and its index order is the
     * insertion order below.
     */
    public static ArrayList<BeautyOption> getPresets() {
        // A non-empty list is returned as-is, with no check that it holds the full set of entries.
        if (!presets.isEmpty()) {
            return presets;
        }

        // The first entry's level is the constant 0.0 and is not looked up through getFilterLevel,
        // so the shared map cannot change it. It always sits at index 0.
        String decodeText = LightFxSupport.decodeText("iginor");
        presets.add(new BeautyOption(0.0d, R.mipmap.me9, R.string.rq6, decodeText));

        // Each remaining entry calls decodeText twice on the same literal: once for the stored
        // name and once for the lookup key.
        String decodeText2 = LightFxSupport.decodeText("ran1zi");
        // The level is looked up under the decoded string, not the raw literal, so keys in
        // faceBeautyData's map must match decodeText's output to take effect.
        double filterLevel = getFilterLevel(LightFxSupport.decodeText("ran1zi"));
        // The BeautyOption arguments go in the order level, mipmap, string resource, name, and
        // every entry below repeats that order.
        presets.add(new BeautyOption(filterLevel, R.mipmap.mev, R.string.smx, decodeText2));

        String decodeText3 = LightFxSupport.decodeText("ran2zi");
        double filterLevel2 = getFilterLevel(LightFxSupport.decodeText("ran2zi"));
        presets.add(new BeautyOption(filterLevel2, R.mipmap.me0, R.string.smu, decodeText3));

        String decodeText4 = LightFxSupport.decodeText("ran3zi");
        double filterLevel3 = getFilterLevel(LightFxSupport.decodeText("ran3zi"));
        presets.add(new BeautyOption(filterLevel3, R.mipmap.mey, R.string.smv, decodeText4));

        String decodeText5 = LightFxSupport.decodeText("ran4zi");
        double filterLevel4 = getFilterLevel(LightFxSupport.decodeText("ran4zi"));
        presets.add(new BeautyOption(filterLevel4, R.mipmap.me1, R.string.sm0, decodeText5));

        String decodeText6 = LightFxSupport.decodeText("ran5zi");
        double filterLevel5 = getFilterLevel(LightFxSupport.decodeText("ran5zi"));
        presets.add(new BeautyOption(filterLevel5, R.mipmap.mez, R.string.smy, decodeText6));

        String decodeText7 = LightFxSupport.decodeText("ran6zi");
        double filterLevel6 = getFilterLevel(LightFxSupport.decodeText("ran6zi"));
        presets.add(new BeautyOption(filterLevel6, R.mipmap.mf2, R.string.sm1, decodeText7));

        String decodeText8 = LightFxSupport.decodeText("ran7zi");
        double filterLevel7 = getFilterLevel(LightFxSupport.decodeText("ran7zi"));
        presets.add(new BeautyOption(filterLevel7, R.mipmap.mf5, R.string.smz, decodeText8));

        String decodeText9 = LightFxSupport.decodeText("ran8zi");
        double filterLevel8 = getFilterLevel(LightFxSupport.decodeText("ran8zi"));
        presets.add(new BeautyOption(filterLevel8, R.mipmap.mf6, R.string.sn2, decodeText9));

        // Each block is independent. Inserting or removing one shifts the index of every entry
        // after it, along with the icon and label found at those positions.
        String decodeText10 = LightFxSupport.decodeText("iganhui1zh");
        double filterLevel9 = getFilterLevel(LightFxSupport.decodeText("iganhui1zh"));
        presets.add(new BeautyOption(filterLevel9, R.mipmap.mfg, R.string.smp, decodeText10));

        String decodeText11 = LightFxSupport.decodeText("iganhui2zh");
        double filterLevel10 = getFilterLevel(LightFxSupport.decodeText("iganhui2zh"));
        presets.add(new BeautyOption(filterLevel10, R.mipmap.mfh, R.string.smm, decodeText11));

        String decodeText12 = LightFxSupport.decodeText("iganhui3zh");
        double filterLevel11 = getFilterLevel(LightFxSupport.decodeText("iganhui3zh"));
        presets.add(new BeautyOption(filterLevel11, R.mipmap.mfe, R.string.smn, decodeText12));

        String decodeText13 = LightFxSupport.decodeText("iganhui4zh");
        double filterLevel12 = getFilterLevel(LightFxSupport.decodeText("iganhui4zh"));
        presets.add(new BeautyOption(filterLevel12, R.mipmap.mff, R.string.sms, decodeText13));

        String decodeText14 = LightFxSupport.decodeText("iganhui5zh");
        double filterLevel13 = getFilterLevel(LightFxSupport.decodeText("iganhui5zh"));
        presets.add(new BeautyOption(filterLevel13, R.mipmap.mfk, R.string.smt, decodeText14));

        String decodeText15 = LightFxSupport.decodeText("iganhui6zh");
        double filterLevel14 = getFilterLevel(LightFxSupport.decodeText("iganhui6zh"));
        presets.add(new BeautyOption(filterLevel14, R.mipmap.mfl, R.string.smq, decodeText15));

        String decodeText16 = LightFxSupport.decodeText("iganhui7zh");
        double filterLevel15 = getFilterLevel(LightFxSupport.decodeText("iganhui7zh"));
        presets.add(new BeautyOption(filterLevel15, R.mipmap.mfi, R.string.smr, decodeText16));

        String decodeText17 = LightFxSupport.decodeText("iganhui8zh");
        double filterLevel16 = getFilterLevel(LightFxSupport.decodeText("iganhui8zh"));
        presets.add(new BeautyOption(filterLevel16, R.mipmap.mfj, R.string.smw, decodeText17));

        // The same lookup pattern applies here. A name missing from the map quietly gets 0.4
        // rather than failing, so a mistyped key shows up only as an unexpected level.
        String decodeText18 = LightFxSupport.decodeText("tao1mi");
        double filterLevel17 = getFilterLevel(LightFxSupport.decodeText("tao1mi"));
        presets.add(new BeautyOption(filterLevel17, R.mipmap.mf9, R.string.rp7, decodeText18));

        String decodeText19 = LightFxSupport.decodeText("tao2mi");
        double filterLevel18 = getFilterLevel(LightFxSupport.decodeText("tao2mi"));
        presets.add(new BeautyOption(filterLevel18, R.mipmap.mf_, R.string.rp8, decodeText19));

        String decodeText20 = LightFxSupport.decodeText("tao3mi");
        double filterLevel19 = getFilterLevel(LightFxSupport.decodeText("tao3mi"));
        presets.add(new BeautyOption(filterLevel19, R.mipmap.mf7, R.string.rpc, decodeText20));

        String decodeText21 = LightFxSupport.decodeText("tao4mi");
        double filterLevel20 = getFilterLevel(LightFxSupport.decodeText("tao4mi"));
        presets.add(new BeautyOption(filterLevel20, R.mipmap.mf8, R.string.rpd, decodeText21));

        String decodeText22 = LightFxSupport.decodeText("tao5mi");
        double filterLevel21 = getFilterLevel(LightFxSupport.decodeText("tao5mi"));
        presets.add(new BeautyOption(filterLevel21, R.mipmap.mfc, R.string.rpa, decodeText22));

        String decodeText23 = LightFxSupport.decodeText("tao6mi");
        double filterLevel22 = getFilterLevel(LightFxSupport.decodeText("tao6mi"));
        presets.add(new BeautyOption(filterLevel22, R.mipmap.mfd, R.string.rpb, decodeText23));

        String decodeText24 = LightFxSupport.decodeText("tao7mi");
        double filterLevel23 = getFilterLevel(LightFxSupport.decodeText("tao7mi"));
        presets.add(new BeautyOption(filterLevel23, R.mipmap.mfa, R.string.rpg, decodeText24));

        String decodeText25 = LightFxSupport.decodeText("tao8mi");
        double filterLevel24 = getFilterLevel(LightFxSupport.decodeText("tao8mi"));
        presets.add(new BeautyOption(filterLevel24, R.mipmap.mfb, R.string.rph, decodeText25));

        // Mipmap and string resource pairs are matched per entry by hand. Swapping one side of a
        // pair changes which icon appears beside which label.
        String decodeText26 = LightFxSupport.decodeText("iliang1ba");
        double filterLevel25 = getFilterLevel(LightFxSupport.decodeText("iliang1ba"));
        presets.add(new BeautyOption(filterLevel25, R.mipmap.mh1, R.string.m0o, decodeText26));

        String decodeText27 = LightFxSupport.decodeText("iliang2ba");
        double filterLevel26 = getFilterLevel(LightFxSupport.decodeText("iliang2ba"));
        presets.add(new BeautyOption(filterLevel26, R.mipmap.mhz, R.string.m0p, decodeText27));

        String decodeText28 = LightFxSupport.decodeText("iliang3ba");
        double filterLevel27 = getFilterLevel(LightFxSupport.decodeText("iliang3ba"));
        presets.add(new BeautyOption(filterLevel27, R.mipmap.me2, R.string.m0m, decodeText28));

        String decodeText29 = LightFxSupport.decodeText("iliang4ba");
        double filterLevel28 = getFilterLevel(LightFxSupport.decodeText("iliang4ba"));
        presets.add(new BeautyOption(filterLevel28, R.mipmap.me5, R.string.m0n, decodeText29));

        String decodeText30 = LightFxSupport.decodeText("iliang5ba");
        double filterLevel29 = getFilterLevel(LightFxSupport.decodeText("iliang5ba"));
        presets.add(new BeautyOption(filterLevel29, R.mipmap.me6, R.string.m0s, decodeText30));

        String decodeText31 = LightFxSupport.decodeText("iliang6ba");
        double filterLevel30 = getFilterLevel(LightFxSupport.decodeText("iliang6ba"));
        presets.add(new BeautyOption(filterLevel30, R.mipmap.me3, R.string.m0t, decodeText31));

        String decodeText32 = LightFxSupport.decodeText("iliang7ba");
        double filterLevel31 = getFilterLevel(LightFxSupport.decodeText("iliang7ba"));
        presets.add(new BeautyOption(filterLevel31, R.mipmap.me4, R.string.m0q, decodeText32));

        // The literals' numbering is not contiguous. Entries exist only for the literals written
        // here, and nothing derives them from a range.
        String decodeText33 = LightFxSupport.decodeText("nnen1fe");
        double filterLevel32 = getFilterLevel(LightFxSupport.decodeText("nnen1fe"));
        presets.add(new BeautyOption(filterLevel32, R.mipmap.me_, R.string.rdk, decodeText33));

        String decodeText34 = LightFxSupport.decodeText("nnen2fe");
        double filterLevel33 = getFilterLevel(LightFxSupport.decodeText("nnen2fe"));
        presets.add(new BeautyOption(filterLevel33, R.mipmap.me7, R.string.rdl, decodeText34));

        String decodeText35 = LightFxSupport.decodeText("nnen3fe");
        double filterLevel34 = getFilterLevel(LightFxSupport.decodeText("nnen3fe"));
        presets.add(new BeautyOption(filterLevel34, R.mipmap.me8, R.string.rdi, decodeText35));

        String decodeText36 = LightFxSupport.decodeText("nnen5fe");
        double filterLevel35 = getFilterLevel(LightFxSupport.decodeText("nnen5fe"));
        presets.add(new BeautyOption(filterLevel35, R.mipmap.mec, R.string.rdj, decodeText36));

        String decodeText37 = LightFxSupport.decodeText("nnen6fe");
        double filterLevel36 = getFilterLevel(LightFxSupport.decodeText("nnen6fe"));
        presets.add(new BeautyOption(filterLevel36, R.mipmap.med, R.string.rdo, decodeText37));

        String decodeText38 = LightFxSupport.decodeText("nnen7fe");
        double filterLevel37 = getFilterLevel(LightFxSupport.decodeText("nnen7fe"));
        presets.add(new BeautyOption(filterLevel37, R.mipmap.mea, R.string.rdp, decodeText38));

        String decodeText39 = LightFxSupport.decodeText("nnen8fe");
        double filterLevel38 = getFilterLevel(LightFxSupport.decodeText("nnen8fe"));
        presets.add(new BeautyOption(filterLevel38, R.mipmap.meb, R.string.rdm, decodeText39));

        // Levels are captured once into each BeautyOption at build time. Later edits to the map
        // reach only a rebuilt list, not options already handed out.
        String decodeText40 = LightFxSupport.decodeText("ngsediao1le");
        double filterLevel39 = getFilterLevel(LightFxSupport.decodeText("ngsediao1le"));
        presets.add(new BeautyOption(filterLevel39, R.mipmap.mes, R.string.re3, decodeText40));

        String decodeText41 = LightFxSupport.decodeText("ngsediao2le");
        double filterLevel40 = getFilterLevel(LightFxSupport.decodeText("ngsediao2le"));
        presets.add(new BeautyOption(filterLevel40, R.mipmap.meq, R.string.re9, decodeText41));

        String decodeText42 = LightFxSupport.decodeText("ngsediao3le");
        double filterLevel41 = getFilterLevel(LightFxSupport.decodeText("ngsediao3le"));
        presets.add(new BeautyOption(filterLevel41, R.mipmap.mer, R.string.re_, decodeText42));

        String decodeText43 = LightFxSupport.decodeText("ngsediao4le");
        double filterLevel42 = getFilterLevel(LightFxSupport.decodeText("ngsediao4le"));
        presets.add(new BeautyOption(filterLevel42, R.mipmap.mew, R.string.re7, decodeText43));

        String decodeText44 = LightFxSupport.decodeText("ngsediao7le");
        double filterLevel43 = getFilterLevel(LightFxSupport.decodeText("ngsediao7le"));
        presets.add(new BeautyOption(filterLevel43, R.mipmap.mex, R.string.re8, decodeText44));

        String decodeText45 = LightFxSupport.decodeText("ngsediao8le");
        double filterLevel44 = getFilterLevel(LightFxSupport.decodeText("ngsediao8le"));
        presets.add(new BeautyOption(filterLevel44, R.mipmap.meu, R.string.rec, decodeText45));

        String decodeText46 = LightFxSupport.decodeText("ngsediao11le");
        double filterLevel45 = getFilterLevel(LightFxSupport.decodeText("ngsediao11le"));
        presets.add(new BeautyOption(filterLevel45, R.mipmap.met, R.string.re4, decodeText46));

        // As elsewhere, if decodeText returned null, getFilterLevel would pass it to the map
        // lookup, and the result would depend on that map's handling of null keys.
        String decodeText47 = LightFxSupport.decodeText("ansediao1nu");
        double filterLevel46 = getFilterLevel(LightFxSupport.decodeText("ansediao1nu"));
        presets.add(new BeautyOption(filterLevel46, R.mipmap.mf3, R.string.rtn, decodeText47));

        String decodeText48 = LightFxSupport.decodeText("ansediao2nu");
        double filterLevel47 = getFilterLevel(LightFxSupport.decodeText("ansediao2nu"));
        presets.add(new BeautyOption(filterLevel47, R.mipmap.mf4, R.string.rts, decodeText48));

        // Every entry up to the end follows the same three-line pattern. A new entry needs its own
        // literal, both resources and its position chosen, since list order is the display index.
        String decodeText49 = LightFxSupport.decodeText("xing1ge");
        double filterLevel48 = getFilterLevel(LightFxSupport.decodeText("xing1ge"));
        presets.add(new BeautyOption(filterLevel48, R.mipmap.meg, R.string.rak, decodeText49));

        String decodeText50 = LightFxSupport.decodeText("xing2ge");
        double filterLevel49 = getFilterLevel(LightFxSupport.decodeText("xing2ge"));
        presets.add(new BeautyOption(filterLevel49, R.mipmap.mef, R.string.raj, decodeText50));

        String decodeText51 = LightFxSupport.decodeText("xing3ge");
        double filterLevel50 = getFilterLevel(LightFxSupport.decodeText("xing3ge"));
        presets.add(new BeautyOption(filterLevel50, R.mipmap.mek, R.string.rao, decodeText51));

        String decodeText52 = LightFxSupport.decodeText("xing4ge");
        double filterLevel51 = getFilterLevel(LightFxSupport.decodeText("xing4ge"));
        presets.add(new BeautyOption(filterLevel51, R.mipmap.mel, R.string.rap, decodeText52));

        String decodeText53 = LightFxSupport.decodeText("xing5ge");
        double filterLevel52 = getFilterLevel(LightFxSupport.decodeText("xing5ge"));
        presets.add(new BeautyOption(filterLevel52, R.mipmap.mei, R.string.ram, decodeText53));

        String decodeText54 = LightFxSupport.decodeText("xing7ge");
        double filterLevel53 = getFilterLevel(LightFxSupport.decodeText("xing7ge"));
        presets.add(new BeautyOption(filterLevel53, R.mipmap.mej, R.string.ran, decodeText54));

        String decodeText55 = LightFxSupport.decodeText("xing10ge");
        double filterLevel54 = getFilterLevel(LightFxSupport.decodeText("xing10ge"));
        presets.add(new BeautyOption(filterLevel54, R.mipmap.meh, R.string.ral, decodeText55));

        String decodeText56 = LightFxSupport.decodeText("xing11ge");
        double filterLevel55 = getFilterLevel(LightFxSupport.decodeText("xing11ge"));
        presets.add(new BeautyOption(filterLevel55, R.mipmap.mee, R.string.rai, decodeText56));

        // These entries use the same getFilterLevel fallback of 0.4, which is also the level
        // applyDefaults writes.
        String decodeText57 = LightFxSupport.decodeText("aoqingxin1xi");
        double filterLevel56 = getFilterLevel(LightFxSupport.decodeText("aoqingxin1xi"));
        presets.add(new BeautyOption(filterLevel56, R.mipmap.mfo, R.string.so4, decodeText57));

        String decodeText58 = LightFxSupport.decodeText("aoqingxin3xi");
        double filterLevel57 = getFilterLevel(LightFxSupport.decodeText("aoqingxin3xi"));
        presets.add(new BeautyOption(filterLevel57, R.mipmap.mfp, R.string.so9, decodeText58));

        String decodeText59 = LightFxSupport.decodeText("aoqingxin4xi");
        double filterLevel58 = getFilterLevel(LightFxSupport.decodeText("aoqingxin4xi"));
        presets.add(new BeautyOption(filterLevel58, R.mipmap.mfm, R.string.so_, decodeText59));

        String decodeText60 = LightFxSupport.decodeText("aoqingxin6xi");
        double filterLevel59 = getFilterLevel(LightFxSupport.decodeText("aoqingxin6xi"));
        presets.add(new BeautyOption(filterLevel59, R.mipmap.mfn, R.string.so7, decodeText60));

        // Entries appended last take the highest indices, ending at index 63.
        String decodeText61 = LightFxSupport.decodeText("ibai1he");
        double filterLevel60 = getFilterLevel(LightFxSupport.decodeText("ibai1he"));
        presets.add(new BeautyOption(filterLevel60, R.mipmap.meo, R.string.rg5, decodeText61));

        String decodeText62 = LightFxSupport.decodeText("ibai2he");
        double filterLevel61 = getFilterLevel(LightFxSupport.decodeText("ibai2he"));
        presets.add(new BeautyOption(filterLevel61, R.mipmap.mep, R.string.rg6, decodeText62));

        String decodeText63 = LightFxSupport.decodeText("ibai3he");
        double filterLevel62 = getFilterLevel(LightFxSupport.decodeText("ibai3he"));
        presets.add(new BeautyOption(filterLevel62, R.mipmap.mem, R.string.rg3, decodeText63));

        String decodeText64 = LightFxSupport.decodeText("ibai4he");
        double filterLevel63 = getFilterLevel(LightFxSupport.decodeText("ibai4he"));
        presets.add(new BeautyOption(filterLevel63, R.mipmap.men, R.string.rg4, decodeText64));

        // Returns the same shared instance as the early return above, now holding 64 entries, for
        // this call and every later one.
        return presets;
    }
}
