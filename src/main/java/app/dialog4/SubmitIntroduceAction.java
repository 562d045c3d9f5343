package app.dialog4;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import app.base3.LtrDialog;
import bindings.IntroduceDialogBinding;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import okhttp3.FormBody;

/**
 * Submits the introduction typed in the dialog as the account's "intro" field through the
 * account update (IntroUploadCoroutine), which dismisses the dialog once saved.
 */
public final class SubmitIntroduceAction implements Function1<View, Unit> {
    public final IntroduceDialogBinding binding;
    public final FragmentActivity activity;
    public final LtrDialog dialog;

    public SubmitIntroduceAction(IntroduceDialogBinding binding, FragmentActivity activity, LtrDialog dialog) {
        this.binding = binding;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public Unit invoke(View view) {
        String intro = binding.etIntroduce.getText().toString();
        FormBody.Builder requestBody = new FormBody.Builder();
        requestBody.add("in" + "tro", intro);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (Function2) new IntroUploadCoroutine(requestBody, dialog, null));
        return Unit.INSTANCE;
    }
}
