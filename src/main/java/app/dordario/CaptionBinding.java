package app.dordario;

import android.view.View;

import app.base3.LtrDialog;
import jalsazo.camvideo.live.lib_commons.model.TraderInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Confirm button of the trader confirm dialog: closes the dialog and opens the chat with the
 * trader's WhatsApp number.
 */
public final class CaptionBinding implements Function1<View, Unit> {
    public final LtrDialog dialog;
    public final TraderAdapter adapter;
    public final TraderInfo traderInfo;

    public CaptionBinding(LtrDialog dialog, TraderAdapter adapter, TraderInfo traderInfo) {
        this.dialog = dialog;
        this.adapter = adapter;
        this.traderInfo = traderInfo;
    }

    @Override
    public final Unit invoke(View view) {
        this.dialog.dismiss();
        TraderAdapter.shareToWhatsapp(this.adapter, this.traderInfo);
        return Unit.INSTANCE;
    }
}
