package app.util;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.os.Debug;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.Display;
import android.view.WindowManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.codeProFlashBook.FlashBook.R;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileReader;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Locale;
import java.util.function.Consumer;

/**
 * The environment checks that guard the paid course screens (emulator, root, hooks, debugger,
 * developer options, Bluetooth, spoofed builds, the app's signature, screen capture and extra
 * displays) and the dialogs that close a screen when one of them trips. Each check reads the
 * device as it is; no setting or flag turns them off.
 */
public final class EnvironmentGuard {

    /** The released app runs its checks; callers test this before their own inline checks. */
    public static final boolean checksEnabled = true;

    /** Not a debug build. */
    public static final boolean debugMode = false;

    /**
     * True once a phone-state permission request was started here and the permission has not
     * been seen granted since. While set, no second request is started, so a screen that asks
     * from onResume does not ask again each time the permission dialog hands focus back.
     */
    public static boolean startPending;

    /** Request code of the phone-state request; the screens' onRequestPermissionsResult test 1. */
    private static final int PHONE_STATE_REQUEST = 1;

    private static final String[] SU_PATHS = {
            "/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sd/xbin/su",
            "/system/bin/failsafe/su", "/data/local/su", "/data/local/bin/su", "/data/local/xbin/su",
            "/su/bin/su", "/system/su", "/system/bin/.ext/.su", "/system/usr/we-need-root/su-backup",
            "/system/xbin/mu", "/cache/su", "/data/su", "/dev/su"};

    private static final String[] SUPERUSER_APKS = {
            "/system/app/Superuser.apk", "/system/app/Superuser/Superuser.apk"};

    private static final String[] ROOT_PACKAGES = {
            "com.topjohnwu.magisk", "eu.chainfire.supersu", "com.noshufou.android.su",
            "com.noshufou.android.su.elite", "com.koushikdutta.superuser", "com.thirdparty.superuser",
            "com.yellowes.su", "com.kingroot.kinguser", "com.kingo.root", "com.zhiqupk.root.global"};

    private static final String[] QEMU_FILES = {
            "/dev/socket/qemud", "/dev/qemu_pipe", "/dev/goldfish_pipe", "/sys/qemu_trace",
            "/system/bin/qemu-props", "/system/lib/libc_malloc_debug_qemu.so"};

    private static final String[] VBOX_FILES = {
            "/system/lib/vboxsf.ko", "/system/lib/vboxguest.ko", "/system/bin/androVM-vbox-sf"};

    /** ANDROID_ID values that name no real device: the old shared emulator/bug value and zeros. */
    private static final String[] BAD_DEVICE_IDS = {"9774d56d682e549c", "0000000000000000", "unknown"};

    private EnvironmentGuard() {
    }

    // ---- emulators and builds ----

    /** The build names a stock emulator image (generic/sdk fingerprints, goldfish/ranchu, Genymotion, VirtualBox). */
    public static boolean isGenericEmulator() {
        return starts(Build.FINGERPRINT, "generic") || starts(Build.FINGERPRINT, "unknown")
                || has(Build.FINGERPRINT, "emulator") || has(Build.FINGERPRINT, "sdk_gphone")
                || has(Build.MODEL, "google_sdk") || has(Build.MODEL, "emulator")
                || has(Build.MODEL, "android sdk built for")
                || has(Build.MANUFACTURER, "genymotion")
                || (starts(Build.BRAND, "generic") && starts(Build.DEVICE, "generic"))
                || is(Build.PRODUCT, "sdk", "google_sdk", "emulator", "simulator")
                || starts(Build.PRODUCT, "sdk_") || has(Build.PRODUCT, "vbox86p")
                || is(Build.HARDWARE, "goldfish", "ranchu") || has(Build.HARDWARE, "vbox86");
    }

    /** An x86 emulator image: the SDK's x86 model, or an x86 ABI on emulator/PC-player hardware or products. */
    public static boolean isX86Emulator() {
        if (has(Build.MODEL, "built for x86")) {
            return true;
        }
        boolean x86 = false;
        for (String abi : Build.SUPPORTED_ABIS) {
            if (abi != null && abi.startsWith("x86")) {
                x86 = true;
            }
        }
        return x86 && (has(Build.PRODUCT, "sdk") || has(Build.PRODUCT, "x86") || has(Build.PRODUCT, "vbox")
                || has(Build.PRODUCT, "nox") || is(Build.HARDWARE, "goldfish", "ranchu", "nox", "ttvm")
                || has(Build.HARDWARE, "vbox86") || has(Build.HARDWARE, "x86"));
    }

    /** Any emulator: the two build checks above, a VirtualBox guest, or QEMU's device files. */
    public static boolean isEmulator() {
        return isGenericEmulator() || isX86Emulator() || hasVirtualBoxSharedFolder() || anyExists(QEMU_FILES);
    }

    /** VirtualBox guest: a vboxsf shared folder is mounted, or the guest modules/tools are on the system. */
    public static boolean hasVirtualBoxSharedFolder() {
        if (anyExists(VBOX_FILES)) {
            return true;
        }
        try (BufferedReader in = new BufferedReader(new FileReader("/proc/mounts"))) {
            String line;
            while ((line = in.readLine()) != null) {
                String[] f = line.split(" ");
                if (f.length > 2 && "vboxsf".equals(f[2])) {
                    return true;
                }
            }
        } catch (Exception ignored) {
            // no /proc/mounts to read: nothing mounted that we can see
        }
        return false;
    }

    /**
     * The build's identity is not the platform's own: the fingerprint is missing or not in the
     * brand/product/device:... form, or its brand or device disagree with Build.BRAND/DEVICE.
     */
    public static boolean isSpoofedDevice() {
        String fp = Build.FINGERPRINT;
        if (fp == null || fp.trim().isEmpty() || "unknown".equalsIgnoreCase(fp)) {
            return true;
        }
        String[] parts = fp.split("/");
        if (parts.length < 3 || parts[2].indexOf(':') < 0) {
            return true;
        }
        String device = parts[2].substring(0, parts[2].indexOf(':'));
        return !parts[0].equalsIgnoreCase(Build.BRAND) || !device.equalsIgnoreCase(Build.DEVICE);
    }

    /**
     * The reported Android release does not go with the API level (a faked version), or is older
     * than the app supports. A codename release (preview build) is not judged.
     */
    public static boolean isVersionInvalid() {
        String release = Build.VERSION.RELEASE;
        int sdk = Build.VERSION.SDK_INT;
        if (release == null || release.trim().isEmpty()) {
            return true;
        }
        int major;
        try {
            major = Integer.parseInt(release.trim().split("\\.")[0]);
        } catch (NumberFormatException e) {
            return false;
        }
        // lowest and highest API level of each release from 5 (API 21, the app's minimum) on
        int[][] levels = {{21, 22}, {23, 23}, {24, 25}, {26, 27}, {28, 28}, {29, 29}, {30, 30},
                {31, 32}, {33, 33}, {34, 34}, {35, 35}, {36, 36}};
        if (major < 5 || sdk < 21) {
            return true;
        }
        if (major - 5 >= levels.length) {
            return false; // newer than this table
        }
        int[] range = levels[major - 5];
        return sdk < range[0] || sdk > range[1];
    }

    // ---- root ----

    /** An su binary, the Superuser app, or a build signed with test keys. */
    public static boolean isRooted() {
        return anyExists(SU_PATHS) || hasSuperuserApk() || has(Build.TAGS, "test-keys");
    }

    /** isRooted(), or a root manager app (Magisk, SuperSU, ...) installed on the device. */
    public static boolean checkRooted(Context context) {
        if (isRooted()) {
            return true;
        }
        if (context == null) {
            return false;
        }
        PackageManager pm = context.getPackageManager();
        for (String pkg : ROOT_PACKAGES) {
            try {
                pm.getPackageInfo(pkg, 0);
                return true;
            } catch (Exception ignored) {
                // not installed (or not visible to this app)
            }
        }
        return false;
    }

    /** The Superuser app is in the system image. */
    public static boolean hasSuperuserApk() {
        return anyExists(SUPERUSER_APKS);
    }

    // ---- runtime: debugger, hooks, app signature ----

    /** A debugger is attached to this process, or the process waits for one. */
    public static boolean isDebuggerAttached() {
        return Debug.isDebuggerConnected() || Debug.waitingForDebugger();
    }

    /** A hooking framework is loaded: Xposed or Substrate classes, their frames, or Frida/Xposed/Substrate libraries mapped in. */
    public static boolean isHooked() {
        for (String name : new String[]{"de.robv.android.xposed.XposedBridge", "com.saurik.substrate.MS"}) {
            try {
                Class.forName(name, false, ClassLoader.getSystemClassLoader());
                return true;
            } catch (Throwable ignored) {
                // not loaded
            }
        }
        for (StackTraceElement e : new Throwable().getStackTrace()) {
            String c = e.getClassName();
            if (c.startsWith("de.robv.android.xposed") || c.startsWith("com.saurik.substrate")) {
                return true;
            }
        }
        try (BufferedReader in = new BufferedReader(new FileReader("/proc/self/maps"))) {
            String line;
            while ((line = in.readLine()) != null) {
                String l = line.toLowerCase(Locale.ROOT);
                if (l.contains("frida") || l.contains("xposedbridge") || l.contains("libsubstrate")) {
                    return true;
                }
            }
        } catch (Exception ignored) {
            // no maps to read
        }
        return false;
    }

    /** Without a Context the signature can't be read; this checks what the runtime shows, a hook framework (isHooked). */
    public static boolean isTampered() {
        return isHooked();
    }

    /**
     * The app is not the released build as installed: its signing certificate can't be read or is
     * the Android debug certificate, the app is debuggable, or the screen's class was not loaded
     * by the app's own class loader. True means tampered. Anything that fails while reading counts
     * as tampered.
     */
    public static boolean checkSignature(Context context, Class<?> screenClass) {
        try {
            PackageManager pm = context.getPackageManager();
            Signature[] signatures;
            if (Build.VERSION.SDK_INT >= 28) {
                PackageInfo info = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNING_CERTIFICATES);
                SigningInfo signing = info.signingInfo;
                signatures = signing == null ? null
                        : signing.hasMultipleSigners() ? signing.getApkContentsSigners() : signing.getSigningCertificateHistory();
            } else {
                signatures = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            }
            if (signatures == null || signatures.length == 0) {
                return true;
            }
            CertificateFactory factory = CertificateFactory.getInstance("X.509");
            for (Signature signature : signatures) {
                X509Certificate cert = (X509Certificate) factory.generateCertificate(
                        new ByteArrayInputStream(signature.toByteArray()));
                if (cert.getSubjectX500Principal().getName().contains("CN=Android Debug")) {
                    return true;
                }
            }
            if ((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                return true;
            }
            return screenClass != null && screenClass.getClassLoader() != context.getClassLoader();
        } catch (Exception e) {
            return true;
        }
    }

    /** Same check as checkSignature (the homework and group-course screens' name for it). */
    public static boolean isTampered(Context context, Class<?> screenClass) {
        return checkSignature(context, screenClass);
    }

    /**
     * Same check as checkSignature: the submission screens call it with the same arguments in the
     * place the other screens call checkSignature, and no public API reports another app's overlay.
     */
    public static boolean isOverlayActive(Context context, Class<?> screenClass) {
        return checkSignature(context, screenClass);
    }

    // ---- settings and device state ----

    /** Developer options are switched on. */
    public static boolean isDeveloperModeOn(Context context) {
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) != 0;
    }

    /** Bluetooth is on. Where the adapter can't be asked (no permission), the global setting answers. */
    public static boolean isBluetoothEnabled(Context context) {
        try {
            BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
            BluetoothAdapter adapter = manager != null ? manager.getAdapter() : BluetoothAdapter.getDefaultAdapter();
            return adapter != null && adapter.isEnabled();
        } catch (SecurityException e) {
            return Settings.Global.getInt(context.getContentResolver(), Settings.Global.BLUETOOTH_ON, 0) != 0;
        }
    }

    /**
     * The screen can be captured: a second display (cast, mirror, recording display) is attached,
     * or, from Android 15 with DETECT_SCREEN_RECORDING granted, the system reports this app's
     * window as being recorded.
     */
    public static boolean isCaptureActive(Activity activity) {
        if (hasExtraDisplay(activity)) {
            return true;
        }
        if (Build.VERSION.SDK_INT >= 35 && ContextCompat.checkSelfPermission(activity,
                "android.permission.DETECT_SCREEN_RECORDING") == PackageManager.PERMISSION_GRANTED) {
            try {
                WindowManager wm = activity.getWindowManager();
                Consumer<Integer> callback = state -> { };
                int state = wm.addScreenRecordingCallback(activity.getMainExecutor(), callback);
                wm.removeScreenRecordingCallback(callback);
                return state == WindowManager.SCREEN_RECORDING_STATE_VISIBLE;
            } catch (RuntimeException ignored) {
                // the window manager could not answer
            }
        }
        return false;
    }

    /** More than the built-in display is attached (mirroring, cast, presentation): shows the exit dialog. */
    public static void checkExternalDisplays(Activity activity) {
        if (hasExtraDisplay(activity)) {
            showExitDialog(activity, activity);
        }
    }

    /** The device id (ANDROID_ID) is missing or a value that names no single device. */
    public static boolean isDeviceIdInvalid(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (id == null || id.trim().isEmpty()) {
            return true;
        }
        for (String bad : BAD_DEVICE_IDS) {
            if (bad.equalsIgnoreCase(id.trim())) {
                return true;
            }
        }
        return false;
    }

    /**
     * This install holds no device activation: sign-in stores the device id it sends for the
     * one-device lock under "MAC" in the "memoria" preferences, and it is missing here.
     */
    public static boolean isActivationInvalid(Activity activity) {
        SharedPreferences prefs = activity.getSharedPreferences("memoria", Context.MODE_PRIVATE);
        String id = prefs.getString("MAC", null);
        return id == null || id.trim().isEmpty() || "null".equals(id);
    }

    // ---- the same checks under the video player's names ----

    /** The player screen's name for isGenericEmulator (same place in the same chain of checks). */
    public static boolean isUnsafeBuild() {
        return isGenericEmulator();
    }

    /** The player screen's name for isX86Emulator. */
    public static boolean isUnsafeSystem() {
        return isX86Emulator();
    }

    /** The player screen's name for isBluetoothEnabled. */
    public static boolean isUnsafeActivity(Activity activity) {
        return isBluetoothEnabled(activity);
    }

    /** The player screen's name for isSpoofedDevice. */
    public static boolean isUnsafeRuntime() {
        return isSpoofedDevice();
    }

    /** The player screen's name for hasVirtualBoxSharedFolder. */
    public static boolean isUnsafeDevice() {
        return hasVirtualBoxSharedFolder();
    }

    /** The player screen's name for checkRooted. */
    public static boolean isUnsafeContext(Context context) {
        return checkRooted(context);
    }

    /** The player screen's name for checkSignature. */
    public static boolean isUnsafeClass(Context context, Class<?> screenClass) {
        return checkSignature(context, screenClass);
    }

    /**
     * The device and runtime checks at once (emulator, spoofed build, root, hooks, debugger,
     * screen capture, signature); the first that trips shows the exit dialog. Returns whether one
     * tripped (true with no activity: nothing was checked).
     */
    public static boolean checkEnvironment(Activity activity) {
        if (activity == null) {
            return true;
        }
        if (isEmulator() || isSpoofedDevice() || checkRooted(activity) || isHooked() || isDebuggerAttached()
                || isCaptureActive(activity) || checkSignature(activity, activity.getClass())) {
            showExitDialog(activity, activity);
            return true;
        }
        return false;
    }

    // ---- window ----

    /** Marks the window secure: no screenshots, recordings or non-secure displays of it. */
    public static void secureWindow(Activity activity) {
        if (activity != null) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    // ---- dialogs ----

    /**
     * A check tripped: a dialog that can't be dismissed says so, and its one button closes the
     * activity. Nothing is shown on an activity that is already finishing.
     */
    public static void showExitDialog(Context context, Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Context themed = context instanceof Activity ? context : activity;
        new AlertDialog.Builder(themed)
                .setTitle(R.string.warning)
                .setMessage(R.string.envguard_blocked)
                .setCancelable(false)
                .setPositiveButton(R.string.envguard_exit, (dialog, which) -> activity.finish())
                .show();
    }

    /** Same as showExitDialog (the name the homework, group-course and player screens use). */
    public static void blockAccess(Context context, Activity activity) {
        showExitDialog(context, activity);
    }

    /** A message the user must acknowledge (OK); the screen stays open. */
    public static void showMessageDialog(Activity activity, String message) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(R.string.warning)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /** Same as showMessageDialog (the player screen's name). */
    public static void showWarning(Activity activity, String message) {
        showMessageDialog(activity, message);
    }

    /** Same as showMessageDialog (the submission screens' name). */
    public static void showBlockingAlert(Activity activity, String message) {
        showMessageDialog(activity, message);
    }

    /** Same as showMessageDialog (the homework and score screens' name). */
    public static void showBlockedMessage(Activity activity, String message) {
        showMessageDialog(activity, message);
    }

    // ---- phone state ----

    /** READ_PHONE_STATE is granted. */
    public static boolean hasPhoneStatePermission(Activity activity) {
        boolean granted = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE)
                == PackageManager.PERMISSION_GRANTED;
        if (granted) {
            startPending = false;
        }
        return granted;
    }

    /** Asks for READ_PHONE_STATE (request code 1) unless a request from here is still pending. */
    public static void requestPhonePermission(Activity activity) {
        if (startPending) {
            return;
        }
        startPending = true;
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_PHONE_STATE}, PHONE_STATE_REQUEST);
    }

    /** Same as hasPhoneStatePermission (the player screen's name; its result handler asks for the phone permission). */
    public static boolean hasPermission(Activity activity) {
        return hasPhoneStatePermission(activity);
    }

    /** Same as requestPhonePermission (the player screen's name). */
    public static void requestPermission(Activity activity) {
        requestPhonePermission(activity);
    }

    /** The SIM as the phone reports it: state, operator code and name, country. */
    public static String collectSimInfo(Activity activity) {
        TelephonyManager tm = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm == null) {
            return "";
        }
        return "state=" + tm.getSimState() + ", operator=" + tm.getSimOperator()
                + ", operatorName=" + tm.getSimOperatorName() + ", country=" + tm.getSimCountryIso();
    }

    /**
     * The device id: the IMEI where the platform still hands it out (before Android 10, with
     * READ_PHONE_STATE), else ANDROID_ID.
     */
    @SuppressWarnings("deprecation")
    public static String getDeviceId(Activity activity) {
        if (Build.VERSION.SDK_INT < 29 && ContextCompat.checkSelfPermission(activity,
                Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            try {
                TelephonyManager tm = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
                String imei = tm == null ? null : tm.getDeviceId();
                if (imei != null && !imei.isEmpty()) {
                    return imei;
                }
            } catch (SecurityException ignored) {
                // fall back to ANDROID_ID
            }
        }
        return Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    // ---- helpers ----

    private static boolean hasExtraDisplay(Context context) {
        DisplayManager dm = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
        if (dm == null) {
            return false;
        }
        for (Display display : dm.getDisplays()) {
            if (display.getDisplayId() != Display.DEFAULT_DISPLAY) {
                return true;
            }
        }
        return false;
    }

    private static boolean anyExists(String[] paths) {
        for (String path : paths) {
            try {
                if (new File(path).exists()) {
                    return true;
                }
            } catch (SecurityException ignored) {
                // not readable: not seen
            }
        }
        return false;
    }

    private static boolean has(String value, String part) {
        return value != null && value.toLowerCase(Locale.ROOT).contains(part);
    }

    private static boolean starts(String value, String prefix) {
        return value != null && value.toLowerCase(Locale.ROOT).startsWith(prefix);
    }

    private static boolean is(String value, String... options) {
        for (String option : options) {
            if (option.equalsIgnoreCase(value)) {
                return true;
            }
        }
        return false;
    }
}
