package app.util;

import android.content.Context;

/**
 * Picker options for videos, with the camera's recording limits (quality 1 = high, no limits).
 */
public final class VideoPickerOptions extends ImagePickerOptions {
    public int cameraQuality = 1;
    public long cameraDuration = Long.MAX_VALUE;
    public long cameraBytes = Long.MAX_VALUE;

    public VideoPickerOptions(Context context) {
        super(context);
    }
}
