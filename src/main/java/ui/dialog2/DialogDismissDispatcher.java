/*
 * One dismiss listener whose behaviour is chosen by a type code at construction. Type 0 invokes a
 * Function0, type 1 sends a private-room analytics event built from a CallKey, and any other code
 * clears the permissionDialog field of a CallBaseActivity. The target must match the type, or the
 * cast in onDismiss fails.
 */
package ui.dialog2;

import app.analytics4.EventLogger;

import android.content.DialogInterface;

import app.call10.CallKey;

import app.call4.CallBaseActivity;

import codec.StringDecoder;

import app.event.EventKeys;

import kotlin.jvm.functions.Function0;

public final class DialogDismissDispatcher implements DialogInterface.OnDismissListener {

    /**
     * Selects the branch in onDismiss and fixes the class that target must have.
     */
    public final int type;

    public final Object target;

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (type)
        {
            case 0:
                ((Function0)target).invoke();
                break;

            case 1:
                {
                    CallKey k = (CallKey)target;
                    // The event carries the call's channel id, the target user's uid and the call
                    // tag id taken from the CallKey.
                    EventLogger logger = new EventLogger(StringDecoder.decode("ivate_roompr"));
                    // The key for the channel id comes from nested EventKeys.putAndDecode calls on
                    // the same logger, which run before this set.
                    logger.set(EventKeys.putAndDecode("alog_closedi", logger, EventKeys.putAndDecode("ve_callli", logger, StringDecoder.decode("pety"), "agest"), "at_idch"),
                            k.callData.getChannelId());
                    logger.set(StringDecoder.decode("rget_uidta"), k.user.getUid());
                    logger.set(StringDecoder.decode("ll_tag_idca"), k.extraInfo.getCallTagId());
                    EventLogger.sendDefault(logger, false, 3);
                    break;
                }

            // Every code other than 0 and 1 lands here, so an unknown type clears the activity's
            // dialog reference.
            default:
                ((CallBaseActivity)target).permissionDialog = null;
                break;
        }
    }

    public DialogDismissDispatcher(Object target, int type) {
        this.type   = type;
        this.target = target;
    }
}
