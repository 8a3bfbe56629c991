/*
 * Stand-in for the picker screen of the Album library (com.yanzhenjie.album). Album 2.1.3 is
 * served, but it is built on the old android.support libraries, which this androidx build cannot
 * link beside androidx (no jetifier), and the app reaches its screen through minified members
 * (D, E, A, B()). Written from the callers: DialogUtils.openAlbumPicker(WithCamera) sets D and E
 * and starts this screen with the KEY_INPUT_* extras; the callbacks read an ArrayList of
 * app.util.MediaItem2 and take each item's path.
 */
package com.yanzhenjie.album.app.album;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import app.util.MediaItem2;
import app.util.ResultCallback;

/**
 * Lists the device's pictures (KEY_INPUT_FUNCTION 0) or videos (1) from MediaStore, newest first,
 * in a grid of KEY_INPUT_COLUMN_COUNT columns. The user checks up to KEY_INPUT_LIMIT_COUNT of them
 * (at the limit, a new check replaces the oldest one); items of KEY_INPUT_CHECKED_LIST start
 * checked. Done hands the checked items to D; back or Cancel hands "User canceled." to E.
 */
public class AlbumActivity extends AppCompatActivity {

    /** Gets the checked items, an ArrayList of MediaItem2 in the order checked. */
    public static ResultCallback D;
    /** Gets "User canceled." when the user leaves without choosing. */
    public static ResultCallback<String> E;

    /** The loading dialog; B() shows it, d is its message. */
    public LoadingDialog A;
    /** Most items the user may check. */
    public int q;
    /** The checked items, in the order checked. */
    public ArrayList<MediaItem2> v = new ArrayList<>();

    private final ArrayList<MediaItem2> items = new ArrayList<>();
    private boolean videos;
    private TextView countView;
    private Button doneButton;
    private BaseAdapter gridAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent input = getIntent();
        videos = input.getIntExtra("KEY_INPUT_FUNCTION", 0) == 1;
        q = Math.max(1, input.getIntExtra("KEY_INPUT_LIMIT_COUNT", Integer.MAX_VALUE));
        int columns = Math.max(1, input.getIntExtra("KEY_INPUT_COLUMN_COUNT", 3));
        final int cell = getResources().getDisplayMetrics().widthPixels / columns;

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        bar.setPadding(pad, pad, pad, pad);
        Button cancelButton = new Button(this);
        cancelButton.setText(android.R.string.cancel);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancel();
            }
        });
        countView = new TextView(this);
        countView.setGravity(Gravity.CENTER);
        doneButton = new Button(this);
        doneButton.setText(android.R.string.ok);
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (D != null) {
                    D.onResult(new ArrayList<>(v));
                }
                finish();
            }
        });
        bar.addView(cancelButton);
        bar.addView(countView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(doneButton);
        root.addView(bar);

        GridView grid = new GridView(this);
        grid.setNumColumns(columns);
        gridAdapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public Object getItem(int position) {
                return items.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(final int position, View convertView, ViewGroup parent) {
                FrameLayout frame = (FrameLayout) convertView;
                if (frame == null) {
                    frame = new FrameLayout(AlbumActivity.this);
                    ImageView image = new ImageView(AlbumActivity.this);
                    image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    frame.addView(image, new FrameLayout.LayoutParams(cell, cell));
                    CheckBox check = new CheckBox(AlbumActivity.this);
                    check.setClickable(false);
                    frame.addView(check, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
                }
                MediaItem2 item = items.get(position);
                Glide.with(AlbumActivity.this).load(item.path).into((ImageView) frame.getChildAt(0));
                ((CheckBox) frame.getChildAt(1)).setChecked(v.contains(item));
                frame.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        toggle(items.get(position));
                    }
                });
                return frame;
            }
        };
        grid.setAdapter(gridAdapter);
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        showCount();

        String permission = readPermission();
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            load();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{permission}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] results) {
        super.onRequestPermissionsResult(requestCode, permissions, results);
        if (results.length > 0 && results[0] == PackageManager.PERMISSION_GRANTED) {
            load();
        } else {
            cancel();
        }
    }

    private String readPermission() {
        if (Build.VERSION.SDK_INT >= 33) {
            return videos ? Manifest.permission.READ_MEDIA_VIDEO : Manifest.permission.READ_MEDIA_IMAGES;
        }
        return Manifest.permission.READ_EXTERNAL_STORAGE;
    }

    /** Shows the loading dialog. */
    public void B() {
        if (A == null) {
            A = new LoadingDialog(this);
        }
        if (!A.isShowing()) {
            A.show();
        }
    }

    /** Reads MediaStore off the main thread, then fills the grid (or shows NullActivity). */
    private void load() {
        B();
        final Uri uri = videos ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        new Thread(new Runnable() {
            @Override
            public void run() {
                final ArrayList<MediaItem2> found = new ArrayList<>();
                Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA},
                        null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC");
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        MediaItem2 item = new MediaItem2();
                        item.path = cursor.getString(0);
                        found.add(item);
                    }
                    cursor.close();
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showItems(found);
                    }
                });
            }
        }).start();
    }

    private void showItems(ArrayList<MediaItem2> found) {
        if (isFinishing()) {
            return;
        }
        A.dismiss();
        if (found.isEmpty()) {
            Intent intent = new Intent(this, NullActivity.class);
            intent.putExtras(getIntent());
            startActivityForResult(intent, 1);
            return;
        }
        items.addAll(found);
        ArrayList<MediaItem2> before = getIntent().getParcelableArrayListExtra("KEY_INPUT_CHECKED_LIST");
        if (before != null) {
            for (MediaItem2 old : before) {
                for (MediaItem2 item : items) {
                    if (item.path != null && item.path.equals(old.path) && !v.contains(item) && v.size() < q) {
                        v.add(item);
                    }
                }
            }
        }
        gridAdapter.notifyDataSetChanged();
        showCount();
    }

    private void toggle(MediaItem2 item) {
        if (!v.remove(item)) {
            if (v.size() >= q) {
                v.remove(0);
            }
            v.add(item);
        }
        gridAdapter.notifyDataSetChanged();
        showCount();
    }

    private void showCount() {
        countView.setText(v.size() + "/" + (q == Integer.MAX_VALUE ? "" : String.valueOf(q)));
        doneButton.setEnabled(!v.isEmpty());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // NullActivity came back: there was nothing to choose.
        if (requestCode == 1) {
            cancel();
        }
    }

    @Override
    public void onBackPressed() {
        cancel();
    }

    private void cancel() {
        if (E != null) {
            E.onResult("User canceled.");
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        if (A != null && A.isShowing()) {
            A.dismiss();
        }
        super.onDestroy();
    }

    /** A small window with a spinner and a message (d). */
    public static final class LoadingDialog extends Dialog {
        public final TextView d;

        public LoadingDialog(Context context) {
            super(context);
            setCancelable(false);
            LinearLayout box = new LinearLayout(context);
            box.setGravity(Gravity.CENTER_VERTICAL);
            int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
            box.setPadding(pad, pad, pad, pad);
            box.addView(new ProgressBar(context));
            d = new TextView(context);
            d.setPadding(pad, 0, 0, 0);
            box.addView(d);
            setContentView(box);
        }
    }
}
