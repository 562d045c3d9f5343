/*
 * Collects promote gift events and shows the matching gift-bag dialog. Only dialog events are
 * handled, and the gift-bag type picks the dialog. The promote type opens PromoteRoomTypeDialog.
 * The active and new-user types open PromoteActivityDialog. Any other type, or any other event
 * kind, is ignored. Both branches pass the same six event fields as a PromoteActivityDialogParams
 * argument, and each skips the show when a fragment with its tag is already present.
 */
package aftercall.signin;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.garteren.GiftBagActivationType;
import app.promote.PromoteActivityDialog;
import app.promote.PromoteRoomTypeDialog;

import androidx.core.os.BundleKt;

import kotlin.coroutines.Continuation;

import kotlin.Pair;
import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

import jalsazo.camvideo.live.internal.dialog.gift.PromoteActivityDialogParams;

/** Shows the gift-bag dialog matching the promote gift-bag activation type on collect. */
public final class GiftBagDialogShower<T> implements FlowCollector {

    /**
     * Host activity for fragment transactions.
     */
    public final FragmentActivity activity;

    public GiftBagDialogShower(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // The cast assumes the flow only emits PromoteGiftEvent values, so any other type would
        // throw ClassCastException.
        PromoteGiftEvent promoteGiftEvent = (PromoteGiftEvent) obj;
        if (promoteGiftEvent instanceof PromoteGiftEvent.PromoteGiftDialogEvent) {
            PromoteGiftEvent.PromoteGiftDialogEvent dialogEvent = (PromoteGiftEvent.PromoteGiftDialogEvent) promoteGiftEvent;
            // This holds the gift-bag type code that is compared with the GiftBagActivationType
            // values below.
            int giftCount = dialogEvent.getGiftBagType();
            int promoteValue = GiftBagActivationType.ACTIVATION_GIFTBAG_TYPE_PROMOTE.getValue();
            FragmentActivity activity = this.activity;
            if (giftCount == promoteValue) {
                int i2 = PromoteRoomTypeDialog.DEFAULT_CODE;
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                PromoteActivityDialogParams promoteActivityDialogParams = new PromoteActivityDialogParams(dialogEvent.getItems(), dialogEvent.getTaskId(), dialogEvent.getRoomType(), dialogEvent.getPopContent(), dialogEvent.getPopTitle(), dialogEvent.getGiftBagType());
                String tag = "Pr" + "omoteActivityGiftDialog";
                // The tag lookup stops a repeated event from stacking a second promote dialog
                // while one is already added.
                if (supportFragmentManager.findFragmentByTag(tag) == null) {
                    PromoteRoomTypeDialog promoteRoomTypeDialog = new PromoteRoomTypeDialog();
                    // The dialog reads its parameters from this bundle entry, so the key must
                    // match the one the dialog reads.
                    promoteRoomTypeDialog.setArguments(BundleKt.bundleOf(new Pair[]{new Pair<>("pa" + "rams", promoteActivityDialogParams)}));
                    promoteRoomTypeDialog.show(supportFragmentManager, tag);
                }
            } else if (giftCount == GiftBagActivationType.ACTIVATION_GIFTBAG_TYPE_ACTIVE.getValue()
                    || giftCount == GiftBagActivationType.ACTIVATION_GIFTBAG_TYPE_NEW_USER.getValue()) {
                // This branch serves two activation types with one dialog, under a tag separate
                // from the promote dialog's tag.
                int i3 = PromoteActivityDialog.DEFAULT_CODE;
                FragmentManager supportFragmentManager2 = activity.getSupportFragmentManager();
                PromoteActivityDialogParams promoteActivityDialogParams = new PromoteActivityDialogParams(dialogEvent.getItems(), dialogEvent.getTaskId(), dialogEvent.getRoomType(), dialogEvent.getPopContent(), dialogEvent.getPopTitle(), dialogEvent.getGiftBagType());
                String tag2 = "Ac" + "tiveGiftRewardDialog";
                if (supportFragmentManager2.findFragmentByTag(tag2) == null) {
                    PromoteActivityDialog promoteActivityDialog = new PromoteActivityDialog();
                    promoteActivityDialog.setArguments(BundleKt.bundleOf(new Pair[]{new Pair<>("pa" + "rams", promoteActivityDialogParams)}));
                    promoteActivityDialog.show(supportFragmentManager2, tag2);
                }
            }
        }
        // The method returns without suspending, because showing the dialog only queues a fragment
        // transaction.
        return Unit.INSTANCE;
    }
}
