// Stand-in for the FaceUnity beauty SDK's AI processor type (which tracker a track-status change
// is about), which no registry serves; the app reaches it under the repackaged name
// fuai.ViewModelBase. Written from the app's calls: FaceBeautyManager's track listener compares
// the reported type with FACE_PROCESSOR. No engine runs here, so no status is ever reported.
package fuai;

public enum ViewModelBase {
    FACE_PROCESSOR
}
