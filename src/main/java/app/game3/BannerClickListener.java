package app.game3;

import androidx.compose.animation.core.FloatAnimationSpec;

/**
 * The animation of each dimension of an animated value: get gives the one of the dimension at the
 * given index.
 */
public interface BannerClickListener {
    FloatAnimationSpec get(int index);
}
