package app.util;

import androidx.fragment.app.Fragment;

import com.example.flashbook.view.activity.HomeCycleActivity;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;

/**
 * Base of every screen. A signed-in screen calls {@link #setUpActivity()} to reach its host
 * activity; the host activity's back press goes to {@link #onBackPressed()} of the screen shown.
 */
public class BaseFragment extends Fragment {

    /** Set when a card was added; the card lists reload page 1 on their next resume. */
    public static boolean needsReload;

    /** The host of the signed-in screens, set by {@link #setUpActivity()}. */
    public HomeCycleActivity homeActivity;

    public void setUpActivity() {
        homeActivity = (HomeCycleActivity) getActivity();
    }

    /**
     * Back press. The default is the activity's own back: the previous screen, or the activity
     * closes on its first screen. Screens with layers (search, sheets) close those first.
     */
    public void onBackPressed() {
        ((HomeCycleActivity) getActivity()).superBackPressed();
    }

    /**
     * The Wi-Fi interface's hardware address as "AA:BB:..", "" when it has none, or "false"
     * when no such interface can be read.
     */
    public static String getMacAddr() {
        try {
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : all) {
                if (!nif.getName().equalsIgnoreCase("wlan0")) {
                    continue;
                }
                byte[] macBytes = nif.getHardwareAddress();
                if (macBytes == null) {
                    return "";
                }
                StringBuilder mac = new StringBuilder();
                for (byte b : macBytes) {
                    mac.append(String.format("%02X:", b));
                }
                if (mac.length() > 0) {
                    mac.deleteCharAt(mac.length() - 1);
                }
                return mac.toString();
            }
        } catch (Exception ignored) {
        }
        return "false";
    }
}
