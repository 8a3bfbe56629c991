package app.util;

import android.content.Context;
import android.media.AudioManager;
import android.net.wifi.WifiManager;

/**
 * Device state the course players check while a lecture plays: whether the microphone is in use
 * (a call, or another app recording) and whether Wi-Fi is on (the screens then warn when mobile
 * data is connected too).
 */
public final class NetworkChecker {
    public final Context context;

    public NetworkChecker(Context context) {
        this.context = context;
    }

    /** True during a call or while another app records from the microphone. */
    public static boolean isMicrophoneInUse(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager == null) {
            return false;
        }
        int mode = audioManager.getMode();
        return mode == AudioManager.MODE_IN_CALL || mode == AudioManager.MODE_IN_COMMUNICATION
                || !audioManager.getActiveRecordingConfigurations().isEmpty();
    }

    public boolean isWifiEnabled() {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return wifiManager != null && wifiManager.isWifiEnabled();
    }

    /**
     * The lecture player's name for the same check: the mobile-data warning applies while Wi-Fi
     * is on.
     */
    public boolean isNetworkCheckEnabled() {
        return isWifiEnabled();
    }
}
