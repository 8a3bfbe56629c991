package app.util;

import android.view.View;

import androidx.lifecycle.Observer;

import com.example.flashbook.view.fragment.accountProfile.courses.pdf.AllPdfListFragment;

/**
 * The PDFs of the list screen: the answer replaces the list; an empty one shows the no-result
 * title.
 */
public final class PdfFilesObserver implements Observer<ProfilePdfPage> {
    public final AllPdfListFragment fragment;

    public PdfFilesObserver(AllPdfListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(ProfilePdfPage page) {
        if (page == null || page.getItems() == null) {
            return;
        }
        try {
            fragment.pdfItems.clear();
            fragment.pdfItems.addAll(page.getItems());
            fragment.adapter.notifyDataSetChanged();
            fragment.noResultErrorTitle.setVisibility(fragment.pdfItems.isEmpty() ? View.VISIBLE : View.GONE);
        } catch (Exception ignored) {
        }
    }
}
