/*
 * Shows the signed-in user's notifications as a paged list fetched with a bearer token read from
 * preferences, and offers an optional search box. Every fetch goes through loadNotifications,
 * which hands a Retrofit call to the shared view model. The NotificationsObserver registered in
 * onCreate receives the results. The scroll, refresh, key and item-click listeners are each given
 * this fragment. A page-1 load always starts a new list and adapter, and a back press in search
 * mode reloads page 1 without a filter.
 */
package com.example.flashbook.view.fragment.HomeCycle.notification;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.codeProFlashBook.FlashBook.R;
import com.example.flashbook.adapter.NotificationAdapter;
import com.example.flashbook.view.viewModel.ViewModelGetLists;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;
import java.util.List;

import app.util.ApiClient;
import app.util.AppConstants;
import androidx.navigation.NavController;
import app.util.BaseFragment;
import app.util.GeneralResponseObserver;
import app.util.NotificationSearchItemClickListener;
import app.util.KeyEventListener;
import app.util.DialogUtils;
import androidx.navigation.Navigation;
import app.util.NotificationItem;
import app.util.NotificationsObserver;
import app.util.NotificationsPage;
import app.util.NotificationsRefreshListener;
import app.util.PrefsHelper;
import app.util.BackHandler;
import app.util.NotificationsScrollListener;
import app.util.PeopleSearchData;

import retrofit2.Call;

public class NotificationFragment extends BaseFragment implements BackHandler {
    /**
     * Backing list handed to the adapter; a page-1 load replaces it with a new list and builds a
     * matching adapter.
     */
    public ArrayList<NotificationItem> notifications = new ArrayList<>();
    public int position;
    public NavController appHelper;
    public static final int zeroValue = 0;
    public Integer lastPosition;
    public String userToken;
    public NotificationAdapter adapter;
    public ViewModelGetLists viewModel;
    public PeopleSearchData sessionManager;
    public GridLayoutManager layoutManager;
    /**
     * Page number passed to the view model; onCreate and every page-1 load reset it to 1.
     */
    public Integer page = 1;
    public boolean loading = false;
    public String searchText;
    public Integer selectedId;
    public List<String> suggestions = new ArrayList<>();
    /**
     * Chooses between the plain and the search endpoint in loadNotifications, and decides what a
     * back press does.
     */
    public boolean isSearching = false;
    public boolean isShimmerActive;


    @BindView(R.id.fragment_faq_sr_refresh)
    public SwipeRefreshLayout fragmentmentainanceSRF;
    @BindView(R.id.load_more)
    public RelativeLayout loadMore;
    @BindView(R.id.error_sub_view)
    public LinearLayout errorSubView;
    @BindView(R.id.fragment_notification_rv)
    public RecyclerView fragmentNotificationRv;
    @BindView(R.id.ragment_notification_search_img)
    public ImageView ragmentNotificationSearchImg;
    @BindView(R.id.fragment_notification_with_search_auto_edtxt)
    public AutoCompleteTextView fragmentNotificationWithSearchAutoEdtxt;
    @BindView(R.id.no_result_error_title)
    public TextView noResultErrorTitle;
    @BindView(R.id.Fragment_all_users_cards_shimmer)
    public ShimmerFrameLayout FragmentAllUsersCardsShimmer;

    public NotificationFragment() {
        // Required empty public constructor
    }

    @Override
    public void onBackPressed() {
        // While searching, a back press hides the search box, shows the search icon again and
        // reloads page 1 without a filter instead of leaving the screen.
        if (isSearching) {
            fragmentNotificationWithSearchAutoEdtxt.setVisibility(View.GONE);
            ragmentNotificationSearchImg.setVisibility(View.VISIBLE);
            isSearching = false;
            loadNotifications(1);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Builds the request for activPage and starts it through the view model. For page 1 it resets
     * page, the list and the adapter, so results arrive into an empty list. For later pages the
     * current list and adapter are kept so new items can be added. The view model receives the
     * page field, not activPage, so for later pages that field must already hold the right number.
     */
    public void loadNotifications(int activPage) {
        userToken = PrefsHelper.getPrefString(getActivity(), "USER_TOKEN");
        String authToken = "Bearer " + userToken;
        Call<NotificationsPage> call;
        if (activPage ==1)
        {
            page =1;
        }


        if (activPage == 1) {
            notifications = new ArrayList<>();
            adapter = new NotificationAdapter(getActivity(),getContext(),appHelper,notifications);
            fragmentNotificationRv.setAdapter(adapter);
        }
        // In search mode with an empty box the unfiltered endpoint is used, so clearing the text
        // and searching behaves like a normal load.
        if (isSearching) {
            searchText = fragmentNotificationWithSearchAutoEdtxt.getText().toString();
            if (searchText.length() == 0)
                call = ApiClient.getService().getAllNotifications(activPage, authToken);
            else
                call = ApiClient.getService().getAllNotificationsWithSearch(activPage, searchText, authToken);
        } else
            call = ApiClient.getService().getAllNotifications(activPage, authToken);

        // Get data from (Remote API)
        viewModel.getAllNotificationsResponse(getActivity(), errorSubView, page, call, this,
                fragmentmentainanceSRF, loadMore);

    }

    @OnClick(R.id.ragment_notification_search_img)
    public void onClick() {
        // Enters search mode and takes suggestions from the stored people-search data. A null list
        // becomes an empty one so the ArrayAdapter always gets a list; when no such data is
        // stored, the previous suggestions stay.
        isSearching = true;
        fragmentNotificationWithSearchAutoEdtxt.setVisibility(View.VISIBLE);
        if (sessionManager != null) {
            suggestions = sessionManager.getItems();
            if (suggestions == null) {
                suggestions = new ArrayList<>();
            }
        }
        ArrayAdapter<String> myAutocompleteAdapter = new ArrayAdapter<String>(getContext(), R.layout.custam_text_view,
                R.id.text_view_list_item, suggestions);
        fragmentNotificationWithSearchAutoEdtxt.setAdapter(myAutocompleteAdapter);
        ragmentNotificationSearchImg.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        page =1;
        viewModel = new ViewModelProvider(this).get(ViewModelGetLists.class);
        // These observers are tied to the fragment's lifecycle, not the host activity's.
        viewModel.makeGetAllNotificationsResponse().observe(this, new NotificationsObserver(this));
        // View Model of General response
        viewModel.makeGetGeneralResponse().observe(this, new GeneralResponseObserver());

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_notification, container, false);
        // Looked up before the adapter is built, because the adapter is given this NavController.
        appHelper = Navigation.findNavController(getActivity(), R.id.nav_host_fragment);
        sessionManager = PrefsHelper.getPeopleSearch(getActivity());
        setUpActivity();
        homeActivity.setNavVisibility("v");
        homeActivity.refreshNavigation();
        AppConstants.reloadFlag = "false";
        // Binding must happen before any bound view is touched; every view used below comes from
        // this call.
        ButterKnife.bind(this, view);
        DialogUtils.hideKeyboard(getActivity());

        fragmentNotificationWithSearchAutoEdtxt.setOnItemClickListener(new NotificationSearchItemClickListener(this));

        fragmentNotificationWithSearchAutoEdtxt.setOnKeyListener(new KeyEventListener(this));

        layoutManager = new GridLayoutManager(getContext(), 1);
        fragmentNotificationRv.setLayoutManager(layoutManager);
        fragmentNotificationRv.addOnScrollListener(new NotificationsScrollListener(NotificationFragment.this));

        adapter = new NotificationAdapter(getActivity(), getContext(), appHelper, notifications);
        fragmentNotificationRv.setAdapter(adapter);
        // Fetches only when the list is empty, so a fragment instance that still holds items keeps
        // them when its view is rebuilt.
        if (notifications.size() == 0) {
            loadNotifications(1);
        }
        fragmentmentainanceSRF.setOnRefreshListener(new NotificationsRefreshListener(NotificationFragment.this));

        return view;
    }

    @Override
    public void onRetry() {
        loadNotifications(1);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides the loading shimmer on return while it is marked active.
        if(isShimmerActive)
            FragmentAllUsersCardsShimmer.setVisibility(View.GONE);

        // Drop an item that was removed on another screen
        if (AppConstants.itemRemoved == true) {
            // The flag is cleared first so the removal runs once per change. Example: with
            // removedPosition 2 in a list of 5, item 2 is removed and 4 remain. The range refresh
            // then rebinds all 4 rows so their positions match. removedPosition must be a valid
            // index into notifications.
            AppConstants.itemRemoved = false;

            notifications.remove(AppConstants.removedPosition);
            adapter.notifyItemRemoved(AppConstants.removedPosition);
            adapter.notifyItemRangeChanged(0, adapter.getItemCount());
        }


    }

}
