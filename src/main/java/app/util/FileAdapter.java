/*
 * List adapter for a file browser. Each row shows the file's name, a folder or file icon, a
 * readable size for files and a last-modified time, and selected rows get a tinted background.
 * Selected files sit in a SparseArray keyed by the file's hashCode, the same value getItemId
 * returns, so toggling and drawing agree on which rows are selected. A list holding only a
 * PlaceholderFile reports itself as empty.
 */
package app.util;

import androidx.core.content.ContextCompat;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.codeProFlashBook.FlashBook.R;

import java.io.File;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Stack;

public final class FileAdapter extends ArrayAdapter<File> {
    /**
     * Each row gets its own copy of these icons through their constant state, so tinting one row's
     * icon leaves the shared ones unchanged.
     */
    public Drawable folderIcon = null;
    public Drawable fileIcon = null;
    public SparseArray<File> selectedItems;
    public Stack<Integer> backStack;
    public SimpleDateFormat dateFormat;
    public PorterDuffColorFilter tintFilter;

    /**
     * Rows inflate li_row_textview, and the text view with the id text receives the ArrayAdapter's
     * default text.
     */
    public FileAdapter(BaseActivity context) {
        super(context, R.layout.li_row_textview, butterknife.R.id.text,
                new ArrayList<File>());
        selectedItems = new SparseArray<File>();
        backStack = new Stack<Integer>();

        // The pattern uses the default locale. SimpleDateFormat is not thread-safe, so this
        // instance should only be used from the thread that draws rows.
        dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");

        if (folderIcon == null) {
            folderIcon = ContextCompat.getDrawable(getContext(),
                    R.drawable.ic_folder);
        }
        if (fileIcon == null) {
            fileIcon = ContextCompat.getDrawable(getContext(),
                    R.drawable.ic_file);
        }

        TypedArray a = getContext().obtainStyledAttributes(
                ProfileCache.styleableAttrs);
        // Reads index 18 of ProfileCache.styleableAttrs. If the theme does not set it,
        // li_row_background_tint is used.
        int backgroundTint = a.getColor(
                18,
                getContext().getResources().getColor(
                        R.color.li_row_background_tint));
        // The TypedArray must be recycled once it has been read.
        a.recycle();
        // MULTIPLY darkens a selected row's background by the tint colour.
        tintFilter = new PorterDuffColorFilter(backgroundTint,
                PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Adds the file under its item ID if it is absent and removes it otherwise, then redraws.
     * Files with equal hash codes share one slot.
     */
    public final void toggleSelection(int position) {
        if (selectedItems.get((int) getItemId(position), null) == null) {
            selectedItems.append((int) getItemId(position), getItem(position));
        } else {
            selectedItems.delete((int) getItemId(position));
        }
        notifyDataSetChanged();
    }

    /**
     * Out-of-range positions fall back to the first item's hash, and an empty list gives 0. The
     * value is an int hash widened to long, so toggleSelection's cast back to int loses nothing.
     */
    @Override
    public final long getItemId(int position) {
        try {
            return getItem(position).hashCode();
        } catch (IndexOutOfBoundsException e) {
        }
        try {
            return getItem(0).hashCode();
        } catch (IndexOutOfBoundsException e1) {
        }
        return 0;

    }

    @Override
    public final View getView(int position, View convertView,
                        ViewGroup parent) {
        File file = getItem(position);
        // A null item gets the plain ArrayAdapter row with none of the size, date, icon or
        // selection work done.
        if (file == null)
            return super.getView(position, convertView,
                    parent); 

        // Selection is looked up by file.hashCode, the same key that getItemId produces.
        boolean isViewSelected = selectedItems.get(file.hashCode(), null) != null;

        // The row layout must be a ViewGroup containing txt_size, txt_date and root, or the cast
        // or the calls below fail.
        ViewGroup view = (ViewGroup) super.getView(position, convertView,
                parent); 

        TextView txtTitle = (TextView) view.findViewById(butterknife.R.id.text);
        TextView txtSize = (TextView) view.findViewById(R.id.txt_size);
        TextView txtDate = (TextView) view.findViewById(R.id.txt_date);
        txtDate.setVisibility(View.VISIBLE);

        txtTitle.setText(file.getName()); 

        Drawable icon = null;

        if (file.isDirectory()) {
            icon = folderIcon.getConstantState().newDrawable();
            txtSize.setText(""); 
            // File.lastModified returns 0 when the time cannot be read, and in that case the date
            // view is hidden.
            if (file.lastModified() != 0) { 
                txtDate.setText(dateFormat.format(new Date(file
                        .lastModified()))); 
            } else {
                txtDate.setVisibility(View.GONE);
            }
        } else {
            icon = fileIcon.getConstantState().newDrawable(); 
            long l = file.length();
            float size = 0;
            NumberFormat f = new DecimalFormat("###.#");
            String unit = " KB";
            // Worked sizes: 1536 bytes shows 1.5 KB, and 3145728 bytes shows 3 MB. Files of 1024
            // bytes or less keep size 0 and show 0 KB.
            if (l > 1024) {
                size = l / 1024f;
                if (size > 1024) {
                    size = size / 1024;
                    if (size > 1024) {
                        size /= 1024;
                        unit = " GB";
                    } else {
                        unit = " MB";
                    }
                }
            }
            txtSize.setText(String.valueOf(f.format(size) + unit)); 
            txtDate.setText(dateFormat.format(new Date(file.lastModified()))); 
        }
        // Hidden files get a translucent white wash over the icon. mutate keeps that filter on
        // this row's copy only.
        if (file.isHidden()) {
            PorterDuffColorFilter cf = new PorterDuffColorFilter(
                    0x80FFFFFF, PorterDuff.Mode.SRC_ATOP);
            icon.mutate().setColorFilter(cf);
        }

        txtTitle.setCompoundDrawablesWithIntrinsicBounds(icon, null,
                null, null);

        View backgroundContainer = view.findViewById(R.id.root);

        // A root with no background first gets the plain row colour, so the colour filter below
        // has a drawable to act on.
        if (backgroundContainer.getBackground() == null) {
            backgroundContainer
                    .setBackgroundResource(R.color.li_row_background);
        }

        // Rows are recycled, so an unselected row must have its filter cleared, or a reused view
        // from a selected row would keep its tint.
        if (!isViewSelected) {
            backgroundContainer.getBackground().clearColorFilter();
        } else {
            backgroundContainer.getBackground().setColorFilter(
                    tintFilter);
        }

        return view;
    }

    @Override
    public final boolean isEmpty() {

        // A lone PlaceholderFile counts as empty, so the list reports empty even though getCount
        // is 1.
        return getCount() == 0
                || (getCount() == 1 && getItem(0) instanceof PlaceholderFile);
    }

}
