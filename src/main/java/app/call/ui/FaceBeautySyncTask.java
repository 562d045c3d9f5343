/*
 * Coroutine body that runs when BannerClickListener.isSupported() returns true and the
 * controller's mIsLocalEnable flag is set. In that case it creates a FaceBeautyManager for the
 * controller's source and stores it as the controller's effectRenderer. When the flag is set it
 * then points the shared CommonUtils.userInfo field at that manager's effect helper, and on every
 * run it logs the resulting state. It never suspends: invokeSuspend runs to the end and returns
 * Unit. All state lives on the controller and in CommonUtils, so every run reads and writes the
 * same shared fields.
 */
package app.call.ui;

import beautysdk.BannerClickListener;
import app.util5.CommonUtils;
import facebeauty.FaceBeautyManager;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import strings.StringDecoder;
import app.flags.BooleanAppender;
import text.BuilderHelper;
import app.filter.AppLog;

// 启用时创建人脸美化管理器，并同步、记录当前特效状态。
public final class FaceBeautySyncTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FaceBeautyController controller;

    public FaceBeautySyncTask(FaceBeautyController controller, Continuation<? super FaceBeautySyncTask> continuation) {
        super(2, (Continuation) continuation);
        this.controller = controller;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance for the given continuation and runs it at once; create
        // ignores the scope argument.
        return ((FaceBeautySyncTask) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FaceBeautySyncTask(this.controller, (Continuation) continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, so a failed start ends here before any
        // field changes.
        ResultKt.throwOnFailure(obj);

        FaceBeautyController controller = this.controller;
        // When unsupported, effectRenderer keeps whatever it already held, and the userInfo step
        // below reads that value.
        if (BannerClickListener.isSupported() && controller.mIsLocalEnable) {
            // 初始化人脸美化管理器
            String tag = StringDecoder.decode("-FaceBeautyControllerdq");
            StringBuilder sb = new StringBuilder();
            sb.append(StringDecoder.decode("it FaceBeautyManager=in"));
            BuilderHelper.appendFlag(sb, controller.mIsLocalEnable, "rom=，f");
            AppLog.info(tag, sb.append(controller.source).toString());
            // Each supported, enabled run replaces any earlier manager stored in this field.
            controller.effectRenderer = new FaceBeautyManager(controller.source);
        }

        FaceBeautyController controller2 = this.controller;
        // When disabled, the shared userInfo (face settings) is left untouched. When enabled without a manager,
        // it is set to null.
        if (controller2.mIsLocalEnable) {
            FaceBeautyManager faceBeautyManager = controller2.effectRenderer;
            CommonUtils.userInfo = faceBeautyManager != null ? faceBeautyManager.effectHelper : null;
        }

        // 打印人脸美化状态
        String tag2 = StringDecoder.decode("-FaceBeautyControllerdq");
        StringBuilder sb2 = new StringBuilder();
        sb2.append(StringDecoder.decode("it face=in"));
        sb2.append(CommonUtils.userInfo);
        sb2.append(StringDecoder.decode("sEnable=,i"));
        BooleanAppender.appendWithTag(sb2, this.controller.mIsLocalEnable, tag2);
        return Unit.INSTANCE;
    }
}
