/*
 * On pull-to-refresh, resets the fragment's page counter to 1 before loading page 1, so later
 * paging resumes from the first page.
 */
package app.util;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.flashbook.view.fragment.accountProfile.courses.pdf.AllPdfListFragment;

public final class PdfListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final AllPdfListFragment fragment;

    public PdfListRefreshListener(AllPdfListFragment allPdfListFragment) {
        this.fragment = allPdfListFragment;
    }

    @Override
    public final void onRefresh() {
        this.fragment.page = 1;
        this.fragment.loadPage(1);
    }
}
