// Stand-in for NewPipe Extractor.
package org.schabi.newpipe.extractor.localization;

/**
 * Unlike the library class, equals and hashCode are not overridden.
 */
public class ContentCountry {

    private final String countryCode;

    public ContentCountry(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryCode() {
        return countryCode;
    }
}
