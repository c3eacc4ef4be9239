// Stand-in for Cling (UPnP/DLNA), written for this app; not the real library.
package org.fourthline.cling.model.types;

/** Stand-in for Cling's UDN (org.fourthline.cling.model.types), not the real library: a device's unique name. */
public class UDN {
    private final String identifierString;

    public UDN(String identifierString) {
        this.identifierString = identifierString;
    }

    public String getIdentifierString() {
        return identifierString;
    }
}
