/*
 * Reads AppInfoProvider from ServiceLocator when the class is first loaded, and keeps both the
 * provider and its getEmail() value as baseUrl.
 */
package app.network9;

import app.config12.AppInfoProvider;

import com.jalsazo.lib.ralratia.ServiceLocator;

public final class ApiServices {
    public static final String baseUrl = ServiceLocator.get(AppInfoProvider.class).getEmail();
    public static final AppInfoProvider apiClient = ServiceLocator.get(AppInfoProvider.class);
}
