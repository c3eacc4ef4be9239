// Stand-in for Cling (UPnP/DLNA), written for this app; not the real library.
package org.fourthline.cling.model.types;

/** Stand-in for Cling's UDAServiceType (org.fourthline.cling.model.types), not the real library: a type in the UPnP forum's namespace. */
public class UDAServiceType extends ServiceType {
    public static final String DEFAULT_NAMESPACE = "schemas-upnp-org";

    public UDAServiceType(String type, int version) {
        super(DEFAULT_NAMESPACE, type, version);
    }
}
