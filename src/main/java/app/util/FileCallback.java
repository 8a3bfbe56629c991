/*
 * Handles a file for a task under Glide options, returning a boolean.
 */
package app.util;

import java.io.File;
import com.bumptech.glide.load.Options;

public interface FileCallback<T> {
    boolean handleFile(T task, File file, Options opts);
}
