package app.util;

import java.io.File;

/**
 * Handles one file for a task with decode options and returns a boolean result.
 */
public interface FileCallback<T> {
    boolean handleFile(T task, File file, DecodeOptions2 opts);
}
