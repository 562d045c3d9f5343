/*
 * Builds beauty presets, one per style name, each pairing a BeautyParams with a MakeupConfig. The
 * static block fills PRESETS by calling getPreset for each name. getPreset loads saved style data
 * from SharedPreferences into the shared styles map and records the selected entry in
 * currentStyle. It then copies a saved entry's values, or falls back to the fixed values in
 * buildDefaultPreset. A deviceLevel above 1 adds mode defaults, high-quality makeup and some extra
 * shape values; applyChangedFace and applyChangedSkin copy only differing values between two
 * BeautyParams, and Preset.equals compares presets field by field.
 */
package app.beauty;

import app.callbacks.StringBuilders;

import app.flags.BooleanAppender;

import matcher.StringMatcher;

import android.content.SharedPreferences;

import app.misc.MediaFactory;

import mode.AuditReason;
import mode.AuditScene;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import app.config13.Logger2;

import thumbnail.StringDecoder;

import app.beauty.device.DeviceLevelDetector;

import app.core4.AppContext;

import makeup.MakeupConfig;

import providers.BeautyParams;

import jalsazo.camvideo.live.face_unity.data.disksource.style.FUDiskFaceStyleUtils;
import jalsazo.camvideo.live.face_unity.data.disksource.style.FUDiskStyleData;

/**
 * Holds only static state and static methods. The static block runs once, at first use of the
 * class, and reads DeviceLevelDetector and SharedPreferences while it runs.
 */
public final class BeautyPresets {
    /**
     * Decoded once in the static block and used as the starting value of currentStyle.
     */
    public static final String EMPTY;
    /**
     * Taken from DeviceLevelDetector at class init. buildDefaultPreset puts it in front of each
     * built-in makeup bundle name, so it must be set before any getPreset call.
     */
    public static final String resourceDir;
    /**
     * Cache filled on the first getDefaultSettings call. It stays null until then and is never
     * reset here.
     */
    public static BeautyParams defaultSettings;
    /**
     * Saved style data keyed by style name, parsed from JSON in SharedPreferences. It is null when
     * nothing is stored, and getPreset falls back to built-in values for any name missing from it.
     */
    public static HashMap<String, FUDiskStyleData> styles;

    /**
     * Filled in the static block with eleven put calls, one per style name. It is built once, so
     * later changes to the saved styles are not reflected in it.
     */
    public static final StyleMap PRESETS;
    /**
     * Key of the first saved entry found with isSelect set. It becomes "" when a saved map is
     * loaded but no entry is selected, and stays at EMPTY if no map was loaded.
     */
    public static String currentStyle;

    static {
        resourceDir = DeviceLevelDetector.beautyDataPath;
        EMPTY = StringDecoder.decodeText("");
        currentStyle = EMPTY;
        StyleMap presets = new StyleMap();
        // Each decoded name is used both as the map key and as the argument to getPreset, so every
        // entry's preset is the one built for its own key.
        String styleName = StringDecoder.decodeText("mperamentte");
        presets.put(styleName, getPreset(styleName));
        styleName = StringDecoder.decodeText("nior_sisterse");
        presets.put(styleName, getPreset(styleName));
        styleName = StringDecoder.decodeText("fzzy");
        presets.put(styleName, getPreset(styleName));
        styleName = StringDecoder.decodeText("le_complexionpa");
        presets.put(styleName, getPreset(styleName));
        styleName = StringDecoder.decodeText("xturete");
        presets.put(styleName, getPreset(styleName));
        styleName = StringDecoder.decodeText("rean_schoolgirlsko");
        presets.put(styleName, getPreset(styleName));
        styleName = StringDecoder.decodeText("zal");
        presets.put(styleName, getPreset(styleName));
        styleName = StringDecoder.decodeText("imitivepr");
        presets.put(styleName, getPreset(styleName));
        styleName = StringDecoder.decodeText("assiccl");
        presets.put(styleName, getPreset(styleName));
        styleName = StringDecoder.decodeText("ddessgo");
        presets.put(styleName, getPreset(styleName));
        styleName = StringDecoder.decodeText("le_deityma");
        presets.put(styleName, getPreset(styleName));
        // Assigned only after every preset is built, so PRESETS is never seen half filled through
        // this field.
        PRESETS = presets;
    }

    /**
     * Creates the settings on the first call and returns the same cached instance afterwards.
     * Callers that change the returned object change the cached one too.
     */
    public static BeautyParams getDefaultSettings() {
        BeautyParams cached = defaultSettings;
        if (cached != null) {
            return cached;
        } else {
            defaultSettings = new BeautyParams(new cNo.u(DeviceLevelDetector.beautificationModelPath));
            // Mode defaults are added only on devices above level 1; on level 0 or 1 the params
            // keep whatever modes BeautyParams starts with.
            if (DeviceLevelDetector.deviceLevel > 1) {
                addModeDefaults(defaultSettings);
            }

            return defaultSettings;
        }
    }

    /**
     * Always builds a new BeautyParams, so presets never share a settings object. A saved entry
     * for styleName wins over the built-in values; otherwise buildDefaultPreset fills the same
     * fresh settings object.
     */
    public static Preset getPreset(String styleName) {
        Preset preset = new Preset();
        BeautyParams settings = new BeautyParams(new cNo.u(DeviceLevelDetector.beautificationModelPath));
        if (DeviceLevelDetector.deviceLevel > 1) {
            addModeDefaults(settings);
        }

        // Load the saved styles once and remember which one is selected
        if (styles == null || styles.isEmpty()) {
            Type styleMapType = FUDiskFaceStyleUtils.styleMapType;
            String logTag = Logger2.logTag;
            // The JSON is read from a private (mode 0) preference file under a key assembled from
            // three parts by joinParts.
            String key = StringMatcher.joinParts("adStyleDatalo", StringDecoder.decodeText("-facedq"), "yleData2st");
            SharedPreferences sp = AppContext.application.getSharedPreferences("st".concat("yle2"), 0);
            String json = sp.getString(key, (String) null);
            HashMap map = null;
            // A missing or empty string leaves map null. Because the check above also treats null
            // as not loaded, every later getPreset call reads the preferences again until data is
            // stored.
            if (json != null && !json.isEmpty()) {
                Gson gson = new Gson();
                // Gson parses with styleMapType, so values come back as FUDiskStyleData keyed by
                // style name.
                map = (HashMap) gson.fromJson(json, FUDiskFaceStyleUtils.styleMapType);
            }

            // Stored even when null, so that the fallback test further down sees the same state.
            styles = map;
            if (map != null) {
                // The loop stops at the first entry with isSelect set. HashMap iteration order is
                // not fixed, so if several entries are selected, which one becomes currentStyle is
                // not determined.
                Iterator iterator = map.entrySet().iterator();

                while (true) {
                    if (!iterator.hasNext()) {
                        // Reached only when no entry is selected; then currentStyle is the literal
                        // "" rather than EMPTY.
                        currentStyle = "";
                        break;
                    }

                    Map.Entry entry = (Map.Entry) iterator.next();
                    if (((FUDiskStyleData) entry.getValue()).isSelect) {
                        currentStyle = (String) entry.getKey();
                        logTag = Logger2.logTag;
                        StringBuilder message = new StringBuilder();
                        message.append("up".concat("date currentStyle="));
                        // Logs the chosen key with a message prefix and a fixed tag.
                        MediaFactory.appendAndReport(message, currentStyle, "dq".concat("-face"));
                        break;
                    }
                }
            }
        }

        // Falls back when nothing is saved or this name has no saved entry. Example: if the map
        // holds only one style, every other name gets its built-in preset.
        if (styles == null || styles.get(styleName) == null) {
            preset = buildDefaultPreset(settings, styleName);
            return preset;
        }

        FUDiskStyleData data = styles.get(styleName);
        // Every saved intensity overwrites the fresh settings, including values the mode defaults
        // did not touch. No range checks are done here.
        settings.setBlurLevel(data.blurIntensity);
        settings.setColorLevel(data.colorIntensity);
        settings.setRedLevel(data.redIntensity);
        settings.setSharpen(data.sharpenIntensity);
        settings.setEyeBright(data.eyeBrightIntensity);
        settings.setToothWhiten(data.toothIntensity);
        settings.setPouchStrength(data.removePouchIntensity);
        settings.setNasolabial(data.removeLawPatternIntensity);
        settings.setCheekThinning(data.cheekThinningIntensity);
        settings.setCheekV(data.cheekVIntensity);
        settings.setCheekNarrow(data.cheekNarrowIntensity);
        settings.setCheekShort(data.cheekShortIntensity);
        settings.setCheekSmall(data.cheekSmallIntensity);
        settings.setCheekbone(data.cheekBonesIntensity);
        settings.setLowerJaw(data.lowerJawIntensity);
        settings.setEyeEnlarging(data.eyeEnlargingIntensity);
        settings.setEyeCircle(data.eyeCircleIntensity);
        settings.setChinIntensity(data.chinIntensity);
        settings.setForehead(data.forHeadIntensity);
        settings.setNoseIntensity(data.noseIntensity);
        settings.setMouthIntensity(data.mouthIntensity);
        settings.setCanthus(data.canthusIntensity);
        settings.setEyeSpace(data.eyeSpaceIntensity);
        settings.setEyeRotate(data.eyeRotateIntensity);
        settings.setLongNose(data.longNoseIntensity);
        settings.setPhiltrum(data.philtrumIntensity);
        settings.setSmile(data.smileIntensity);
        settings.setBrowHeight(data.browHeightIntensity);
        settings.setBrowSpace(data.browSpaceIntensity);
        settings.setEyeLid(data.eyeLidIntensity);
        settings.setEyeHeight(data.eyeHeightIntensity);
        settings.setBrowThickness(data.browThickIntensity);
        settings.setLipThickness(data.lipThickIntensity);
        settings.setThreeD(data.faceThreeIntensity);
        // The makeup bundle path comes straight from the saved entry instead of resourceDir.
        MakeupConfig makeup = new MakeupConfig(new cNo.u(data.makeupPath));
        // High quality follows the device level, the same rule buildDefaultPreset applies.
        makeup.setHighQuality(DeviceLevelDetector.deviceLevel > 1);
        makeup.setFilterIntensity(data.filterIntensity);
        makeup.setMakeupIntensity(data.makeupIntensity);
        preset.settings = settings;
        preset.makeup = makeup;
        // Only saved presets carry these flags; built-in presets keep the Preset defaults of true.
        preset.skinEnabled = data.faceBeautySkinEnable;
        preset.shapeEnabled = data.faceBeautyShapeEnable;
        return preset;
    }

    /**
     * Changes the given settings in place and returns a new Preset that holds that same object.
     * The branches are chosen by comparing styleName with each decoded constant; a null name
     * matches none and takes the last branch.
     */
    public static Preset buildDefaultPreset(BeautyParams settings, String styleName) {
        Preset preset = new Preset();
        MakeupConfig makeup;
        if (StringDecoder.decodeText("mperamentte").equals(styleName)) {
            settings.setBlurLevel(3.0D);
            settings.setEyeBright(0.2D);
            settings.setColorLevel(0.3D);
            settings.setNasolabial(0.3D);
            settings.setPouchStrength(0.5D);
            settings.setThreeD(1.0D);
            settings.setCheekV(0.5D);
            settings.setNoseIntensity(0.25D);
            settings.setCanthus(0.45D);
            settings.setEyeEnlarging(0.35D);
            // The makeup bundle path is built from resourceDir and a fixed bundle name, so a
            // change to resourceDir moves every built-in bundle.
            makeup = new MakeupConfig(new cNo.u(
                    BooleanAppender.combine("zhi.bundleqi", StringBuilders.newBuilderWith(resourceDir))));
            // Filter and makeup intensities go on the MakeupConfig, not on the settings.
            makeup.setFilterIntensity(0.8D);
            makeup.setMakeupIntensity(0.8D);
        } else if (StringDecoder.decodeText("nior_sisterse").equals(styleName)) {
            settings.setBlurLevel(2.7D);
            settings.setEyeBright(0.3D);
            settings.setPouchStrength(0.7D);
            settings.setNasolabial(0.5D);
            settings.setThreeD(0.6D);
            settings.setCheekSmall(0.5D);
            settings.setCheekbone(0.2D);
            settings.setEyeEnlarging(0.25D);
            settings.setNoseIntensity(0.3D);
            settings.setCheekV(0.3D);
            settings.setChinIntensity(0.6D);
            // The lip thickness value is set only on devices above level 1. Lower devices keep the
            // prior lipThickness value.
            if (DeviceLevelDetector.deviceLevel > 1) {
                settings.setLipThickness(0.75D);
            }

            makeup = new MakeupConfig(
                    new cNo.u(BooleanAppender.combine("ejie.bundlexu", StringBuilders.newBuilderWith(resourceDir))));
            makeup.setFilterIntensity(0.7D);
            makeup.setMakeupIntensity(0.8D);
        } else if (StringDecoder.decodeText("fzzy").equals(styleName)) {
            settings.setColorLevel(0.6D);
            settings.setBlurLevel(3.9D);
            settings.setEyeBright(0.3D);
            settings.setNasolabial(0.3D);
            settings.setPouchStrength(0.7D);
            settings.setThreeD(0.5D);
            settings.setCheekSmall(0.5D);
            settings.setCheekShort(0.3D);
            settings.setNoseIntensity(0.3D);
            settings.setForehead(0.15D);
            settings.setEyeEnlarging(0.3D);
            if (DeviceLevelDetector.deviceLevel > 1) {
                settings.setLipThickness(0.65D);
                // The eye lid value is also raised only on higher-level devices for this style.
                settings.setEyeLid(0.75D);
            }

            makeup = new MakeupConfig(
                    new cNo.u(BooleanAppender.combine("iya.bundlezh", StringBuilders.newBuilderWith(resourceDir))));
            makeup.setFilterIntensity(0.7D);
            makeup.setMakeupIntensity(0.85D);
        } else if (StringDecoder.decodeText("le_complexionpa").equals(styleName)) {
            settings.setColorLevel(0.4D);
            settings.setBlurLevel(1.8D);
            settings.setPouchStrength(0.5D);
            settings.setEyeBright(0.3D);
            settings.setNasolabial(0.3D);
            settings.setCheekThinning(0.4D);
            settings.setEyeEnlarging(0.3D);
            settings.setCheekSmall(0.2D);
            settings.setNoseIntensity(0.2D);
            if (DeviceLevelDetector.deviceLevel > 1) {
                settings.setLipThickness(0.7D);
            }

            makeup = new MakeupConfig(
                    new cNo.u(BooleanAppender.combine("nyan.bundleda", StringBuilders.newBuilderWith(resourceDir))));
            makeup.setFilterIntensity(0.8D);
            makeup.setMakeupIntensity(0.8D);
        } else if (StringDecoder.decodeText("xturete").equals(styleName)) {
            settings.setBlurLevel(3.6D);
            settings.setThreeD(0.4D);
            settings.setColorLevel(0.25D);
            settings.setEyeBright(0.25D);
            settings.setNasolabial(0.4D);
            settings.setPouchStrength(0.6D);
            settings.setCheekThinning(0.3D);
            settings.setCheekV(0.3D);
            settings.setEyeEnlarging(0.4D);
            settings.setCanthus(0.5D);
            settings.setNoseIntensity(0.35D);
            settings.setForehead(0.15D);
            settings.setSmile(0.4D);
            if (DeviceLevelDetector.deviceLevel > 1) {
                settings.setLipThickness(0.65D);
            }

            makeup = new MakeupConfig(
                    new cNo.u(BooleanAppender.combine("igan.bundlezh", StringBuilders.newBuilderWith(resourceDir))));
            makeup.setFilterIntensity(0.8D);
            makeup.setMakeupIntensity(0.9D);
        } else if (StringDecoder.decodeText("rean_schoolgirlsko").equals(styleName)) {
            settings.setColorLevel(0.1D);
            settings.setBlurLevel(3.0D);
            settings.setEyeBright(0.4D);
            settings.setPouchStrength(0.7D);
            settings.setNasolabial(0.3D);
            settings.setThreeD(0.6D);
            settings.setEyeEnlarging(0.3D);
            settings.setCheekSmall(0.3D);
            settings.setNoseIntensity(0.25D);
            settings.setForehead(0.2D);
            settings.setCheekNarrow(0.3D);
            if (DeviceLevelDetector.deviceLevel > 1) {
                settings.setLipThickness(0.65D);
            }

            makeup = new MakeupConfig(new cNo.u(
                    BooleanAppender.combine("nguoxuemei.bundleha", StringBuilders.newBuilderWith(resourceDir))));
            makeup.setFilterIntensity(0.8D);
            makeup.setMakeupIntensity(0.8D);
        } else if (StringDecoder.decodeText("zal").equals(styleName)) {
            settings.setColorLevel(0.2D);
            settings.setBlurLevel(1.8D);
            settings.setEyeBright(0.3D);
            settings.setNasolabial(0.3D);
            settings.setPouchStrength(0.6D);
            settings.setThreeD(0.6D);
            settings.setCheekSmall(0.45D);
            settings.setNoseIntensity(0.3D);
            settings.setEyeEnlarging(0.3D);
            settings.setCheekNarrow(0.1D);
            settings.setCheekThinning(0.35D);
            settings.setChinIntensity(0.8D);
            if (DeviceLevelDetector.deviceLevel > 1) {
                settings.setLipThickness(0.65D);
            }

            makeup = new MakeupConfig(
                    new cNo.u(BooleanAppender.combine("ling.bundleai", StringBuilders.newBuilderWith(resourceDir))));
            makeup.setFilterIntensity(0.8D);
            makeup.setMakeupIntensity(0.8D);
        } else if (StringDecoder.decodeText("imitivepr").equals(styleName)) {
            // This branch and the two that follow never set the lip thickness value, whatever the
            // device level. They set sharpen and tooth whitening instead.
            settings.setBlurLevel(1.8D);
            settings.setSharpen(0.2D);
            settings.setToothWhiten(0.2D);
            settings.setPouchStrength(0.45D);
            settings.setNasolabial(0.35D);
            settings.setThreeD(0.5D);
            settings.setEyeBright(0.3D);
            settings.setCheekThinning(0.3D);
            settings.setEyeEnlarging(0.2D);
            settings.setCheekbone(0.3D);
            settings.setNoseIntensity(0.2D);
            settings.setForehead(0.4D);
            makeup = new MakeupConfig(new cNo.u(BooleanAppender.combine("ansheng.bundleyu", StringBuilders.newBuilderWith(resourceDir))));
            makeup.setFilterIntensity(1.0D);
            makeup.setMakeupIntensity(0.8D);
        } else if (StringDecoder.decodeText("assiccl").equals(styleName)) {
            settings.setBlurLevel(3.3D);
            settings.setSharpen(0.2D);
            settings.setThreeD(0.5D);
            settings.setToothWhiten(0.2D);
            settings.setPouchStrength(0.5D);
            settings.setNasolabial(0.3D);
            settings.setCheekThinning(0.6D);
            settings.setEyeEnlarging(0.3D);
            settings.setCheekbone(0.2D);
            settings.setNoseIntensity(0.4D);
            makeup = new MakeupConfig(new cNo.u(BooleanAppender.combine("ngdian.bundleji", StringBuilders.newBuilderWith(resourceDir))));
            makeup.setFilterIntensity(1.0D);
            makeup.setMakeupIntensity(0.4D);
        } else if (StringDecoder.decodeText("ddessgo").equals(styleName)) {
            settings.setBlurLevel(3.9D);
            settings.setSharpen(0.2D);
            settings.setColorLevel(0.1D);
            settings.setThreeD(0.5D);
            settings.setToothWhiten(0.2D);
            settings.setPouchStrength(0.55D);
            settings.setNasolabial(0.3D);
            settings.setCheekThinning(0.4D);
            settings.setEyeEnlarging(0.35D);
            settings.setCheekbone(0.25D);
            settings.setNoseIntensity(0.35D);
            settings.setForehead(0.35D);
            makeup = new MakeupConfig(new cNo.u(BooleanAppender.combine("shen.bundlenv", StringBuilders.newBuilderWith(resourceDir))));
            makeup.setFilterIntensity(1.0D);
            makeup.setMakeupIntensity(0.5D);
        } else if (StringDecoder.decodeText("le_deityma").equals(styleName)) {
            settings.setBlurLevel(2.7D);
            settings.setEyeBright(0.3D);
            settings.setSharpen(0.3D);
            settings.setColorLevel(0.1D);
            settings.setToothWhiten(0.15D);
            settings.setPouchStrength(0.4D);
            settings.setNasolabial(0.5D);
            settings.setThreeD(0.6D);
            settings.setCheekThinning(0.2D);
            settings.setCheekNarrow(0.3D);
            settings.setEyeEnlarging(0.25D);
            settings.setCheekbone(0.1D);
            settings.setNoseIntensity(0.35D);
            settings.setMouthIntensity(0.55D);
            makeup = new MakeupConfig(
                    new cNo.u(BooleanAppender.combine("nshen.bundlena", StringBuilders.newBuilderWith(resourceDir))));
            makeup.setFilterIntensity(0.7D);
            makeup.setMakeupIntensity(0.6D);
        } else {
            settings.setBlurLevel(3.0D);
            settings.setEyeBright(0.2D);
            settings.setColorLevel(0.3D);
            settings.setNasolabial(0.3D);
            settings.setPouchStrength(0.5D);
            settings.setThreeD(1.0D);
            settings.setCheekV(0.5D);
            settings.setNoseIntensity(0.25D);
            settings.setCanthus(0.45D);
            settings.setEyeEnlarging(0.35D);
            makeup = new MakeupConfig(new cNo.u(BooleanAppender.combine("zhi.bundleqi", StringBuilders.newBuilderWith(resourceDir))));
            makeup.setFilterIntensity(0.8D);
            makeup.setMakeupIntensity(0.8D);
        }

        // Set once after every branch, so all built-in presets get high quality only on devices
        // above level 1.
        makeup.setHighQuality(DeviceLevelDetector.deviceLevel > 1);
        preset.settings = settings;
        preset.makeup = makeup;
        return preset;
    }

    /**
     * Sets four feature modes. getDefaultSettings and getPreset call it only when deviceLevel is
     * above 1.
     */
    public static void addModeDefaults(BeautyParams params) {
        params.setMode(AuditReason.POUCH_MODE, AuditScene.MODE2);
        params.setMode(AuditReason.NASOLABIAL_MODE, AuditScene.MODE2);
        params.setMode(AuditReason.ENLARGING_MODE, AuditScene.MODE3);
        params.setMode(AuditReason.MOUTH_MODE, AuditScene.MODE3);
    }

    /**
     * Copies face shape values from one params object to another, calling a setter only when a
     * value differs, so unchanged values cause no setter call. Skin values and threeD are left
     * alone; applyChangedSkin covers those.
     */
    public static void applyChangedFace(BeautyParams from, BeautyParams to) {
        // Values are compared with != on doubles: 0.0 and -0.0 count as equal and skip the setter,
        // while NaN always counts as changed.
        if (to.cheekThinning != from.cheekThinning) {
            to.setCheekThinning(from.cheekThinning);
        }

        if (to.cheekV != from.cheekV) {
            to.setCheekV(from.cheekV);
        }

        if (to.cheekNarrow != from.cheekNarrow) {
            to.setCheekNarrow(from.cheekNarrow);
        }

        if (to.cheekShort != from.cheekShort) {
            to.setCheekShort(from.cheekShort);
        }

        if (to.cheekSmall != from.cheekSmall) {
            to.setCheekSmall(from.cheekSmall);
        }

        if (to.cheekbone != from.cheekbone) {
            to.setCheekbone(from.cheekbone);
        }

        if (to.lowerJaw != from.lowerJaw) {
            to.setLowerJaw(from.lowerJaw);
        }

        if (to.eyeEnlarging != from.eyeEnlarging) {
            to.setEyeEnlarging(from.eyeEnlarging);
        }

        if (to.eyeCircle != from.eyeCircle) {
            to.setEyeCircle(from.eyeCircle);
        }

        if (to.chinIntensity != from.chinIntensity) {
            to.setChinIntensity(from.chinIntensity);
        }

        if (to.foreheadIntensity != from.foreheadIntensity) {
            to.setForehead(from.foreheadIntensity);
        }

        if (to.noseIntensity != from.noseIntensity) {
            to.setNoseIntensity(from.noseIntensity);
        }

        if (to.mouthIntensity != from.mouthIntensity) {
            to.setMouthIntensity(from.mouthIntensity);
        }

        if (to.canthus != from.canthus) {
            to.setCanthus(from.canthus);
        }

        if (to.eyeSpace != from.eyeSpace) {
            to.setEyeSpace(from.eyeSpace);
        }

        if (to.eyeRotate != from.eyeRotate) {
            to.setEyeRotate(from.eyeRotate);
        }

        if (to.longNose != from.longNose) {
            to.setLongNose(from.longNose);
        }

        if (to.philtrum != from.philtrum) {
            to.setPhiltrum(from.philtrum);
        }

        if (to.smile != from.smile) {
            to.setSmile(from.smile);
        }

        if (to.browHeight != from.browHeight) {
            to.setBrowHeight(from.browHeight);
        }

        if (to.browSpace != from.browSpace) {
            to.setBrowSpace(from.browSpace);
        }

        if (to.eyeLid != from.eyeLid) {
            to.setEyeLid(from.eyeLid);
        }

        if (to.eyeHeight != from.eyeHeight) {
            to.setEyeHeight(from.eyeHeight);
        }

        if (to.browThickness != from.browThickness) {
            to.setBrowThickness(from.browThickness);
        }

        // lipThickness is copied here whatever the device level, even though the built-in presets
        // set it only above level 1.
        if (to.lipThickness != from.lipThickness) {
            to.setLipThickness(from.lipThickness);
        }

    }

    /**
     * Copies the nine skin values, threeD included, with the same compare-then-set rule as
     * applyChangedFace. Shape values are not touched.
     */
    public static void applyChangedSkin(BeautyParams from, BeautyParams to) {
        if (to.blurLevel != from.blurLevel) {
            to.setBlurLevel(from.blurLevel);
        }

        if (to.colorLevel != from.colorLevel) {
            to.setColorLevel(from.colorLevel);
        }

        if (to.redLevel != from.redLevel) {
            to.setRedLevel(from.redLevel);
        }

        if (to.sharpen != from.sharpen) {
            to.setSharpen(from.sharpen);
        }

        if (to.eyeBright != from.eyeBright) {
            to.setEyeBright(from.eyeBright);
        }

        if (to.toothWhiten != from.toothWhiten) {
            to.setToothWhiten(from.toothWhiten);
        }

        if (to.pouchStrength != from.pouchStrength) {
            to.setPouchStrength(from.pouchStrength);
        }

        if (to.nasolabialStrength != from.nasolabialStrength) {
            to.setNasolabial(from.nasolabialStrength);
        }

        // threeD is handled here and not in applyChangedFace, so copying a whole preset needs both
        // methods.
        if (to.threeD != from.threeD) {
            to.setThreeD(from.threeD);
        }

    }

    /**
     * Result of getPreset and buildDefaultPreset. settings and makeup are both set before either
     * method returns; the two flags default to true and change only for saved presets.
     */
    public static final class Preset {
        public boolean skinEnabled = true;
        public boolean shapeEnabled = true;
        public BeautyParams settings;
        public MakeupConfig makeup;

        /**
         * Compares the flags first, then makeup by bundle path, filter intensity and quality flag,
         * then the settings bundle path and each intensity in turn. The first mismatch returns
         * false. Both presets need non-null makeup, settings and bundle paths to get past the
         * first comparisons.
         */
        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (o == null) {
                return false;
            } else {
                Preset other = (Preset) o;
                if (this.skinEnabled == other.skinEnabled && this.shapeEnabled == other.shapeEnabled) {
                    // Bundle paths are compared with equals, so two separate objects with equal
                    // path strings match.
                    if (!this.makeup.bundle.path.equals(other.makeup.bundle.path)) {
                        return false;
                    } else if (this.makeup.filterIntensity != other.makeup.filterIntensity) {
                        return false;
                    } else if (this.makeup.highQuality != other.makeup.highQuality) {
                        return false;
                    } else if (!this.settings.bundle.path.equals(other.settings.bundle.path)) {
                        return false;
                    } else if (this.settings.blurLevel != other.settings.blurLevel) {
                        return false;
                    } else if (this.settings.colorLevel != other.settings.colorLevel) {
                        return false;
                    } else if (this.settings.redLevel != other.settings.redLevel) {
                        return false;
                    } else if (this.settings.sharpen != other.settings.sharpen) {
                        return false;
                    } else if (this.settings.eyeBright != other.settings.eyeBright) {
                        return false;
                    } else if (this.settings.toothWhiten != other.settings.toothWhiten) {
                        return false;
                    } else if (this.settings.pouchStrength != other.settings.pouchStrength) {
                        return false;
                    } else if (this.settings.nasolabialStrength != other.settings.nasolabialStrength) {
                        return false;
                    } else if (this.settings.cheekThinning != other.settings.cheekThinning) {
                        return false;
                    } else if (this.settings.cheekV != other.settings.cheekV) {
                        return false;
                    } else if (this.settings.cheekNarrow != other.settings.cheekNarrow) {
                        return false;
                    } else if (this.settings.cheekShort != other.settings.cheekShort) {
                        return false;
                    } else if (this.settings.cheekSmall != other.settings.cheekSmall) {
                        return false;
                    } else if (this.settings.cheekbone != other.settings.cheekbone) {
                        return false;
                    } else if (this.settings.lowerJaw != other.settings.lowerJaw) {
                        return false;
                    } else if (this.settings.eyeEnlarging != other.settings.eyeEnlarging) {
                        return false;
                    } else if (this.settings.eyeCircle != other.settings.eyeCircle) {
                        return false;
                    } else if (this.settings.chinIntensity != other.settings.chinIntensity) {
                        return false;
                    } else if (this.settings.foreheadIntensity != other.settings.foreheadIntensity) {
                        return false;
                    } else if (this.settings.noseIntensity != other.settings.noseIntensity) {
                        return false;
                    } else if (this.settings.mouthIntensity != other.settings.mouthIntensity) {
                        return false;
                    } else if (this.settings.canthus != other.settings.canthus) {
                        return false;
                    } else if (this.settings.eyeSpace != other.settings.eyeSpace) {
                        return false;
                    } else if (this.settings.eyeRotate != other.settings.eyeRotate) {
                        return false;
                    } else if (this.settings.longNose != other.settings.longNose) {
                        return false;
                    } else if (this.settings.philtrum != other.settings.philtrum) {
                        return false;
                    } else if (this.settings.smile != other.settings.smile) {
                        return false;
                    } else if (this.settings.browHeight != other.settings.browHeight) {
                        return false;
                    } else if (this.settings.browSpace != other.settings.browSpace) {
                        return false;
                    } else if (this.settings.eyeLid != other.settings.eyeLid) {
                        return false;
                    } else if (this.settings.eyeHeight != other.settings.eyeHeight) {
                        return false;
                    } else if (this.settings.browThickness != other.settings.browThickness) {
                        return false;
                    } else if (this.settings.lipThickness != other.settings.lipThickness) {
                        return false;
                    } else {
                        // Reached only when every earlier check matched, so threeD alone decides
                        // the result here.
                        return this.settings.threeD == other.settings.threeD;
                    }
                } else {
                    return false;
                }
            }
        }
    }
}
