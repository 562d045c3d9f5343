package app.storage5

import app.core4.AppContext
import app.inject.ComponentProvider

/**
 * Hands out the application component's UserQueryApi, looked up once on first use.
 */
object StorageHolder {
    @JvmField
    val storage: Lazy<UserQueryApi> = lazy {
        ((AppContext.application as ComponentProvider).component as UserQueryProvider).userQueryApi
    }

    val userQueryApi: UserQueryApi
        get() = storage.value
}
