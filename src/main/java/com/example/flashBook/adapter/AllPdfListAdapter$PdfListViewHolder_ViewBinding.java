/*
 * Binds the PDF row views onto an AllPdfListAdapter.PdfListViewHolder and later releases them. The
 * constructor finds each view by id in the inflated row and stores it in the holder. unbind nulls
 * the same five fields and can run only once.
 */
package com.example.flashbook.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.codeProFlashBook.FlashBook.R;

public class AllPdfListAdapter$PdfListViewHolder_ViewBinding implements Unbinder {
    public AllPdfListAdapter.PdfListViewHolder target;

    @UiThread
    public AllPdfListAdapter$PdfListViewHolder_ViewBinding(AllPdfListAdapter.PdfListViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException naming the field when the id is
        // missing or the view has another type, so holder creation fails instead of leaving a null
        // field.
        target.pdfItemMorebtu = Utils.findRequiredViewAsType(source, R.id.pdf_item_morebtu, "field 'pdfItemMorebtu'", ImageView.class);
        target.Lock = Utils.findRequiredViewAsType(source, R.id.Lock, "field 'Lock'", ImageView.class);
        target.pdfItemName = Utils.findRequiredViewAsType(source, R.id.pdf_item_name, "field 'pdfItemName'", TextView.class);
        target.pdf_item_view_details_btn = Utils.findRequiredViewAsType(source, R.id.pdf_item_view_details_btn, "field 'pdf_item_view_details_btn'", TextView.class);
        // Still required in the layout, though the holder keeps no field for it
        Utils.findRequiredViewAsType(source, R.id.pdf_item_description_tv, "field 'pdfItemDescriptionTv'", TextView.class);
        target.pdfFileItem = Utils.findRequiredViewAsType(source, R.id.pdf_file_item, "field 'pdfFileItem'", CardView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AllPdfListAdapter.PdfListViewHolder target = this.target;
        // Once target has been cleared, any later unbind call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pdfItemMorebtu = null;
        target.Lock = null;
        target.pdfItemName = null;
        target.pdf_item_view_details_btn = null;
        target.pdfFileItem = null;
    }
}
