/*
 * Shows paged revision statistics in a one-column grid with pull-to-refresh and load-more paging.
 * loadStatistics builds a bearer-token request for a page and hands it to the lists view model,
 * together with the page index and the error, refresh and load-more views. Results return through
 * an observer tied to the activity's lifecycle, which onDestroy removes. items and pageIndex live
 * on the fragment instance, so a recreated view reuses rows already loaded instead of fetching
 * again. The "from" argument decides whether a success toast shows and whether back also pops the
 * navigation stack.
 */
package com.example.flashbook.view.fragment.accountProfile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.codeProFlashBook.FlashBook.R;
import com.example.flashbook.adapter.StatisticsAdapter;
import com.example.flashbook.view.viewModel.ViewModelGetLists;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;

import app.util.ApiClient;
import app.util.BackHandler;
import app.util.BaseFragment;
import app.util.DialogUtils;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import app.util.PrefsHelper;
import app.util.RevisionResultsPage;
import app.util.StatisticItem;
import app.util.StatisticRefreshListener;
import app.util.StatisticScrollListener;
import app.util.StatisticsResponseObserver;

import retrofit2.Call;

public class StatisticFragment extends BaseFragment implements BackHandler {


    @BindView(R.id.statistics_item_not_reviewed_num_tv)
    public TextView statisticsItemNotReviewedNumTv;

    @BindView(R.id.fragment_statistics_rv)
    public RecyclerView fragmentStatisticsRv;
    @BindView(R.id.statistics_item_top_part)
    public LinearLayout statisticsItemTopPart;
    @BindView(R.id.statistics_item_easy_num_tv)
    public TextView statisticsItemReviewedNumTv;
    @BindView(R.id.Fragment_all_users_cards_shimmer)
    public ShimmerFrameLayout FragmentAllUsersCardsShimmer;
    @BindView(R.id.fragment_statistics_sr_refresh)
    public SwipeRefreshLayout fragmentStatisticsSrRefresh;
    @BindView(R.id.error_sub_view)
    public LinearLayout errorSubView;
    @BindView(R.id.no_result_error_title)
    public TextView noResultErrorTitle;
    @BindView(R.id.load_more)
    public RelativeLayout loadMore;
    public String authToken;
    public StatisticsAdapter adapter;
    public NavController navController;
    public Bundle arguments;
    public Integer pageIndex = 1;
    public ArrayList<StatisticItem> items = new ArrayList<>();
    public GridLayoutManager layoutManager;
    public boolean isLoading = false;
    public ViewModelGetLists viewModel;
    public Integer previousPage;
    public int pendingCount, loadedCount;
    public boolean showShimmer;
    public String source;

    @OnClick({R.id.fragment_statistic_back_btn, R.id.fragment_statistics_review_now_btn, R.id.fragment_statistics_rv})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.fragment_statistics_review_now_btn:
                arguments = new Bundle();
                // The text "urgant" is sent as the revisionType value exactly as written.
                arguments.putString("revisionType", "urgant");
                navController.navigate(R.id.subNotificationFragment, arguments, null);
                break;
            case R.id.fragment_statistic_back_btn:
                onBackPressed();
                break;
        }
    }

    public final void loadStatistics(int page) {
        authToken = PrefsHelper.getPrefString(getActivity(), "USER_TOKEN");
        String auth = new StringBuilder("Bearer ").append(authToken).toString();
        // Page 1 resets pageIndex. Whenever pageIndex is then 1, the list and adapter are
        // replaced, so a refresh discards old rows before page 1 arrives.
        if (page == 1) {
            pageIndex = 1;
        }
        if (pageIndex == 1) {
            items = new ArrayList<>();
            adapter = new StatisticsAdapter(getActivity(), items);
            fragmentStatisticsRv.setAdapter(adapter);
        }
        // The request asks for the page argument, while the view model receives pageIndex.
        Call<RevisionResultsPage> call = ApiClient.getService().revisionResults(auth, page);
        viewModel.getStatisticsResponce(getActivity(), errorSubView,
                call, pageIndex, StatisticFragment.this, fragmentStatisticsSrRefresh, loadMore);
    }

    @Override
    public void onRetry() {
        loadStatistics(1);
    }

    @Override
    public void onBackPressed() {
        // The comparison ignores case, and a null source counts as not coming from settings. In
        // that case the navigation stack is popped and the base back handling still runs.
        if (!"setting".equalsIgnoreCase(source)) {
            navController.popBackStack();
        }
        super.onBackPressed();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pageIndex = 1;
        viewModel = new ViewModelProvider(this).get(ViewModelGetLists.class);
        // The observer is tied to the activity, so it outlives this fragment; without the removal
        // in onDestroy, each new instance would add another observer.
        viewModel.makeGetStatisticsResponce().observe(getActivity(), new StatisticsResponseObserver(StatisticFragment.this));
        showShimmer = true;
    }

    @Override
    public void onDestroy() {
        if (viewModel != null && getActivity() != null) {
            // removeObservers(activity) drops every observer this LiveData holds for the activity
            // owner, not only the one added here.
            viewModel.makeGetStatisticsResponce().removeObservers(getActivity());
        }
        super.onDestroy();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        if (getArguments() != null) {
            source = getArguments().getString("from");
        }
        View view = inflater.inflate(R.layout.fragment_statistics, container, false);
        navController = Navigation.findNavController(getActivity(), R.id.nav_host_fragment);
        if (!"setting".equalsIgnoreCase(source)) {
            // Shown on every view creation unless the fragment was opened from settings.
            DialogUtils.showToast(getActivity(), "Success Revision Ended");
        }
        setUpActivity();
        homeActivity.setNavVisibility("g");
        ButterKnife.bind(this, view);
        // When showShimmer is true, the shimmer placeholder is hidden.
        if (showShimmer)
            FragmentAllUsersCardsShimmer.setVisibility(View.GONE);
        // A span count of 1 lays the grid out as a single column.
        layoutManager = new GridLayoutManager(getContext(), 1 );
        fragmentStatisticsRv.setLayoutManager(layoutManager);
        fragmentStatisticsRv.addOnScrollListener(new StatisticScrollListener(StatisticFragment.this));
        fragmentStatisticsRv.setItemAnimator(new DefaultItemAnimator());
        // The new adapter wraps the existing list, so a recreated view shows the rows already
        // loaded.
        adapter = new StatisticsAdapter(getActivity(), items);
        fragmentStatisticsRv.setAdapter(adapter);
        // The first page is fetched only while the list is empty; later views skip the request.
        if (items.size() == 0)
            loadStatistics(1);
        // Refreshing goes through a listener that is given this fragment.
        fragmentStatisticsSrRefresh.setOnRefreshListener(new StatisticRefreshListener(StatisticFragment.this));
        return view;

    }
}
