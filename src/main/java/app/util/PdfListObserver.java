/*
 * Observer that reloads the PDF list from page 1 after a successful response while the fragment's
 * action is "add", in any letter case. Other results, null responses and exceptions change
 * nothing.
 */
package app.util;

import androidx.lifecycle.Observer;

import com.example.flashbook.view.fragment.accountProfile.courses.pdf.AllPdfListFragment;

public final class PdfListObserver implements Observer {
    public final AllPdfListFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        GeneralResponse generalResponse = (GeneralResponse) obj;

        if (generalResponse == null) return;
        try {
            if (generalResponse.isSuccess() && fragment.actionType.equalsIgnoreCase("add"))
                fragment.loadPage(1);
        } catch (Exception ignore) {
        }
    }

    public PdfListObserver(AllPdfListFragment fragment) {
        this.fragment = fragment;
    }
}
