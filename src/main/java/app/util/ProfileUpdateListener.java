package app.util;

/**
 * Receives one edited profile field from EditDialog: the field name ("name", "email", "phone",
 * "university", "username", "bio", "password"), its new value, and for email and phone the
 * privacy chosen with it ("public" or "private"; otherwise what the dialog was given).
 */
public interface ProfileUpdateListener {
    void onFieldUpdated(String field, String value, String extra);
}
