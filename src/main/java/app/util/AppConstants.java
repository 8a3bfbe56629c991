package app.util;

/**
 * App-wide settings and the few values screens hand to each other.
 *
 * <p>The backend address is a setting: the system property {@code flashbook.server} (default
 * {@code http://localhost:8080/}), so that runs and tests reach the stand-in server on this machine.
 * Uploaded files are served under {@code storage/} of the same server.
 */
public final class AppConstants {
    public static String BASE_URL = System.getProperty("flashbook.server", "http://localhost:8080/");
    public static String FILES_BASE_URL = BASE_URL + "storage/";

    /** Language code sent with login ("lang"); kept over a logout. */
    public static String language = "en";
    public static String savedLanguage;
    public static String userEmail;
    public static String cookie;
    /** The interstitial ad is shown once, on the first feed load. */
    public static boolean shouldShowAd = true;
    public static String reloadFlag;
    public static String lastDialAction;
    /** Set when a notification row is opened; the list drops that row when it comes back. */
    public static int selectedPosition;
    public static boolean itemRemoved;
    public static int removedPosition;

    private AppConstants() {
    }
}
