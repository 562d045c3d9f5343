/*
 * Keeps a coin-balance view model in step with the current user. attachLifecycle fills the shared
 * PayData from the stored coin count and the cached user's rate, publishes it, and registers on
 * the event bus. onCoinsUpdate then overwrites the coins on each InUpdateEvent and publishes
 * again, until unregister detaches it.
 */
package app.call8;

import app.base3.ObservableViewModel;
import app.event4.InUpdateEvent;
import app.bus.AutoRegister;
import app.bus.EventBus;
import app.follow5.UserRepository;
import org.greenrobot.eventbus.Subscribe;
import app.user3.UserManager;

import jalsazo.camvideo.live.lib_commons.model.UserInfo;

import org.greenrobot.eventbus.ThreadMode;

@AutoRegister
public final class CoinBalanceHolder extends ObservableViewModel<PayData> {
    /**
     * A single PayData instance is changed in place and published again, so observers receive the
     * same object on every update.
     */
    public final PayData coinsHolder = new PayData(0);
    public String userId;

    @Override
    public final void attachLifecycle() {
        String id = this.userId;

        UserInfo cachedUser = UserRepository.getCachedUser(id);
        if (cachedUser != null) {
            PayData payData = this.coinsHolder;
            int coins = UserManager.prefs.getUserCoins();
            payData.coins = coins;
            // Only a negative rate is replaced with the cached user's rate; a rate already set is
            // kept across later attaches.
            if (this.coinsHolder.rate < 0) {
                this.coinsHolder.rate = cachedUser.getValidRate();
            }
            PayData coinsState = this.coinsHolder;
            this.observable.setValue(coinsState);
        }
        // Registration happens even when no cached user is found, so coin updates still arrive
        // without the initial value being published.
        EventBus.instance.register(this);
    }

    @Override
    public final void unregister() {
        EventBus.instance.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onCoinsUpdate(InUpdateEvent event) {
        this.coinsHolder.coins = event.changedCoins;
        this.observable.setValue(this.coinsHolder);
    }
}
