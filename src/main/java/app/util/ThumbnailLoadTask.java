/*
 * Generates JPEG thumbnails for image and video items off the main thread and hands the updated
 * list back to an album screen. onPreExecute and onPostExecute run on the UI thread and both cast
 * callback to AlbumActivity, so the callback must be one. doInBackground walks the items. It
 * reuses a thumbnail file that already exists for a path; otherwise it decodes the image or grabs
 * a video frame and writes it to that file. The resulting path goes into each item's thumbPath,
 * and the same list, changed in place, is passed to AlbumActivity.D before the activity finishes.
 */
package app.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.media.MediaMetadataRetriever;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.webkit.URLUtil;

import com.codeProFlashBook.FlashBook.R;
import com.yanzhenjie.album.app.album.AlbumActivity;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Creates thumbnail files for the given images and videos.
 */
public final class ThumbnailLoadTask extends AsyncTask<Void, Void, ArrayList<MediaItem2>> {

    public AlbumCallback callback;
    public ArrayList<MediaItem2> mMediaItem2s;
    /**
     * Supplies the thumbnail file for a source path; an existing file there counts as an already
     * generated thumbnail.
     */
    public ThumbnailCache mCache;

    public ThumbnailLoadTask(Context context, ArrayList<MediaItem2> albumItems, AlbumCallback callback) {
        this.mMediaItem2s = albumItems;
        this.callback = callback;
        this.mCache = new ThumbnailCache(context);
    }

    @Override
    public void onPreExecute() {
        AlbumActivity activity = (AlbumActivity) callback;
        activity.B();
        activity.A.d.setText(R.string.album_thumbnail);
    }

    @Override
    public ArrayList<MediaItem2> doInBackground(Void[] mediaItem2s) {
        // Items whose type is neither 1 nor 2 keep their existing thumbPath, since neither branch
        // runs for them.
        for (MediaItem2 item : mMediaItem2s) {
            int type = item.type;
            String thumbnailPath = null;
            // 1 = image
            if (type == 1) {
                String path = item.path;
                // Images need a non-empty path to an existing local file; otherwise thumbPath is
                // set to null.
                if (!TextUtils.isEmpty(path) && new File(path).exists()) {
                    File file = mCache.getThumbnailFile(path);
                    if (file.exists()) {
                        thumbnailPath = file.getAbsolutePath();
                    } else {
                        File source = new File(path);
                        Bitmap bitmap;
                        if (source.exists()) {
                            try {
                                BufferedInputStream boundsInput = new BufferedInputStream(new FileInputStream(source));
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                // The first pass reads only the dimensions, so a sample size is
                                // chosen without decoding the full image.
                                options.inJustDecodeBounds = true;
                                BitmapFactory.decodeStream(boundsInput, null, options);
                                boundsInput.close();
                                int degrees = 0;
                                options.inJustDecodeBounds = false;
                                int outWidth = options.outWidth;
                                int sampleSize;
                                // Example: a 4000 by 3000 image gives round(4000/360)=11 and
                                // round(3000/360)=8, so inSampleSize is 8. Images within 360 on
                                // both sides are decoded at full size.
                                if (outWidth <= 360 && options.outHeight <= 360) {
                                    sampleSize = 1;
                                } else {
                                    float maxSize = 360;
                                    sampleSize = Math.min(Math.round(outWidth / maxSize), Math.round(options.outHeight / maxSize));
                                }
                                options.inSampleSize = sampleSize;
                                Bitmap decoded = null;
                                boolean decodedOk = false;
                                // retry with a doubled sample size until decoding succeeds
                                while (!decodedOk) {
                                    BufferedInputStream input = new BufferedInputStream(new FileInputStream(source));
                                    try {
                                        decoded = BitmapFactory.decodeStream(input, null, options);
                                        decodedOk = true;
                                    } catch (Exception | OutOfMemoryError e) {
                                        options.inSampleSize *= 2;
                                    }
                                    input.close();
                                }
                                String lowerPath = path.toLowerCase();
                                // EXIF rotation is read only for paths ending in .jpg or .jpeg,
                                // compared in lower case; other formats are kept as decoded.
                                if (lowerPath.endsWith(".jpg") || lowerPath.endsWith(".jpeg")) {
                                    try {
                                        // Orientation 3 maps to 180 degrees, 6 to 90 and 8 to 270.
                                        // A missing tag defaults to 1, and like any other value or
                                        // a read error it leaves degrees at 0.
                                        int orientation = new ExifInterface(path).getAttributeInt("Orientation", 1);
                                        if (orientation != 3) {
                                            if (orientation != 6) {
                                                if (orientation == 8) {
                                                    degrees = 270;
                                                }
                                            } else {
                                                degrees = 90;
                                            }
                                        } else {
                                            degrees = 180;
                                        }
                                    } catch (Exception ignored) {
                                    }
                                    if (degrees > 0) {
                                        Matrix matrix = new Matrix();
                                        matrix.setRotate(degrees);
                                        // createBitmap can return its input unchanged, so the
                                        // decoded bitmap is recycled only when a new rotated copy
                                        // was made.
                                        bitmap = Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(),
                                                decoded.getHeight(), matrix, true);
                                        if (bitmap != decoded) {
                                            decoded.recycle();
                                        } else {
                                            bitmap = decoded;
                                        }
                                    } else {
                                        bitmap = decoded;
                                    }
                                } else {
                                    bitmap = decoded;
                                }
                            } catch (Exception e) {
                                // A failure while decoding or rotating leaves no bitmap, so no
                                // file is written and thumbPath stays null.
                                bitmap = null;
                            }
                        } else {
                            bitmap = null;
                        }
                        if (bitmap != null) {
                            ByteArrayOutputStream baos = new ByteArrayOutputStream();
                            // The image is compressed to JPEG at quality 80 in memory first, then
                            // written to the cache file. A failed write is ignored and leaves
                            // thumbPath null.
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);
                            try {
                                baos.close();
                                file.createNewFile();
                                FileOutputStream fos = new FileOutputStream(file);
                                fos.write(baos.toByteArray());
                                fos.flush();
                                fos.close();
                                thumbnailPath = file.getAbsolutePath();
                            } catch (Exception ignored) {
                            }
                        }
                    }
                }
                item.thumbPath = thumbnailPath;
                continue;
            }
            // 2 = video
            if (type == 2) {
                String path = item.path;
                // Videos need only a non-empty path, since the path may be a network URL rather
                // than a local file.
                if (!TextUtils.isEmpty(path)) {
                    File file = mCache.getThumbnailFile(path);
                    if (file.exists()) {
                        thumbnailPath = file.getAbsolutePath();
                    } else {
                        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                        try {
                            // Network URLs use the setDataSource overload that takes request
                            // headers, here an empty map; local paths use the plain overload.
                            if (URLUtil.isNetworkUrl(path)) {
                                retriever.setDataSource(path, new HashMap<String, String>());
                            } else {
                                retriever.setDataSource(path);
                            }
                            // If no frame can be extracted, no file is written and
                            // thumbPath stays null.
                            Bitmap frame = retriever.getFrameAtTime();
                            if (frame != null) {
                                file.createNewFile();
                                FileOutputStream out = new FileOutputStream(file);
                                // close runs in finally, so the stream is released even if
                                // compression throws. The path is recorded only after the file has
                                // been written.
                                try {
                                    frame.compress(Bitmap.CompressFormat.JPEG, 80, out);
                                } finally {
                                    out.close();
                                }
                                thumbnailPath = file.getAbsolutePath();
                            }
                        } catch (Exception ignored) {
                        } finally {
                            try {
                                // release is attempted on every path, and its own exceptions are
                                // ignored so they cannot replace the outcome of the extraction.
                                retriever.release();
                            } catch (Exception ignored) {
                            }
                        }
                    }
                }
                item.thumbPath = thumbnailPath;
            }
        }
        // Returns the list object passed to the constructor, with thumbPath updated on each image
        // or video item.
        return mMediaItem2s;
    }

    @Override
    public void onPostExecute(ArrayList<MediaItem2> mediaItem2s) {
        AlbumActivity activity = (AlbumActivity) callback;
        // The static D action, when set, receives the list before the dialog held in A is
        // dismissed if showing and the activity finishes.
        ResultAction<ArrayList<MediaItem2>> resultAction = AlbumActivity.D;
        if (resultAction != null) {
            resultAction.onAction(mediaItem2s);
        }
        Dialog dialog = activity.A;
        if (dialog != null && dialog.isShowing()) {
            activity.A.dismiss();
        }
        activity.finish();
    }

    public interface AlbumCallback {

    }

}
