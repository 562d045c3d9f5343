/*
 * Main-thread step of the species guide flow; AnchorSpecieDialogJob runs it through withContext on
 * the main dispatcher once a guide with content has been fetched. When the GuideDialogQueue holds
 * an activity, it builds a cancellable centred dialog with the guide's title and HTML content. It
 * shows the dialog and attaches a DismissListener, so the shared callback completes with true on
 * dismissal. It then records the anchor's specie rate in KvStore.
 */
package app.dialog4;

import android.os.Build;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.jalsazo.lib.images.InflaterHelper;

import app.config13.DialogHelper;
import app.game.GameSpecieGuideRsp;
import app.kv.KvStore;
import app.base3.LtrDialog;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.internal.dialog.GuideDialogQueue;
import jalsazo.camvideo.live.lib_commons.model.AnchorConfigData;
import jalsazo.camvideo.live.lib_commons.model.MoneyJar;
import app.user3.UserManager;

public final class ShowSpecieDialog extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Shared with AnchorSpecieDialogJob. It is completed with false here when there is no
     * activity, and otherwise with true by the dismiss listener.
     */
    public final Continuation<Boolean> $callback;
    /**
     * Never null when created by AnchorSpecieDialogJob, which checks the guide and its content
     * first.
     */
    public final GameSpecieGuideRsp $guide;
    public final GuideDialogQueue this$0;

    public ShowSpecieDialog(GuideDialogQueue resultDialogHolder, GameSpecieGuideRsp result, Continuation<? super Boolean> continuation2, Continuation<? super ShowSpecieDialog> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = resultDialogHolder;
        this.$guide = result;
        this.$callback = (Continuation<Boolean>) continuation2;
    }

    @Override
    public final Continuation<Unit> create(Object object, Continuation<?> continuation) {
        // Each start gets a fresh copy with the same queue, guide and callback.
        return (Continuation<Unit>) (Continuation) new ShowSpecieDialog(this.this$0, this.$guide, this.$callback, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((ShowSpecieDialog) (Object) this.create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        ResultKt.throwOnFailure(o);
        androidx.fragment.app.FragmentActivity activity = this.this$0.activity;
        Unit instance;
        // With no host held by the queue nothing is shown, the callback is completed with false and
        // null is returned.
        if (activity != null) {
            View inflate = InflaterHelper.inflateWithAssets(activity).inflate(R.layout.n4l, null);
            LtrDialog showCenterDialog = DialogHelper.showCenterDialog(activity, inflate, false, false, false, false, false, false, 0.0f, 508);
            // Both a touch outside and back cancel the dialog. A cancel still fires the dismiss
            // listener, so every way out completes the callback.
            showCenterDialog.setCanceledOnTouchOutside(true);
            showCenterDialog.setCancelable(true);
            TextView textView = (TextView) inflate.findViewById(R.id.iil);
            TextView textView2 = (TextView) inflate.findViewById(R.id.i_d);
            TextView textView3 = (TextView) inflate.findViewById(R.id.tvConfirm);
            GameSpecieGuideRsp guide = this.$guide;
            textView.setText(guide.getPopTitle());
            String popContent = guide.getPopContent();
            // The image getter is built with a factor of 1.0f and is what Html calls for any img
            // tags in the content.
            ScaledLocalImageGetter scaledLocalImageGetter = new ScaledLocalImageGetter(1.0f);
            CharSequence fromHtml;
            // API 24 and up go through androidx.appcompat.app.g9_2.d1. Older versions use the
            // Html.fromHtml overload without flags, with no tag handler.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                fromHtml = androidx.appcompat.app.g9_2.d1(popContent, scaledLocalImageGetter);
            }
            else {
                fromHtml = Html.fromHtml(popContent, scaledLocalImageGetter, null);
            }
            textView2.setText(fromHtml);
            textView3.setOnClickListener(new DismissClick(textView3, showCenterDialog));
            showCenterDialog.show();
            // The listener is set right after show(). Because this body runs on the main thread
            // without suspending, no user dismissal can be handled in between.
            showCenterDialog.setOnDismissListener(new DismissListener(this.$callback));
            String key = "an".concat("chor_specie_rate");
            AnchorConfigData anchorConfig = UserManager.INSTANCE.getAnchorConfig();
            // Stays 0 when there is no anchor config or no money jar, and that 0 is still written.
            float specieRate = 0.0f;
            if (anchorConfig != null) {
                MoneyJar moneyJar = anchorConfig.getMoneyJar();
                if (moneyJar != null) {
                    specieRate = moneyJar.getSpecieRate();
                }
            }
            Float rate = specieRate;
            // The rate is stored as a Float under the key joined from the two literals above.
            KvStore.putValue(rate, key);
            instance = Unit.INSTANCE;
        }
        else {
            this.$callback.resumeWith(Boolean.FALSE);
            instance = null;
        }
        return instance;
    }
}
