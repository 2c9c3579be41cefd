// Stand-in for the Lelink casting SDK (com.hpplay.sdk), which no registry serves; the TV receiver is a device.
package com.hpplay.sdk.source.api;

import android.util.Log;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds receivers, connects to one and casts to it. The receivers are read from the system
 * property "lelink.receivers", a comma-separated list of name@address entries; what is cast is
 * kept in playHistory and logged under the tag "Lelink".
 */
public class LelinkSourceSDK {
    public static final String RECEIVERS_PROPERTY = "lelink.receivers";
    private static final LelinkSourceSDK INSTANCE = new LelinkSourceSDK();
    /**
     * Each cast as "receiver name: type=… path-or-uri".
     */
    public final List<String> playHistory = new ArrayList<>();
    private LelinkServiceInfo connected;

    public static LelinkSourceSDK getInstance() {
        return INSTANCE;
    }

    public List<LelinkServiceInfo> browse() {
        List<LelinkServiceInfo> list = new ArrayList<>();
        for (String entry : System.getProperty(RECEIVERS_PROPERTY, "").split(",")) {
            int at = entry.lastIndexOf('@');
            if (at > 0) {
                list.add(new LelinkServiceInfo(entry.substring(0, at).trim(), entry.substring(at + 1).trim()));
            }
        }
        return list;
    }

    public void connect(LelinkServiceInfo info) {
        connected = info;
    }

    public void disConnect(LelinkServiceInfo info) {
        if (connected == info) {
            connected = null;
        }
    }

    /**
     * Sends the media to the connected receiver; nothing happens without one.
     */
    public void startPlayMedia(LelinkPlayerInfo info) {
        if (connected == null) {
            return;
        }
        String sent = connected.getName() + ": " + info;
        playHistory.add(sent);
        Log.i("Lelink", sent);
    }
}
