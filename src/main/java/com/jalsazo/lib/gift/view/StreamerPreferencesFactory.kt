package com.jalsazo.lib.gift.view

import app.settings.ItemSettings

object StreamerPreferencesFactory : Function0<ItemSettings> {
    /**
     * Returns a new ItemSettings on every call.
     */
    override fun invoke(): ItemSettings = ItemSettings()
}
