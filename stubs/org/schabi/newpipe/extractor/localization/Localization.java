// Stand-in for NewPipe Extractor.
package org.schabi.newpipe.extractor.localization;

/**
 * Unlike the library class, equals and hashCode are not overridden.
 */
public class Localization {

    private final String languageCode;
    private final String countryCode;

    public Localization(String languageCode, String countryCode) {
        this.languageCode = languageCode;
        this.countryCode = countryCode;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public String getCountryCode() {
        return countryCode;
    }
}
