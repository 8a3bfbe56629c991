/*
 * Stand-in for the file provider of the Album library (com.yanzhenjie.album), whose served build
 * (2.1.3) rests on the old android.support libraries that this androidx build cannot link.
 * AppUtils.getUriForFile reads CameraFileProvider.i so that the class is loaded before it makes a
 * content URI under the authority "<package>.app.file.provider".
 */
package com.yanzhenjie.album.provider;

import androidx.core.content.FileProvider;

/** Shares the album's camera files under "<package>.app.file.provider". */
public class CameraFileProvider extends FileProvider {

    /** Read only to load this class; holds nothing. */
    public static int i;
}
