package live.room.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.kv.DeviceUtils;
import app.kv.KvStore;
import app.game.GameSuperLuckyRankGuideRsp;
import app.linkdialog.LinkDialogFragment;
import app.log.Logger;
import app.paging.Failure;
import app.paging.Result2;
import app.paging.Success;
import app.provider.RemoteServiceHolder;
import app.provider.SceneDataSource;
import com.jalsazo.lib.wire.publish.NetException;

/**
 * Coroutine that fetches the lucky-rank notice and, when the server says to show it, opens the
 * ranking dialog once, then reports through resultContinuation.
 */
public final class GiftRankingDialogShower extends hVX.cn_2 implements h0J.lb_2 {

    public final LiveZenleVexPresenter presenter;
    public final hSE.d1_2<Boolean> resultContinuation;
    public int label;

    public GiftRankingDialogShower(LiveZenleVexPresenter presenter, hSE.d1_2<? super Boolean> resultContinuation, hSE.d1_2<? super GiftRankingDialogShower> completion) {
        super(2, (hSE.d1_2) completion);
        this.presenter = presenter;
        this.resultContinuation = (hSE.d1_2<Boolean>) resultContinuation;
    }

    @Override
    public final hSE.d1_2<hM9.jm> create(Object value, hSE.d1_2<?> completion) {
        return (hSE.d1_2<hM9.jm>) (hSE.d1_2) new GiftRankingDialogShower(presenter, resultContinuation, (hSE.d1_2) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((GiftRankingDialogShower) (Object) create((h7T.u8) scope, (hSE.d1_2) completion)).invokeSuspend(hM9.jm.g);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        final hUS.u coroutineSingletons = hUS.u.COROUTINE_SUSPENDED;
        final int label = this.label;
        // label 1 resumes after fetchNoticeList suspended.
        if (label != 0) {
            if (label != 1) {
                String s = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(s);
                throw new IllegalStateException(message);
            }
            hM9.eL_2.g(result);
        } else {
            hM9.eL_2.g(result);
            final SceneDataSource remoteService = RemoteServiceHolder.getRemoteService();
            // Stored before the suspending call so the resume does not refetch.
            this.label = 1;
            result = remoteService.fetchNoticeList(this);
            if (result == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        final Result2 result2 = (Result2) result;
        final boolean isSuccess = result2 instanceof Success;
        final hSE.d1_2<Boolean> resultContinuation = this.resultContinuation;
        if (isSuccess) {
            final GameSuperLuckyRankGuideRsp gameSuperLuckyRankGuideRsp = (GameSuperLuckyRankGuideRsp) ((Success) result2).value;
            if (gameSuperLuckyRankGuideRsp.getIsShow()) {
                final int initialIndex = LinkDialogFragment.INITIAL_INDEX;
                final FragmentActivity activity = presenter.activity;
                final String deeplink = gameSuperLuckyRankGuideRsp.getDeeplink();
                // No fragment transaction is attempted on a finishing or absent activity, but the
                // flag below is still cleared and TRUE still reported.
                if (!DeviceUtils.isActivityInvalid(activity) && activity != null) {
                    final FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    if (supportFragmentManager != null) {
                        final androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                        // Reusing an existing fragment under the same tag avoids stacking a second
                        // dialog.
                        final Fragment existingFragment = supportFragmentManager.findFragmentByTag("Sl".concat("GiftRankingDialog"));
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
                        // Commits the transaction built above.
                        transaction.commitAllowingStateLoss();
                    }
                }
                final KvStore kvStore = KvStore.INSTANCE;
                final String s5 = "ow_super_lucky_guidesh".substring(0, 20);
                final String key = "ow_super_lucky_guidesh".substring(20, 22).concat(s5);
                // Clears the show-once flag so ZenleVexChecker skips the dialog next time.
                KvStore.putBoolean(key, false);
            }
            // Reports TRUE for any success, whether or not the dialog was shown.
            resultContinuation.resumeWith(Boolean.TRUE);
        }
        if (result2 instanceof Failure) {
            final Throwable throwable = ((Failure) result2).error;
            // Only NetException failures resume the continuation; any other failure leaves it
            // unresumed, so the waiting coroutine stays suspended.
            if (throwable instanceof NetException) {
                final NetException ex = (NetException) throwable;
                final String logTag = Logger.logTag;
                final String s7 = "ndZenleVexControllerSe".substring(0, 21);
                final String tag = "ndZenleVexControllerSe".substring(21, 23).concat(s7);
                final StringBuilder sb = new StringBuilder();
                Mb.s5_2.bo("owSuperLuckyRankGuide error: sh", 29, 31,
                        "owSuperLuckyRankGuide error: sh".substring(0, 29), sb);
                Logger.logError(tag, sb.append(ex).toString());
                resultContinuation.resumeWith(Boolean.FALSE);
            }
        }
        return hM9.jm.g;
    }
}
