// Stand-in for the Lelink casting SDK (com.hpplay.sdk), which no registry serves; the TV receiver is a device.
package com.hpplay.sdk.source.browse.api;

/**
 * A receiver found on the network: its name and address.
 */
public class LelinkServiceInfo {
    private final String name;
    private final String ip;

    public LelinkServiceInfo(String name, String ip) {
        this.name = name;
        this.ip = ip;
    }

    public String getName() {
        return name;
    }

    public String getIp() {
        return ip;
    }
}
