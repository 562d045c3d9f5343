package app.event4

import app.event3.EventListener2
import app.ralrolix.NotifyBlueDiamondGuideGame
import notify.NotifyGrantBlueDiamond
import notify.WireMessage

/**
 * Blue-diamond guide-game pushes, picked out of each wire message and passed on unchanged.
 */
val BlueDiamondGuideGameEventTransformer = EventListener2<NotifyBlueDiamondGuideGame, NotifyBlueDiamondGuideGame>(
    { (it as WireMessage).notifyBlueDiamondGuideGame },
    { it as NotifyBlueDiamondGuideGame }
)

/**
 * Blue-diamond grant pushes, picked out of each wire message and passed on unchanged.
 */
val NotifyGrantBlueDiamondGuideTransformer = EventListener2<NotifyGrantBlueDiamond, NotifyGrantBlueDiamond>(
    { (it as WireMessage).notifyGrantBlueDiamond },
    { it as NotifyGrantBlueDiamond }
)
