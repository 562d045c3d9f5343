/*
 * Exposes AnchorDailyIncomeInfo through the base ObservableViewModel, adding no members of its
 * own.
 */
package app.profile2;

import app.base3.ObservableViewModel;
import jalsazo.camvideo.live.lib_commons.model.AnchorDailyIncomeInfo;

public final class AnchorIncomeViewModel extends ObservableViewModel<AnchorDailyIncomeInfo> {
}
