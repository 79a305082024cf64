/*
 * Exposes settings from the config-minddevice resource bundle as string constants. Each constant
 * is filled during class initialization, in declaration order, through get, which loads the bundle
 * on first use and keeps it in myResources.
 */
package brabera.mind.reference;

import java.util.ResourceBundle;

public class ReferenceData {
    private static final String BUNDLE_NAME = "config-minddevice"; //$NON-NLS-1$
    /**
     * Declared without an initializer before the constants, so it starts null and is not reset
     * after get has loaded it.
     */
    private static ResourceBundle myResources;    
    /**
     * A key missing from the bundle makes getString throw MissingResourceException, which fails
     * initialization of the whole class.
     */
    public final static String IPSG_COUNTRIES  = get("ipsg.map.countries");
    public final static String IPSG_COUNTRIES_ICPO  = get("ipsg.map.countriesicpo");
    public final static String IPSG_COUNTRIES_ICPO_EXCHANGER  = get("ipsg.map.countriesicpoexchanger");
    public final static String IPSG_COUNTRIES_EXCHANGER  = get("ipsg.map.countryexchanger");
    public final static String IPSG_TYPES  = get("ipsg.map.types");
    public final static String IPSG_TYPES_DISPLAY  = get("ipsg.map.typesdisplay");
    public final static String IPSG_TYPES_EXCHANGER  = get("ipsg.map.typeexchanger");
    public final static String IPSG_TYPES_CATEGORY  = get("ipsg.map.typescategory");
    public final static String IPSG_FRAUD_TYPES  = get("ipsg.map.fraudtypes");
    public final static String IPSG_COLOR_CODES  = get("ipsg.map.colorcodes");
    public final static String IPSG_PLACES  = get("ipsg.map.places");
    public static ResourceBundle getBundle() {
        if (myResources==null)
            myResources = ResourceBundle.getBundle(BUNDLE_NAME);
        return myResources;
    }
    
    private static String get(String key) {
        return getBundle().getString(key);
    }
}
