/*
 * Event object that carries a MonthlyCardList to EventBus subscribers; MonthlyCardCalendarJob
 * posts it.
 */
package app.dialog4;

import jalsazo.camvideo.live.lib_commons.model.MonthlyCardList;

public final class MonthlyCardEvent {
    public final MonthlyCardList cardList;

    public MonthlyCardEvent(final MonthlyCardList cardList) {
        this.cardList = cardList;
    }
}
