package cast;

import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.List;

/**
 * Finds the receivers, keeps the one connected and casts to it through the Lelink SDK.
 */
public class CastScreenManager {
    private static CastScreenManager sInstance;
    public final LelinkSourceSDK lelinkPlayer = LelinkSourceSDK.getInstance();
    private LelinkServiceInfo mConnectedDevice;

    public static synchronized CastScreenManager getInstance() {
        if (sInstance == null) {
            sInstance = new CastScreenManager();
        }
        return sInstance;
    }

    /**
     * The receivers on the network.
     */
    public List<LelinkServiceInfo> search() {
        return lelinkPlayer.browse();
    }

    /**
     * Connects to device, leaving the one connected before.
     */
    public void connect(LelinkServiceInfo device) {
        disconnect();
        lelinkPlayer.connect(device);
        mConnectedDevice = device;
    }

    public void disconnect() {
        if (mConnectedDevice != null) {
            lelinkPlayer.disConnect(mConnectedDevice);
            mConnectedDevice = null;
        }
    }

    public boolean isConnected() {
        return mConnectedDevice != null;
    }

    /**
     * The connected receiver, or null.
     */
    public LelinkServiceInfo getConnectedDevice() {
        return mConnectedDevice;
    }
}
