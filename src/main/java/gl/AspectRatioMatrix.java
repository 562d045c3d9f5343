/*
 * Builds the two matrices that fit a texture onto a screen for a ScaleType, returned as
 * {scaleMatrix, modelviewProjectionMatrix}. KEEP_ASPECT shrinks one axis of scaleMatrix and leaves
 * the projection as the look-at view. CENTER_CROP widens an orthographic projection along the
 * longer axis and leaves scaleMatrix as identity. Any other ScaleType returns identity and the
 * plain look-at view.
 */
package gl;

import android.opengl.Matrix;

import app.pipeline.ScaleType;

import pay.marker.Marker;

public final class AspectRatioMatrix implements Marker {
  
  public static float[][] computeMatrices(ScaleType scaleType, int textureWidth, int textureHeight, int screenWidth, int screenHeight) {
    float[] scaleMatrix = new float[16];
    float[] scaleMatr = new float[16];
    float[] modelviewProjectionMatrix = new float[16];
    float[] modelView = new float[16];
    Matrix.setIdentityM(modelviewProjectionMatrix, 0);
    Matrix.setIdentityM(scaleMatr, 0);
    Matrix.setIdentityM(modelView, 0);
    Matrix.setIdentityM(scaleMatrix, 0);
    
    // A zero height gives an infinite or NaN ratio rather than an exception, since these are float
    // divisions.
    float screenRatio = (float) screenWidth / screenHeight;
    float textureRatio = (float) textureWidth / textureHeight;
    float positionCorrection = 0f;
    
    // The texture is as wide as or wider than the screen. Example: 1920x1080 on 1080x1080 gives
    // ratios 1.778 and 1.0; KEEP_ASPECT then scales y by 0.5625, while CENTER_CROP sets x to
    // ±1.778 and positionCorrection to 0.389.
    if (textureRatio >= screenRatio) {
      switch (scaleType) {
        case KEEP_ASPECT: {
          Matrix.scaleM(scaleMatrix, 0, 1f, screenRatio / textureRatio, 1f);
        }
        break;
        case CENTER_CROP: {
          float rectRatio = textureRatio / screenRatio;
          Matrix.orthoM(scaleMatr, 0, -textureRatio / screenRatio, rectRatio, -1f, 1f, 1f, 3.0f);
          positionCorrection = (rectRatio - 1f) / 2f;
        }
        break;
      }
    } else {
      // The texture is narrower than the screen: KEEP_ASPECT scales x by textureRatio/screenRatio,
      // CENTER_CROP stretches y by screenRatio/textureRatio, and no translation is applied.
      switch (scaleType) {
        case KEEP_ASPECT:
          float div = textureRatio / screenRatio;
          Matrix.scaleM(scaleMatrix, 0, div, 1f, 1f);
          break;
        case CENTER_CROP: {
          float multScreen = screenRatio / textureRatio;
          Matrix.orthoM(scaleMatr, 0, -1f, 1f, -multScreen, multScreen, 1f, 3f);
        }
        break;
      }
    }
    // Eye at z=1 looking at the origin with y up; the projection is multiplied onto this view and
    // the result shifted in x by positionCorrection.
    Matrix.setLookAtM(modelView, 0, 0f, 0f, 1f, 0f, 0f, 0f, 0f, 1f, 0f);
    Matrix.multiplyMM(modelviewProjectionMatrix, 0, scaleMatr, 0, modelView, 0);
    Matrix.translateM(modelviewProjectionMatrix, 0, positionCorrection, 0f, 0f);
    return new float[][]{scaleMatrix, modelviewProjectionMatrix};
  }
}
