/*
 * Contract for a render surface: it exposes its View and accepts a rotation in degrees and a scale
 * type.
 */
package app.render2;

import android.view.View;

public interface RenderView {
    View getView();

    void setVideoRotation(int degree);

    void setScaleType(int scaleType);
}
