/*
 * Binds nine views of QuesitionsBankFragment into its fields and makes two of them, logout_btn and
 * the search image, click targets that forward the tapped view to onClick(View). Each target is
 * looked up twice, once typed for the field and once as a plain view for the listener, so field
 * and target are the same view. unbind nulls the nine fields, detaches both listeners and throws
 * if called a second time.
 */
package com.example.flashbook.view.fragment.HomeCycle.qesionsBank;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.codeProFlashBook.FlashBook.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binds the views and click handlers of QuesitionsBankFragment by id, as ButterKnife's generated binder does. A
 * missing view, or a view of another type, makes the constructor throw.
 */
public class QuesitionsBankFragment_ViewBinding implements Unbinder {
  public QuesitionsBankFragment target;
  public View view0;
  public View view1;

  public QuesitionsBankFragment_ViewBinding(final QuesitionsBankFragment target, View source) {
    this.target = target;

    // A missing id, or a view that is not a Button, throws before any listener is set, since field
    // lookups come first.
    target.logout_btn = Utils.findRequiredViewAsType(source, R.id.logout_btn, "field 'logout_btn'", Button.class);
    target.fragmentQuesionsBankSFlShimmer = Utils.findRequiredViewAsType(source, R.id.fragment_quesions_bank_s_fl_shimmer, "field 'fragmentQuesionsBankSFlShimmer'", ShimmerFrameLayout.class);
    target.fragmentQuesionsBankSearchImg = Utils.findRequiredViewAsType(source, R.id.fragment_quesions_bank_search_img, "field 'fragmentQuesionsBankSearchImg'", ImageView.class);
    target.fragmentQuessionBankWithSearchSearchAutoEdtxt = Utils.findRequiredViewAsType(source, R.id.fragment_quession_bank_with_search_search_auto_edtxt, "field 'fragmentQuessionBankWithSearchSearchAutoEdtxt'", AutoCompleteTextView.class);
    target.fragmentQuesionsBankRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_quesions_bank_recycler_view, "field 'fragmentQuesionsBankRecyclerView'", RecyclerView.class);
    // error_sub_view, load_more and no_result_error_title also appear in the other binders; each
    // binder searches for them only inside its own source view.
    target.fragmentQuesionsBankSrRefresh = Utils.findRequiredViewAsType(source, R.id.fragment_quesions_bank_sr_refresh, "field 'fragmentQuesionsBankSrRefresh'", SwipeRefreshLayout.class);
    target.errorSubView = Utils.findRequiredViewAsType(source, R.id.error_sub_view, "field 'errorSubView'", LinearLayout.class);
    target.noResultErrorTitle = Utils.findRequiredViewAsType(source, R.id.no_result_error_title, "field 'noResultErrorTitle'", TextView.class);
    target.loadMore = Utils.findRequiredViewAsType(source, R.id.load_more, "field 'loadMore'", RelativeLayout.class);
    // Same id as logout_btn above, so the listener goes on that very button.
    View view0 = Utils.findRequiredView(source, R.id.logout_btn, "method 'onClick'");
    this.view0 = view0;
    view0.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the view lets onClick tell the logout button from the search image.
        target.onClick(p0);
      }
    });
    View view1 = Utils.findRequiredView(source, R.id.fragment_quesions_bank_search_img, "method 'onClick'");
    this.view1 = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public final void unbind() {
    QuesitionsBankFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeated unbind stops at the guard.
    this.target = null;

    // The fragment keeps no views after unbind; reading these fields then gives null.
    target.logout_btn = null;
    target.fragmentQuesionsBankSFlShimmer = null;
    target.fragmentQuesionsBankSearchImg = null;
    target.fragmentQuessionBankWithSearchSearchAutoEdtxt = null;
    target.fragmentQuesionsBankRecyclerView = null;
    target.fragmentQuesionsBankSrRefresh = null;
    target.errorSubView = null;
    target.noResultErrorTitle = null;
    target.loadMore = null;
    // Detached last, so neither target can call onClick after unbind.
    view0.setOnClickListener(null);
    view0 = null;
    view1.setOnClickListener(null);
    view1 = null;
  }
}
