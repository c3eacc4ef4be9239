// Stand-in for Cling (UPnP/DLNA), written for this app; not the real library.
package org.fourthline.cling.model.message;

/** Stand-in for Cling's UpnpResponse (org.fourthline.cling.model.message), not the real library. */
public class UpnpResponse {
}
