package jalsazo.camvideo.live.face_unity.data.disksource.style;

/**
 * One face style as it is saved on disk (as JSON, in the style map that FUDiskFaceStyleUtils
 * describes): the skin and shape switches, the blur type, every beauty intensity, the makeup bundle
 * with its filter and makeup intensities, and whether the style is the selected one. A style saved
 * without settings keeps these defaults: both switches on, nothing selected, all levels 0.
 */
public final class FUDiskStyleData {
    public boolean faceBeautySkinEnable = true;

    public boolean faceBeautyShapeEnable = true;

    public int blurType;

    public double blurIntensity;

    public double colorIntensity;

    public double redIntensity;

    public double sharpenIntensity;

    public double eyeBrightIntensity;

    public double toothIntensity;

    public double removePouchIntensity;

    public double removeLawPatternIntensity;

    public double cheekThinningIntensity;

    public double cheekVIntensity;

    public double cheekNarrowIntensity;

    public double cheekShortIntensity;

    public double cheekSmallIntensity;

    public double cheekBonesIntensity;

    public double lowerJawIntensity;

    public double eyeEnlargingIntensity;

    public double eyeCircleIntensity;

    public double chinIntensity;

    public double forHeadIntensity;

    public double noseIntensity;

    public double mouthIntensity;

    public double canthusIntensity;

    public double eyeSpaceIntensity;

    public double eyeRotateIntensity;

    public double longNoseIntensity;

    public double philtrumIntensity;

    public double smileIntensity;

    public double browHeightIntensity;

    public double browSpaceIntensity;

    public double eyeLidIntensity;

    public double eyeHeightIntensity;

    public double browThickIntensity;

    public double lipThickIntensity;

    public double faceThreeIntensity;

    public double filterIntensity;

    public double makeupIntensity;

    public String makeupPath;

    public boolean isSelect;

    public FUDiskStyleData() {
    }
}
