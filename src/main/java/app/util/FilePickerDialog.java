package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Environment;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;

import com.codeProFlashBook.FlashBook.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The file chooser: a dialog listing the folders and files of a folder of the device's storage
 * (first the shared storage root). ".." goes up a folder, a folder opens, and a file is chosen:
 * its path goes to onFileSelectedListener and the dialog closes. The list is read once the storage
 * permission is held (StoragePermissionCallback).
 */
public final class FilePickerDialog {

    /** Told of the chosen file. */
    public interface FilePickerListener {
        void onFileSelected(String filePath);
    }

    public final Context context;
    public FilePickerListener onFileSelectedListener;
    public DialogInterface.OnCancelListener onCancelListener;
    /** Also ask for write access before listing. */
    public boolean writeRequired = false;
    public File currentDir;
    /** The rows shown: "..", then the folders and files of currentDir by name. */
    public final List<File> entries = new ArrayList<>();
    /** The folders and files of currentDir as last read. */
    public final List<File> loadedFiles = new ArrayList<>();
    public AlertDialog dialog;
    public ArrayAdapter<String> namesAdapter;

    public FilePickerDialog(Activity activity) {
        this.context = activity;
    }

    /** Starts at the root of the shared storage. */
    public void setup() {
        currentDir = Environment.getExternalStorageDirectory();
    }

    public void build() {
        namesAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<>());
        dialog = new AlertDialog.Builder(context)
                .setTitle(currentDir == null ? "" : currentDir.getPath())
                .setAdapter(namesAdapter, (d, which) -> onEntryClicked(which))
                .setNegativeButton(R.string.cancel, (d, which) -> d.cancel())
                .setOnCancelListener(onCancelListener)
                .create();
        String[] permissions = writeRequired
                ? new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}
                : new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
        com.obsez.android.lib.filechooser.permissions.a.a(context, new StoragePermissionCallback(this), permissions);
    }

    public void show() {
        dialog.show();
    }

    /** Reads currentDir's folders and files, sorted by name. */
    public void loadFiles() {
        loadedFiles.clear();
        File[] files = currentDir == null ? null : currentDir.listFiles();
        if (files != null) {
            Collections.addAll(loadedFiles, files);
        }
        Collections.sort(loadedFiles, new FileNameComparator());
    }

    /** Shows loadedFiles, under ".." when currentDir has a parent. */
    public void refreshView() {
        entries.clear();
        if (currentDir != null && currentDir.getParentFile() != null) {
            entries.add(new File(".."));
        }
        entries.addAll(loadedFiles);
        List<String> names = new ArrayList<>();
        for (File file : entries) {
            names.add(file.isDirectory() ? file.getName() + "/" : file.getName());
        }
        namesAdapter.clear();
        namesAdapter.addAll(names);
        namesAdapter.notifyDataSetChanged();
        if (dialog != null && currentDir != null) {
            dialog.setTitle(currentDir.getPath());
        }
    }

    private void onEntryClicked(int which) {
        File file = entries.get(which);
        if ("..".equals(file.getName()) && currentDir.getParentFile() != null) {
            open(currentDir.getParentFile());
        } else if (file.isDirectory()) {
            open(file);
        } else {
            if (onFileSelectedListener != null) {
                onFileSelectedListener.onFileSelected(file.getAbsolutePath());
            }
            return;
        }
        // A list item closes the dialog: it opens again on the new folder.
        dialog.show();
    }

    private void open(File dir) {
        currentDir = dir;
        loadFiles();
        refreshView();
    }
}
