/*
 * Checks that every IPSG constant of ReferenceData equals the value its key holds in the class's
 * resource bundle, so the constants and the bundle cannot drift apart.
 */
package brabera.mind.reference;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import java.util.ResourceBundle;

import org.junit.jupiter.api.Test;

class ReferenceDataTest {
    @Test
    void constantsHoldTheBundleValues() {
        ResourceBundle bundle = ReferenceData.getBundle();
        // Keys and constants are matched by position: the i-th key must belong to the i-th
        // constant in the array below, and adding a constant means adding its key at the same
        // index.
        String[] keys = { "ipsg.map.countries", "ipsg.map.countriesicpo", "ipsg.map.countriesicpoexchanger",
                "ipsg.map.countryexchanger", "ipsg.map.types", "ipsg.map.typesdisplay", "ipsg.map.typeexchanger",
                "ipsg.map.typescategory", "ipsg.map.fraudtypes", "ipsg.map.colorcodes", "ipsg.map.places" };
        String[] values = new String[keys.length];
        for (int i = 0; i < keys.length; i++)
            values[i] = bundle.getString(keys[i]);
        // The bundle values are the expected side, so a mismatch reports the constant as the
        // actual value.
        assertArrayEquals(values, new String[] { ReferenceData.IPSG_COUNTRIES, ReferenceData.IPSG_COUNTRIES_ICPO,
                ReferenceData.IPSG_COUNTRIES_ICPO_EXCHANGER, ReferenceData.IPSG_COUNTRIES_EXCHANGER,
                ReferenceData.IPSG_TYPES, ReferenceData.IPSG_TYPES_DISPLAY, ReferenceData.IPSG_TYPES_EXCHANGER,
                ReferenceData.IPSG_TYPES_CATEGORY, ReferenceData.IPSG_FRAUD_TYPES, ReferenceData.IPSG_COLOR_CODES,
                ReferenceData.IPSG_PLACES });
    }
}
