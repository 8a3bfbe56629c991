package com.example.flashbook.adapter;

import android.view.View;

import com.codeProFlashBook.FlashBook.R;

import app.util.AppConstants;
import app.util.DialogUtils;
import app.util.PdfItem;

/**
 * Opens a PDF row's file. A file that is neither public nor bought stays closed: the user is told
 * it is locked.
 */
public final class PdfItemClickListener implements View.OnClickListener {
    public final AllPdfListAdapter adapter;
    public final int position;

    public PdfItemClickListener(AllPdfListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        PdfItem pdf = adapter.pdfItems.get(position);
        if (pdf.getIsPublic() == 0 && pdf.getIsPurchased() == 0) {
            DialogUtils.showCookieBar(adapter.activity.getString(R.string.warning),
                    adapter.activity.getString(R.string.groups_pdf_locked), adapter.activity, R.color.red2);
        } else if (pdf.getFile() != null) {
            DialogUtils.openChromeOrBrowser(adapter.activity, AppConstants.FILES_BASE_URL + pdf.getFile().trim());
        }
    }
}
