/*
 * Converts a FreeCardInfoResponse into a FakeVideoCardInfoRsp by rebuilding each FreeCardDetail as
 * a CardDetail. Each entry keeps its card type, available amount and video list, and list order is
 * preserved. FirstValueLambda calls it on the body of the first envelope, so any exception thrown
 * here turns into a Fail there.
 */
package app.call.settings;

import app.cardvideo.CardDetail;
import app.cardvideo.FakeVideoCardInfoRsp;
import app.cardvideo.FakeVideoDetail;

import app.freecard.FreeCardDetail;
import app.freecard.FreeCardInfoResponse;
import app.freecard.FreeCardType;
import app.freecard.VideoDetail;

import message.CollectionUtils;

import java.util.ArrayList;

public final class CallListMapper {
    public static final FakeVideoCardInfoRsp toCallList(FreeCardInfoResponse freeCardInfoResponse) {
        Iterable<FreeCardDetail> iterable = (Iterable) freeCardInfoResponse.getList();
        // The initial capacity comes from CollectionUtils.sizeOrDefault applied to the source
        // list.
        ArrayList<CardDetail> collection = new ArrayList<>(CollectionUtils.sizeOrDefault(iterable));
        for (FreeCardDetail freeCardDetail : iterable) {
            FreeCardType type = freeCardDetail.getType();
            // The type is carried over by its numeric value, not by identity.
            FreeCardType.Companion companion = FreeCardType.Companion;
            int value = type.getValue();
            companion.getClass();
            FreeCardType freeCardType2;
            // Example: value 2 gives FREE_CARD_TYPE_FAKE_VIDEO, while a value such as 7 hits
            // default and then falls back to the first declared constant.
            switch (value) {
                case 0:
                    freeCardType2 = FreeCardType.FREE_CARD_TYPE_NONE;
                    break;
                case 1:
                    freeCardType2 = FreeCardType.FREE_CARD_TYPE_CALL;
                    break;
                case 2:
                    freeCardType2 = FreeCardType.FREE_CARD_TYPE_FAKE_VIDEO;
                    break;
                default:
                    freeCardType2 = null;
                    break;
            }
            if (freeCardType2 == null) {
                freeCardType2 = FreeCardType.values()[0];
            }
            long availableAmount = freeCardDetail.getAvailable_amount();
            Iterable<VideoDetail> videoDetail = (Iterable) freeCardDetail.getVideo_detail();
            // Each card gets its own list, sized from CollectionUtils.sizeOrDefault of its video
            // details.
            ArrayList<FakeVideoDetail> collection2 = new ArrayList<>(CollectionUtils.sizeOrDefault(videoDetail));
            for (VideoDetail videoDetail2 : videoDetail) {
                // Only the robot uid and the video value of each VideoDetail are kept.
                collection2.add(new FakeVideoDetail(videoDetail2.getRobot_uid(), videoDetail2.getVideo()));
            }
            collection.add(new CardDetail(freeCardType2, availableAmount, collection2));
        }
        return new FakeVideoCardInfoRsp(collection);
    }
}
