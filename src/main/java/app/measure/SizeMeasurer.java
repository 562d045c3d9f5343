package app.measure;

import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Measurable;

/**
 * A layout node's measure step (compose's measure block): measures the measurable under the
 * constraints (the packed Constraints value) in the scope and gives the result's size.
 */
public interface SizeMeasurer {
    MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints);
}
