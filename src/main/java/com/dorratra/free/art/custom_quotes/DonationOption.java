/*
 * Holds one quote string in a final field; toString prints it as DonationOption{quote='...'}.
 */
package com.dorratra.free.art.custom_quotes;

public class DonationOption {
    public final String quote;

    public DonationOption( String quote) {
        this.quote = quote;
    }

    @Override
    public String toString() {
        return "DonationOption{" +
                "quote='" + quote +
                "'}";
    }
}
