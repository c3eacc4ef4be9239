// Stand-in for Cling (UPnP/DLNA), written for this app; not the real library.
package org.fourthline.cling.model.types;

import java.util.Objects;

/** Stand-in for Cling's DeviceType (org.fourthline.cling.model.types), not the real library: namespace, type and version. */
public class DeviceType {
    private final String namespace;
    private final String type;
    private final int version;

    public DeviceType(String namespace, String type, int version) {
        this.namespace = namespace;
        this.type = type;
        this.version = version;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof DeviceType)) {
            return false;
        }
        DeviceType other = (DeviceType) o;
        return namespace.equals(other.namespace) && type.equals(other.type) && version == other.version;
    }

    @Override
    public int hashCode() {
        return Objects.hash(namespace, type, version);
    }
}
