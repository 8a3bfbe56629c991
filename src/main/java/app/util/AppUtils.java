/*
 * Static helpers for clock-style duration text, MD5 hex digests, MIME lookup by extension,
 * shareable file URIs, unique file paths and tint colors. createUniqueFile builds the random part
 * of its names with md5; the other methods stand alone.
 */
package app.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.core.graphics.drawable.DrawableCompat;

import com.yanzhenjie.album.provider.CameraFileProvider;

import java.io.File;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

public final class AppUtils {

    /**
     * Splits whole seconds into hours, minutes and seconds. Hours appear only when above zero,
     * while minutes and seconds always take two digits. Example: 3,725,000 ms is 3725 s, giving
     * "01:02:05", and 65,000 ms gives "01:05". Leftover milliseconds are dropped, and negative
     * input gives "00:00".
     */
    @NonNull
    public static String formatDuration(long timeMs) {
        long totalSeconds = timeMs / 1000;

        int hours = (int) (totalSeconds / 3600);
        int minutes = (int) ((totalSeconds - hours * 3600) / 60);
        int seconds = (int) (totalSeconds - hours * 3600 - minutes * 60);

        return (!(hours <= 0)
                ? (hours < 10 ? "0" + hours : Integer.toString(hours)) + ":"
                : "") +
                (
                        (!(minutes <= 0)
                                ? (minutes < 10 ? "0" + minutes : Integer.toString(minutes))
                                : "00") + ":") +
                (!(seconds <= 0)
                        ? (seconds < 10 ? "0" + seconds : Integer.toString(seconds))
                        : "00");
    }
    /**
     * Returns the MD5 of the string's default-charset bytes as 32 lowercase hex characters. If the
     * digest cannot be made, it falls back to the decimal String.hashCode, which is shorter and
     * may be negative.
     */
    public static String md5(String string) {
        StringBuilder hexString = new StringBuilder();
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = string.getBytes();
            byte[] hash = digest.digest(bytes);
            for (int i = 0; i < hash.length; i++) {
                int temp = hash[i];
                // Bytes are signed, so -1 becomes 255 before formatting.
                if (temp < 0) {
                    temp = hash[i] + 256;
                }
                // Pads so that 0x0a prints as "0a", keeping two digits per byte.
                if (temp < 16) {
                    hexString.append("0");
                }
                hexString.append(Integer.toHexString(temp));
            }
        } catch (Exception e) {
            return Integer.toString(string.hashCode());
        }

        return hexString.toString();
    }

    @NonNull
    public static String getMimeType(@Nullable String url) {

        // Null, extensionless or unknown URLs all end in an empty string, never null. Lowercasing
        // lets "photo.JPG" match the table entry for "jpg".
        String extension = MimeTypeMap.getFileExtensionFromUrl(url != null ? url.toLowerCase() : "");

        if (TextUtils.isEmpty(extension)) {
            extension = "";
        }

        if (!MimeTypeMap.getSingleton().hasExtension(extension)) {
            return "";
        }

        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);

        if (!TextUtils.isEmpty(type)) {
            return type;
        }

        return "";

    }

    @NonNull
    public static Uri getUriForFile(Context context, @NonNull File file) {
        Uri fileUri;
        if (Build.VERSION.SDK_INT < 24) {
            fileUri = Uri.fromFile(file);
        } else {
            // Touches CameraFileProvider so that its class is loaded.
            int i = CameraFileProvider.i;
            fileUri = FileProvider.getUriForFile(context, context.getPackageName() + ".app.file.provider", file);
        }

        return fileUri;

    }

    /**
     * Only returns a path; the file itself is not created. A plain file sitting at dir is deleted
     * so the directory can be made. The name is a millisecond timestamp, "_", 32 hex characters
     * from a random UUID's MD5, then extension, which must bring its own dot.
     */
    public static String createUniqueFile(File dir, String extension) {
        if (dir.exists() && dir.isFile()) {
            dir.delete();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        String md5 = AppUtils.md5(UUID.randomUUID().toString());
        String format = new SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.ENGLISH).format(new Date(System.currentTimeMillis()));
        String fileName = format + "_" + md5 + extension;
        return new File(dir, fileName).getAbsolutePath();
    }

    /**
     * States are tried in order, so checked, pressed or selected gives the selected color, and the
     * empty state sets match anything else with normal.
     */
    @NonNull
    public static ColorStateList createColorStateList(int normal, int selected) {
        int[][] states = new int[][]{new int[]{android.R.attr.state_checked},
                new int[]{android.R.attr.state_pressed},
                new int[]{android.R.attr.state_selected},
                new int[0],
                new int[0],
                new int[0]};
        int[] colors = new int[]{
                selected,
                selected,
                selected,
                normal,
                normal,
                normal};

        return new ColorStateList(states, colors);
    }

    public static void tintDrawable(Drawable drawable, int color) {
        // mutate keeps the tint from reaching other drawables that share this one's constant
        // state.
        DrawableCompat.setTint(DrawableCompat.wrap(drawable.mutate()), color);
    }

}
