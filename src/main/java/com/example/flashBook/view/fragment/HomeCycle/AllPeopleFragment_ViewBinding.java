/*
 * Connects AllPeopleFragment to its inflated layout. The constructor looks up five views by id and
 * stores them in the fragment's public fields, then gives the back button a debounced listener
 * that forwards to the fragment's onClick(View). unbind undoes both steps. It may run only once
 * per binder, because a second call finds target already cleared.
 */
package com.example.flashbook.view.fragment.HomeCycle;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.codeProFlashBook.FlashBook.R;

/**
 * Binds the views and click handlers of AllPeopleFragment by id, as ButterKnife's generated binder does. A
 * missing view, or a view of another type, makes the constructor throw.
 */
public class AllPeopleFragment_ViewBinding implements Unbinder {
  public AllPeopleFragment target;
  public View view0;

  public AllPeopleFragment_ViewBinding(final AllPeopleFragment target, View source) {
    this.target = target;

    target.searchAuto = Utils.findRequiredViewAsType(source, R.id.fragment_all_people_search_auto, "field 'searchAuto'", AutoCompleteTextView.class);
    target.peopleRv = Utils.findRequiredViewAsType(source, R.id.fragment_all_people_rv, "field 'peopleRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_all_people_sr_refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.errorSubView = Utils.findRequiredViewAsType(source, R.id.error_sub_view, "field 'errorSubView'", LinearLayout.class);
    target.loadMore = Utils.findRequiredViewAsType(source, R.id.load_more, "field 'loadMore'", RelativeLayout.class);
    // The back button is looked up as a plain View, so its type is not checked. The binder keeps
    // it in the field view0 because unbind needs it after this local is gone.
    View view0 = Utils.findRequiredView(source, R.id.fragment_all_people_back_btn, "method 'onClick'");
    this.view0 = view0;
    view0.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public final void unbind() {
    AllPeopleFragment target = this.target;
    // Because this.target is cleared before the fragment's fields are nulled, a second unbind call
    // throws here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchAuto = null;
    target.peopleRv = null;
    target.refreshLayout = null;
    target.errorSubView = null;
    target.loadMore = null;
    view0.setOnClickListener(null);
    // Assigns the binder's own field, since unbind declares no local named view0.
    view0 = null;
  }
}
