package com.jalsazo.lib.gift.view

import app.settings.ItemSettings

object GiftPreferencesFactory : Function0<ItemSettings> {
    /**
     * Returns a new ItemSettings on every call; it is used for the lazy giftPreferences.
     */
    override fun invoke(): ItemSettings = ItemSettings()
}
