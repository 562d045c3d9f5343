/*
 * A coroutine step that snapshots the current beauty settings and every style preset into two JSON
 * strings and persists them. BeautyPresets.defaultSettings and the BeautyPresets2 option list are
 * copied into the owner's FUDiskFaceBeautyData. That object is serialized with Gson, logged, and
 * saved through SharedPrefStore. Each entry of BeautyPresets.PRESETS then becomes an
 * FUDiskStyleData in a map. The map is serialized with FUDiskFaceStyleUtils.styleMapType and
 * written to shared preferences. The body has no suspension points and completes in a single
 * invokeSuspend call.
 */
package facebeauty;

import com.google.gson.Gson;

import kotlin.coroutines.Continuation;

import app.core4.AppContext;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import makeup.MakeupConfig;

import app.beauty.device.DeviceLevelDetector;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;

import app.config13.Logger2;

import jalsazo.camvideo.live.face_unity.data.disksource.facebeauty.FUDiskFaceBeautyData;
import jalsazo.camvideo.live.face_unity.data.disksource.style.FUDiskFaceStyleUtils;
import jalsazo.camvideo.live.face_unity.data.disksource.style.FUDiskStyleData;

import app.beauty.model.BeautyOption;

import app.beauty.BeautyPresets;
import app.beauty.BeautyPresets2;

import providers.BeautyParams;

import app.storage4.SharedPrefStore;

import app.thumbnail.CommonUtils;

/**
 * Coroutine body that writes the live beauty parameters and every style preset to storage as JSON.
 * It does nothing unless DeviceLevelDetector.isDebugBuild is set.
 */
public final class FaceBeautySyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Supplies diskData, the object the snapshot is written into; its fields are overwritten in
     * place.
     */
    public final FaceBeautyManager owner;

    public FaceBeautySyncCoroutine(FaceBeautyManager owner, Continuation<? super FaceBeautySyncCoroutine> continuation) {
        // Arity 2 matches the Function2 shape of a scope plus a continuation.
        super(2, (Continuation) continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each start gets a fresh instance bound to the same owner; the incoming value is not
        // kept.
        return (Continuation<Unit>) (Continuation) new FaceBeautySyncCoroutine(this.owner, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        // Casts the first argument to CoroutineScope, so any other type throws ClassCastException.
        // It then runs the body with Unit.
        return ((FaceBeautySyncCoroutine) (Object) create((CoroutineScope) value, (Continuation) value2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any state is touched.
        ResultKt.throwOnFailure(result);
        if (DeviceLevelDetector.INSTANCE.isDebugBuild()) {
            // diskData is mutated directly, so anything else holding the same object sees these
            // values.
            FUDiskFaceBeautyData fUDiskFaceBeautyData = this.owner.diskData;
            BeautyParams beautyParams = BeautyPresets.defaultSettings;
            ArrayList<BeautyOption> presets = BeautyPresets2.getPresets();
            // With no default settings, diskData is serialized as it already stands, with no
            // fields or filter options copied.
            if (beautyParams != null) {
                fUDiskFaceBeautyData.blurType = beautyParams.blurType;
                fUDiskFaceBeautyData.blurIntensity = beautyParams.blurLevel;
                fUDiskFaceBeautyData.colorIntensity = beautyParams.colorLevel;
                fUDiskFaceBeautyData.redIntensity = beautyParams.redLevel;
                fUDiskFaceBeautyData.sharpenIntensity = beautyParams.sharpen;
                fUDiskFaceBeautyData.eyeBrightIntensity = beautyParams.eyeBright;
                fUDiskFaceBeautyData.toothIntensity = beautyParams.toothWhiten;
                fUDiskFaceBeautyData.removePouchIntensity = beautyParams.pouchStrength;
                fUDiskFaceBeautyData.removeLawPatternIntensity = beautyParams.nasolabialStrength;
                fUDiskFaceBeautyData.cheekThinningIntensity = beautyParams.cheekThinning;
                fUDiskFaceBeautyData.cheekVIntensity = beautyParams.cheekV;
                fUDiskFaceBeautyData.cheekNarrowIntensity = beautyParams.cheekNarrow;
                fUDiskFaceBeautyData.cheekShortIntensity = beautyParams.cheekShort;
                fUDiskFaceBeautyData.cheekSmallIntensity = beautyParams.cheekSmall;
                fUDiskFaceBeautyData.cheekBonesIntensity = beautyParams.cheekbone;
                fUDiskFaceBeautyData.lowerJawIntensity = beautyParams.lowerJaw;
                fUDiskFaceBeautyData.eyeEnlargingIntensity = beautyParams.eyeEnlarging;
                fUDiskFaceBeautyData.eyeCircleIntensity = beautyParams.eyeCircle;
                fUDiskFaceBeautyData.chinIntensity = beautyParams.chinIntensity;
                fUDiskFaceBeautyData.forHeadIntensity = beautyParams.foreheadIntensity;
                fUDiskFaceBeautyData.noseIntensity = beautyParams.noseIntensity;
                fUDiskFaceBeautyData.mouthIntensity = beautyParams.mouthIntensity;
                fUDiskFaceBeautyData.canthusIntensity = beautyParams.canthus;
                fUDiskFaceBeautyData.eyeSpaceIntensity = beautyParams.eyeSpace;
                fUDiskFaceBeautyData.eyeRotateIntensity = beautyParams.eyeRotate;
                fUDiskFaceBeautyData.longNoseIntensity = beautyParams.longNose;
                fUDiskFaceBeautyData.philtrumIntensity = beautyParams.philtrum;
                fUDiskFaceBeautyData.smileIntensity = beautyParams.smile;
                fUDiskFaceBeautyData.browHeightIntensity = beautyParams.browHeight;
                fUDiskFaceBeautyData.browSpaceIntensity = beautyParams.browSpace;
                fUDiskFaceBeautyData.eyeLidIntensity = beautyParams.eyeLid;
                fUDiskFaceBeautyData.eyeHeightIntensity = beautyParams.eyeHeight;
                fUDiskFaceBeautyData.browThickIntensity = beautyParams.browThickness;
                fUDiskFaceBeautyData.lipThickIntensity = beautyParams.lipThickness;
                fUDiskFaceBeautyData.faceThreeIntensity = beautyParams.threeD;
                Iterator<BeautyOption> it = presets.iterator();
                // Options are added to filterMap without clearing it first. Keys from earlier runs
                // stay, and a repeated key keeps the last value put.
                while (it.hasNext()) {
                    BeautyOption beautyOption = it.next();
                    fUDiskFaceBeautyData.filterMap.put(beautyOption.key, beautyOption.value);
                }
                fUDiskFaceBeautyData.filterName = beautyParams.filterName;
                fUDiskFaceBeautyData.filterIntensity = beautyParams.filterLevel;
            }
            String json;
            try {
                // Serialization, logging and saving share one try block. An exception in any of
                // them, even after json was built, leaves json empty.
                json = new Gson().toJson(fUDiskFaceBeautyData);
                String logTag = Logger2.logTag;
                Logger2.logDebug("dq".concat("-face"), "fa".concat("ceBeautyString=") + json);
                SharedPrefStore.saveToken(json);
            } catch (Exception e) {
                e.printStackTrace();
                json = "";
            }
            // The static token is assigned whether or not the save succeeded.
            SharedPrefStore.token = json;
            String currentStyle = BeautyPresets.currentStyle;
            Type type = FUDiskFaceStyleUtils.styleMapType;
            HashMap hashMap = new HashMap();
            Iterator it2 = BeautyPresets.PRESETS.entrySet().iterator();
            while (it2.hasNext()) {
                Map.Entry entry = (Map.Entry) it2.next();
                BeautyPresets.Preset style = (BeautyPresets.Preset) entry.getValue();
                BeautyParams beautyParams2 = style.settings;
                MakeupConfig makeupConfig = style.makeup;
                // The skin and shape flags are copied into the stored data only when the preset
                // has settings.
                boolean z = style.skinEnabled;
                boolean z2 = style.shapeEnabled;
                // currentStyle must be non-null whenever PRESETS has entries, or this throws
                // NullPointerException.
                boolean equals = currentStyle.equals(entry.getKey());
                FUDiskStyleData fUDiskStyleData = new FUDiskStyleData();
                // A preset without settings is stored as a default FUDiskStyleData, with isSelect
                // and the enable flags left at their defaults.
                if (beautyParams2 != null) {
                    fUDiskStyleData.faceBeautySkinEnable = z;
                    fUDiskStyleData.blurType = beautyParams2.blurType;
                    fUDiskStyleData.blurIntensity = beautyParams2.blurLevel;
                    fUDiskStyleData.colorIntensity = beautyParams2.colorLevel;
                    fUDiskStyleData.redIntensity = beautyParams2.redLevel;
                    fUDiskStyleData.sharpenIntensity = beautyParams2.sharpen;
                    fUDiskStyleData.eyeBrightIntensity = beautyParams2.eyeBright;
                    fUDiskStyleData.toothIntensity = beautyParams2.toothWhiten;
                    fUDiskStyleData.removePouchIntensity = beautyParams2.pouchStrength;
                    fUDiskStyleData.removeLawPatternIntensity = beautyParams2.nasolabialStrength;
                    fUDiskStyleData.faceBeautyShapeEnable = z2;
                    fUDiskStyleData.cheekThinningIntensity = beautyParams2.cheekThinning;
                    fUDiskStyleData.cheekVIntensity = beautyParams2.cheekV;
                    fUDiskStyleData.cheekNarrowIntensity = beautyParams2.cheekNarrow;
                    fUDiskStyleData.cheekShortIntensity = beautyParams2.cheekShort;
                    fUDiskStyleData.cheekSmallIntensity = beautyParams2.cheekSmall;
                    fUDiskStyleData.cheekBonesIntensity = beautyParams2.cheekbone;
                    fUDiskStyleData.lowerJawIntensity = beautyParams2.lowerJaw;
                    fUDiskStyleData.eyeEnlargingIntensity = beautyParams2.eyeEnlarging;
                    fUDiskStyleData.eyeCircleIntensity = beautyParams2.eyeCircle;
                    fUDiskStyleData.chinIntensity = beautyParams2.chinIntensity;
                    fUDiskStyleData.forHeadIntensity = beautyParams2.foreheadIntensity;
                    fUDiskStyleData.noseIntensity = beautyParams2.noseIntensity;
                    fUDiskStyleData.mouthIntensity = beautyParams2.mouthIntensity;
                    fUDiskStyleData.canthusIntensity = beautyParams2.canthus;
                    fUDiskStyleData.eyeSpaceIntensity = beautyParams2.eyeSpace;
                    fUDiskStyleData.eyeRotateIntensity = beautyParams2.eyeRotate;
                    fUDiskStyleData.longNoseIntensity = beautyParams2.longNose;
                    fUDiskStyleData.philtrumIntensity = beautyParams2.philtrum;
                    fUDiskStyleData.smileIntensity = beautyParams2.smile;
                    fUDiskStyleData.browHeightIntensity = beautyParams2.browHeight;
                    fUDiskStyleData.browSpaceIntensity = beautyParams2.browSpace;
                    fUDiskStyleData.eyeLidIntensity = beautyParams2.eyeLid;
                    fUDiskStyleData.eyeHeightIntensity = beautyParams2.eyeHeight;
                    fUDiskStyleData.browThickIntensity = beautyParams2.browThickness;
                    fUDiskStyleData.lipThickIntensity = beautyParams2.lipThickness;
                    fUDiskStyleData.faceThreeIntensity = beautyParams2.threeD;
                    // Makeup values are read only inside this branch, so a preset with settings
                    // must also carry a makeup config with a bundle.
                    fUDiskStyleData.filterIntensity = makeupConfig.filterIntensity;
                    fUDiskStyleData.makeupPath = makeupConfig.bundle.path;
                    fUDiskStyleData.makeupIntensity = makeupConfig.makeupIntensity;
                    // Marks the preset whose key equals currentStyle. Map keys are unique, so at
                    // most one stored entry is selected.
                    fUDiskStyleData.isSelect = equals;
                }
                // Every preset key gets an entry, so the saved map always has as many keys as
                // PRESETS.
                hashMap.put((String) entry.getKey(), fUDiskStyleData);
            }
            // styleMapType gives Gson the declared map type. The result is kept in a static field
            // before it is written to storage.
            FUDiskFaceStyleUtils.styleJson = new Gson().toJson(hashMap, type);
            String logTag2 = Logger2.logTag;
            Logger2.logDebug(CommonUtils.decodeText("-facedq"), CommonUtils.decodeText("yleDataString=st") + FUDiskFaceStyleUtils.styleJson);
            String key = CommonUtils.decodeText("yleData2st");
            String str = FUDiskFaceStyleUtils.styleJson;
            // Mode 0 is a private preferences file. apply updates memory at once and writes to
            // disk asynchronously.
            AppContext.application.getSharedPreferences("st".concat("yle2"), 0).edit().putString(key, str).apply();
        }
        // Returns Unit directly, because the body never suspends.
        return Unit.INSTANCE;
    }
}
