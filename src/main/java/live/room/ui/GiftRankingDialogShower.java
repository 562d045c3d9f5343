/*
 * Coroutine body that fetches a super lucky rank guide from the remote scene data source. When the
 * guide asks to be shown, it opens a link dialog carrying the guide's deeplink. It reports to
 * resultContinuation, which the launching coroutine is suspended on: TRUE after a Success, whether
 * or not the dialog was shown, and FALSE after a Failure. Showing the guide also writes false to a
 * KvStore flag. If a fragment is already registered under the dialog tag, it is shown again rather
 * than a second one being added.
 */
package live.room.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.kv.DeviceUtils;
import app.kv.KvStore;
import app.game.GameSuperLuckyRankGuideRsp;
import app.linkdialog.LinkDialogFragment;
import app.config13.Logger2;
import app.paging.Failure;
import app.paging.Result2;
import app.paging.Success;
import app.provider.RemoteServiceHolder;
import app.provider.SceneDataSource;
import com.jalsazo.lib.wire.publish.NetException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class GiftRankingDialogShower extends SuspendLambda implements Function2<Object, Object, Object> {

    public final LiveZenleVexPresenter presenter;
    /**
     * The caller stays suspended until this continuation is resumed with a Boolean.
     */
    public final Continuation<Boolean> resultContinuation;
    public int label;

    public GiftRankingDialogShower(LiveZenleVexPresenter presenter, Continuation<? super Boolean> resultContinuation, Continuation<? super GiftRankingDialogShower> completion) {
        super(2, (Continuation) completion);
        this.presenter = presenter;
        this.resultContinuation = (Continuation<Boolean>) resultContinuation;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new GiftRankingDialogShower(presenter, resultContinuation, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((GiftRankingDialogShower) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        final int label = this.label;
        // Label 1 means the coroutine resumed after fetchNoticeList; any other non-zero label
        // throws.
        if (label != 0) {
            if (label != 1) {
                String s = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(s);
                throw new IllegalStateException(message);
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            final SceneDataSource remoteService = RemoteServiceHolder.getRemoteService();
            // Set before the call so that a resume enters the label 1 branch and does not fetch
            // again.
            this.label = 1;
            result = remoteService.fetchNoticeList(this);
            if (result == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // On both the direct-return path and the resumed path, result holds the Result2 from
        // fetchNoticeList.
        final Result2 result2 = (Result2) result;
        final boolean isSuccess = result2 instanceof Success;
        final Continuation<Boolean> resultContinuation = this.resultContinuation;
        if (isSuccess) {
            final GameSuperLuckyRankGuideRsp gameSuperLuckyRankGuideRsp = (GameSuperLuckyRankGuideRsp) ((Success) result2).value;
            // When is_show is false, both the dialog and the flag write are skipped, but the
            // caller is still resumed with TRUE.
            if (gameSuperLuckyRankGuideRsp.is_show()) {
                final FragmentActivity activity = presenter.activity;
                final String deeplink = gameSuperLuckyRankGuideRsp.getDeeplink();
                // When isActivityInvalid reports the activity unusable, no transaction is made,
                // but the flag below is still written.
                if (!DeviceUtils.isActivityInvalid(activity) && activity != null) {
                    final FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    if (supportFragmentManager != null) {
                        final androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                        final Fragment existingFragment = supportFragmentManager.findFragmentByTag("Sl".concat("GiftRankingDialog"));
                        // Reusing the fragment found under the tag keeps a second dialog from
                        // stacking when the check runs again.
                        if (existingFragment != null) {
                            transaction.show(existingFragment);
                        }
                        else {
                            final LinkDialogFragment linkDialogFragment = new LinkDialogFragment();
                            final Bundle bundle = new Bundle();
                            bundle.putString("de".concat("eplink"), deeplink);
                            linkDialogFragment.setArguments(bundle);
                            transaction.add(linkDialogFragment, "Sl".concat("GiftRankingDialog"));
                        }
                        // commitAllowingStateLoss lets the commit go through even after the
                        // activity has saved its state, at the risk of the change being lost on
                        // restore.
                        transaction.commitAllowingStateLoss();
                    }
                }
                final KvStore kvStore = KvStore.INSTANCE;
                final String s5 = "ow_super_lucky_guidesh".substring(0, 20);
                // The key is put together by placing the literal's last two characters before its
                // first twenty.
                final String key = "ow_super_lucky_guidesh".substring(20, 22).concat(s5);
                // Clears the show-once flag so ZenleVexChecker skips the dialog next time.
                KvStore.putBoolean(key, false);
            }
            resultContinuation.resumeWith(Boolean.TRUE);
        }
        if (result2 instanceof Failure) {
            final Throwable throwable = ((Failure) result2).error;
            // NetException failures are logged; every failure resumes the continuation with
            // FALSE, so the waiting coroutine does not stay suspended.
            if (throwable instanceof NetException) {
                final NetException ex = (NetException) throwable;
                final String logTag = Logger2.logTag;
                final String s7 = "ndZenleVexControllerSe".substring(0, 21);
                // The tag is put together by placing the literal's last two characters before its
                // first twenty-one.
                final String tag = "ndZenleVexControllerSe".substring(21, 23).concat(s7);
                final StringBuilder sb = new StringBuilder();
                Mb.StringAppender.appendRotated("owSuperLuckyRankGuide error: sh", 29, 31,
                        "owSuperLuckyRankGuide error: sh".substring(0, 29), sb);
                // The logged text is the prefix written into sb followed by the exception's string
                // form.
                Logger2.logError(tag, sb.append(ex).toString());
                resultContinuation.resumeWith(Boolean.FALSE);
            } else {
                resultContinuation.resumeWith(Boolean.FALSE);
            }
        }
        return Unit.INSTANCE;
    }
}
