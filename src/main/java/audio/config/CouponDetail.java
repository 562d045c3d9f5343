package audio.config;

/**
 * The camera a video frame comes from (app.render.MatrixState.frame): a front-camera frame is
 * rotated and mirrored before the beauty renderer reads it (HeartbeatResponse), a back-camera one
 * is not.
 */
public enum CouponDetail {
    FRONT,
    BACK
}
