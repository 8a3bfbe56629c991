/*
 * Builds the folder list for a media picker on a background thread, then hands it to the picker
 * screen on the main thread. doInBackground scans images, videos or both through the MediaScanner
 * into one all-media folder plus per-directory folders, sorts each folder, and marks the items
 * from checkedMedia that it finds. onPostExecute copies the folders and selection into the
 * AlbumActivity passed as callback, then either shows the first folder or opens NullActivity.
 * Every mode puts the all-media folder at index 0, and both methods rely on that.
 */
package app.util;

import android.content.Intent;
import android.os.AsyncTask;

import com.codeProFlashBook.FlashBook.R;
import com.yanzhenjie.album.app.album.AlbumActivity;
import com.yanzhenjie.album.app.album.NullActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AlbumLoadTask extends AsyncTask<Void, Void, AlbumLoadTask.LoadResult> {
    /**
     * Selects the scan: 0 for images, 1 for videos, 2 for both; any other value makes
     * doInBackground throw AssertionError.
     */
    public int mediaType;
    /**
     * Items checked before this load; they are matched by equals against the fresh scan, so the
     * restored selection holds the newly scanned objects.
     */
    public List<MediaItem2> checkedMedia;
    public MediaScanner albumScanner;
    /**
     * Must be an AlbumActivity, since onPostExecute casts it to one.
     */
    public LoadCallback callback;

    public AlbumLoadTask(int mediaType,
                          ArrayList<MediaItem2> checkedMedia,
                          MediaScanner albumScanner,
                          LoadCallback callback) {
        this.mediaType = mediaType;
        this.checkedMedia = checkedMedia;
        this.albumScanner = albumScanner;
        this.callback = callback;
    }

    @Override
    public final LoadResult doInBackground(Void... params) {
        ArrayList<MediaFolder> albums;

        /*
         * Load media asynchronous.
         */
        switch (mediaType) {
            case 0: {
                // scanImages fills this map and allFolder; only the map's values are kept, and
                // HashMap iteration puts them after the all folder in no defined order.
                HashMap<String, MediaFolder> folders = new HashMap<>();
                MediaFolder allFolder = new MediaFolder();
                // The all folder starts checked because it is the first entry shown.
                allFolder.checked = true;
                allFolder.name = albumScanner.context.getString(R.string.album_all_images);
                albumScanner.scanImages(folders, allFolder);
                albums = new ArrayList<>();
                // Sorting uses MediaItem2's natural ordering, so items must be mutually
                // Comparable.
                Collections.sort(allFolder.mediaItems);
                albums.add(allFolder);
                for (Map.Entry<String, MediaFolder> folderEntry : folders.entrySet()) {
                    MediaFolder folder = folderEntry.getValue();
                    Collections.sort(folder.mediaItems);
                    albums.add(folder);
                }
                break;
            }
            case 1: {
                HashMap<String, MediaFolder> folders = new HashMap<>();
                MediaFolder allFolder = new MediaFolder();
                allFolder.checked = true;
                allFolder.name = albumScanner.context.getString(R.string.album_all_videos);
                albumScanner.scanVideos(folders, allFolder);
                albums = new ArrayList<>();
                Collections.sort(allFolder.mediaItems);
                albums.add(allFolder);
                for (Map.Entry<String, MediaFolder> folderEntry : folders.entrySet()) {
                    MediaFolder folder = folderEntry.getValue();
                    Collections.sort(folder.mediaItems);
                    albums.add(folder);
                }
                break;
            }
            case 2: {
                HashMap<String, MediaFolder> folders = new HashMap<>();
                MediaFolder allFolder = new MediaFolder();
                allFolder.checked = true;
                allFolder.name = albumScanner.context.getString(R.string.album_all_images_videos);
                // Both scans write into the same map and allFolder, so the sort below orders
                // images and videos together.
                albumScanner.scanImages(folders, allFolder);
                albumScanner.scanVideos(folders, allFolder);
                albums = new ArrayList<>();
                Collections.sort(allFolder.mediaItems);
                albums.add(allFolder);
                for (Map.Entry<String, MediaFolder> folderEntry : folders.entrySet()) {
                    MediaFolder folder = folderEntry.getValue();
                    Collections.sort(folder.mediaItems);
                    albums.add(folder);
                }
                break;
            }
            default: {
                throw new AssertionError("This should not be the case.");
            }
        }

        ArrayList<MediaItem2> checkedList = new ArrayList<>();
        // With no prior selection the result's selected list is empty, never null.
        if (checkedMedia != null && !checkedMedia.isEmpty()) {
            // The numbers are sorted in the order in which they were checked.
            List<MediaItem2> allMedia = albums.get(0).mediaItems;
            // The outer loop over the previous selection keeps checkedList in that order; e.g.
            // previous picks [C, A] found in the scan give [C, A], whatever their sorted
            // positions. An item that is not in the scan gets no match, and every equal item in
            // the scan is checked and added.
            for (MediaItem2 checked : checkedMedia) {
                for (int i = 0; i < allMedia.size(); i++) {
                    MediaItem2 albumMediaItem = allMedia.get(i);
                    if (checked.equals(albumMediaItem)) {
                        albumMediaItem.checked = true;
                        checkedList.add(albumMediaItem);
                    }
                }
            }
        }

        LoadResult result = new LoadResult();
        result.albums = albums;
        result.selected = checkedList;
        return result;
    }

    @Override
    public final void onPostExecute(LoadResult result) {
        // Throws ClassCastException if callback is not an AlbumActivity.
        AlbumActivity activity = (AlbumActivity) callback;
        ArrayList<MediaFolder> albums = result.albums;
        ArrayList<MediaItem2> checkedList = result.selected;
        activity.B = null;
        // Only 1 and 2 are accepted here: 1 enables selection on the screen, 2 disables it, and
        // any other value throws AssertionError.
        int choiceMode = activity.n;
        if (choiceMode != 1) {
            if (choiceMode != 2) {
                throw new AssertionError("This should not be the case.");
            }
            activity.x.setSelectionEnabled(false);
        } else {
            activity.x.setSelectionEnabled(true);
        }
        activity.x.setLoading(false);
        activity.i = albums;
        activity.v = checkedList;
        // Decides on the all folder at index 0 alone: when it is empty, NullActivity is started
        // whatever the other folders hold.
        if (albums.get(0).mediaItems.isEmpty()) {
            // Nothing found: show the empty screen instead.
            Intent intent = new Intent(activity, NullActivity.class);
            // NullActivity receives this activity's intent extras; request code 1 identifies its
            // result.
            intent.putExtras(activity.getIntent());
            activity.startActivityForResult(intent, 1);
        } else {
            // Shows the all folder first: its name as the title and its items in the adapter,
            // scrolled to the top.
            activity.j = 0;
            MediaFolder firstFolder = (MediaFolder) activity.i.get(0);
            AlbumScreen albumView = activity.x;
            albumView.folderTitle.setText(firstFolder.name);
            MediaAdapter mediaAdapter = albumView.mediaAdapter;
            mediaAdapter.items = firstFolder.mediaItems;
            mediaAdapter.notifyDataSetChanged();
            albumView.mediaList.scrollToPosition(0);
            int size = activity.v.size();
            activity.x.setCheckedCount(size);
            // The count text is the selected size over the activity's q value; e.g. 3 restored
            // picks with q at 9 reads "3/9".
            activity.x.setCountText(size + "/" + activity.q);
        }
    }

    /**
     * Load callback.
     */
    public static interface LoadCallback {
    }

    /**
     * Load results.
     */
    public static final class LoadResult {
        /**
         * The all folder at index 0, then one folder per scanned directory.
         */
        public ArrayList<MediaFolder> albums;
        /**
         * Items matched from checkedMedia, in the order they were checked before.
         */
        public ArrayList<MediaItem2> selected;
    }
}
