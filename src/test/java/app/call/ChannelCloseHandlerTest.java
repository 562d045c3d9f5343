package app.call;

import static org.junit.Assert.assertFalse;

import android.content.res.Resources;

import com.jalsazo.lib.cloudconfig.core.ConfigManager;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.locale.CountryResolver;

/**
 * The remote switches and device checks: the device's country must be one of the config's
 * supported countries.
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelCloseHandlerTest {

    @Test
    public void unknownCountryIsNotASupportedCountry() {
        ConfigManager.applyConfig("{\"seba\": {\"\": {\"tive_enablena\": true, \"s_sim_enableha\": false,"
                + " \"m_mcc_enablesi\": true, \"ot_enablero\": false, \"n_enablevp\": false,"
                + " \"pport_chasu\": \"p1\", \"y_support_countriespa\": \"IN,ID\"}}}");
        // No SIM, no network and a locale without a region: the country stays unknown.
        Locale before = Locale.getDefault();
        Locale.setDefault(new Locale("en"));
        Resources.getSystem().getConfiguration().setLocale(new Locale("en"));
        CountryResolver.cachedCountry = "";
        try {
            ChannelCloseHandler.applyConfig("p1");
        } finally {
            Locale.setDefault(before);
        }
        assertFalse(ChannelCloseHandler.configApplied);
    }
}
