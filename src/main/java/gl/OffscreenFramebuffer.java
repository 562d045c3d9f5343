/*
 * Creates one color texture attached to one framebuffer for offscreen drawing, using the GL
 * context current on the calling thread. prepare allocates and checks both, bind makes the
 * framebuffer the draw target and clears it, and release deletes them. Each id array holds a
 * single entry, where -1 means no object.
 */
package gl;

import android.opengl.GLES20;

import pay.marker.Marker;

import strings.StringDecoder;

import unnamed.StringHelper;

public class OffscreenFramebuffer implements Marker {
  
  /**
   * Length-one arrays so they can be passed straight to the generate and delete calls; a positive
   * value marks a live object.
   */
  public final int[] textureIds = new int[]{-1};
  public final int[] framebufferIds = new int[]{-1};
  
  
  public final void prepare(int width, int height, boolean alphaUsed) {
    // Checked first so a GL error left by earlier code is reported here and not blamed on the
    // allocation below.
    GlUtil.checkGlError(StringDecoder.decode("epareFramebuffer startpr"));
    GLES20.glGenTextures(textureIds.length, textureIds, 0);
    GlUtil.checkGlError(StringDecoder.decode("GenTexturesgl"));
    GLES20.glGenFramebuffers(framebufferIds.length, framebufferIds, 0);
    GlUtil.checkGlError(StringDecoder.decode("GenFramebuffersgl"));
    int index = 0;
    // Pairs each texture with the framebuffer at the same index; with length-one arrays the loop
    // runs once.
    while (index < textureIds.length) {
      int format;
      GLES20.glBindTexture(3553, textureIds[index]);
      GlUtil.checkGlError(StringDecoder.decode("BindTexture gl") + textureIds[index]);
      if (alphaUsed) {
        // With alphaUsed the format chosen is 6408 (GL_RGBA) and otherwise 6407 (GL_RGB).
        format = 6408;
      } else {
        format = 6407;
      }
      // Allocates width x height storage with null data, so the contents are undefined until drawn
      // or cleared.
      GLES20.glTexImage2D(3553, 0, format, width, height, 0, format, 5121, null);
      GLES20.glTexParameterf(3553, 10241, 9728.0f);
      GLES20.glTexParameterf(3553, 10240, 9729.0f);
      GLES20.glTexParameteri(3553, 10242, 33071);
      GLES20.glTexParameteri(3553, 10243, 33071);
      GlUtil.checkGlError(StringDecoder.decode("TexParametergl"));
      GLES20.glBindFramebuffer(36160, framebufferIds[index]);
      GlUtil.checkGlError(StringDecoder.decode("BindFramebuffer gl") + framebufferIds[index]);
      GLES20.glFramebufferTexture2D(36160, 36064, 3553, textureIds[index], 0);
      GlUtil.checkGlError(StringDecoder.decode("FramebufferTexture2Dgl"));
      int status = GLES20.glCheckFramebufferStatus(36160);
      // Any status other than 36053 aborts with the status number in the message.
      if (status != 36053) {
        throw new RuntimeException(
            StringHelper.appendNumber("amebuffer not complete, status=Fr", new StringBuilder(), status).toString());
      }
      index++;
    }
    GLES20.glBindFramebuffer(36160, 0);
    GlUtil.checkGlError("pr".concat("epareFramebuffer done"));
    // bind checks the id and clears the new texture; the viewport is then set to the buffer size
    // and framebuffer 0 rebound, so callers must bind again before drawing offscreen.
    bind();
    GLES20.glViewport(0, 0, width, height);
    GLES20.glBindFramebuffer(36160, 0);
  }
  
  /**
   * Deletes only ids above zero and resets them to -1, so a second release, or a release before
   * prepare, makes no GL calls.
   */
  public final void release() {
    int[] ids;
    if (this.textureIds[0] > 0) {
      ids = this.textureIds;
      GLES20.glDeleteTextures(ids.length, ids, 0);
      this.textureIds[0] = -1;
    }
    if (this.framebufferIds[0] > 0) {
      ids = this.framebufferIds;
      GLES20.glDeleteFramebuffers(ids.length, ids, 0);
      this.framebufferIds[0] = -1;
    }
  }
  
  public final void bind() {
    // Throws before prepare or after release, when the id is -1.
    if (this.framebufferIds[0] <= 0) {
      String head = "O invalidFB".substring(0, 9);
      throw new RuntimeException(
          "O invalidFB".substring(9, 11).concat(head));
    }
    GlUtil.checkGlError(StringDecoder.decode("BindFramebuffer startgl"));
    GLES20.glBindFramebuffer(36160, this.framebufferIds[0]);
    GlUtil.checkGlError(StringDecoder.decode("BindFramebuffer endgl"));
    // Clears the bound framebuffer with mask 16384 on every bind, so earlier offscreen content is
    // lost each time.
    GLES20.glClear(16384);
    GlUtil.checkGlError(StringDecoder.decode("Clear endgl"));
  }
  
}
