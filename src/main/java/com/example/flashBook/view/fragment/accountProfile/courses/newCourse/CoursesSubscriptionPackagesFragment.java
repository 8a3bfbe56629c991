/*
 * Shows the subscription packages for a course in a two-column grid, with a search box whose terms
 * are kept as history in preferences. onCreate creates the view models and subscribes
 * PackagesResponseObserver and PackagesGeneralResponseObserver; onCreateView then binds the views,
 * sets the listeners, and loads packages when the list is empty. loadPackages always restarts from
 * page one with a new list and adapter, records the search term when the box is open, and passes
 * the request to packagesViewModel along with the error, refresh and load-more views it updates. A
 * chain of environment checks, run after the first load, may show an exit dialog.
 */
package com.example.flashbook.view.fragment.accountProfile.courses.newCourse;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.codeProFlashBook.FlashBook.R;
import com.example.flashbook.adapter.SubscriptionPackagesAdapter;
import com.example.flashbook.view.viewModel.CourcesVideosViewModel;
import com.example.flashbook.view.viewModel.ViewModelGetLists;

import java.util.ArrayList;

import androidx.navigation.NavController;
import app.util.ListResponse;
import app.util.EnvironmentGuard;
import app.util.CourseData;
import app.util.DialogUtils;
import app.util.ApiClient;
import app.util.PackagesSearchItemClickListener;
import app.util.PackagesSearchKeyListener;
import app.util.BaseFragment;
import app.util.PackagesRefreshListener;
import app.util.PackagesResponseObserver;
import androidx.navigation.Navigation;
import app.util.PackagesGeneralResponseObserver;
import app.util.PrefsHelper;
import app.util.PeopleSearchData;
import app.util.BackHandler;

import retrofit2.Call;

public class CoursesSubscriptionPackagesFragment extends BaseFragment implements BackHandler {
    @BindView(R.id.fragment_cources_subscription_packages_with_search_auto_edtxt) public AutoCompleteTextView fragmentCourcesSubscriptionPackagesWithSearchAutoEdtxt;
    @BindView(R.id.fragment_cources_subscription_packages_search_img) public ImageView fragmentCourcesSubscriptionPackagesSearchImg;
    @BindView(R.id.fragment_cources_subscription_packages_sr_refresh) public SwipeRefreshLayout fragmentCourcesSubscriptionPackagesSrRefresh;

    public Integer page;
    public String searchText, groupFilter;
    public ViewModelGetLists generalViewModel;
    public boolean searchVisible;
    public SubscriptionPackagesAdapter packagesAdapter;
    @BindView(R.id.fragment_cources_subscription_packages_all_courses_rv) public RecyclerView fragmentCourcesSubscriptionPackagesAllCoursesRv;
    @BindView(R.id.error_sub_view) public LinearLayout errorSubView;
    public View rootView;
    @BindView(R.id.load_more) public RelativeLayout loadMore;
    @BindView(R.id.no_result_error_title) public TextView noResultErrorTitle;
    public ArrayList packages = new ArrayList();
    public int pageNumber;
    public PeopleSearchData searchHistory;
    public ArrayList searchSuggestions = new ArrayList();
    public boolean isUniqueSearch = true;
    public NavController dataProvider;
    public CourcesVideosViewModel packagesViewModel;
    public CourseData courseData;

    /**
     * Defaults applied before any lifecycle call: search hidden, page 1, groupFilter "allgroups".
     */
    public CoursesSubscriptionPackagesFragment() {
        searchVisible = false;
        groupFilter = "allgroups";
        page = 1;
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        if (this.getArguments() != null)
            courseData = (CourseData) getArguments().getSerializable("courseData");
        this.rootView = inflater.inflate(R.layout.fragment_cources_subscription_packages, container, false);
        setUpActivity();
        homeActivity.setNavVisibility("g");
        this.dataProvider = Navigation.findNavController(getActivity(), R.id.nav_host_fragment);
        ButterKnife.bind(this, this.rootView);
        this.searchHistory = PrefsHelper.getPeopleSearch(getActivity());
        DialogUtils.hideKeyboard(getActivity());
        PrefsHelper.getPrefString(getActivity(), "USER_TOKEN");
        final Bundle bundle = new Bundle();
        this.fragmentCourcesSubscriptionPackagesWithSearchAutoEdtxt.setOnItemClickListener(new PackagesSearchItemClickListener(this));
        this.fragmentCourcesSubscriptionPackagesWithSearchAutoEdtxt.setOnKeyListener(new PackagesSearchKeyListener(this));
        // Two columns, so packages fill the grid two per row.
        this.fragmentCourcesSubscriptionPackagesAllCoursesRv.setLayoutManager(new GridLayoutManager(this.getContext(), 2));
        // n becomes 1 when the window flags have bit 0x2000 set; a set bit leads to the exit
        // dialog in the checks below.
        int n = 0;
        if ((this.getActivity().getWindow().getAttributes().flags & 0x2000) != 0x0) {
            n = 1;
        }
        // The adapter holds the packages list passed to it; loadPackages replaces both together.
        this.fragmentCourcesSubscriptionPackagesAllCoursesRv.setAdapter(this.packagesAdapter = new SubscriptionPackagesAdapter(packages, this.dataProvider, this.getActivity(), this.getContext(),courseData));
        if (this.packages.size() == 0) {
            this.loadPackages(1);
        }
        // Unlike on the reviews screen, the refresh listener is attached before the checks and in
        // every case.
        this.fragmentCourcesSubscriptionPackagesSrRefresh.setOnRefreshListener(new PackagesRefreshListener(this));
        // The checks run in order and stop at the first that returns true, which shows the exit
        // dialog; when all of them pass, nothing more happens.
        if (EnvironmentGuard.isGenericEmulator()) {
            EnvironmentGuard.showExitDialog(this.getContext(), this.getActivity());
        } else if (EnvironmentGuard.isX86Emulator()) {
            EnvironmentGuard.showExitDialog(this.getContext(), this.getActivity());
        } else if (EnvironmentGuard.isBluetoothEnabled(this.getActivity())) {
            EnvironmentGuard.showExitDialog(this.getContext(), this.getActivity());
        } else {
            this.setUpActivity();
            if (EnvironmentGuard.isSpoofedDevice()) {
                EnvironmentGuard.showExitDialog(this.getActivity(), this.getActivity());
            } else if (EnvironmentGuard.hasVirtualBoxSharedFolder()) {
                EnvironmentGuard.showExitDialog(this.getContext(), this.getActivity());
            } else if (EnvironmentGuard.checkRooted(this.getContext())) {
                EnvironmentGuard.showExitDialog(this.getContext(), this.getActivity());
            } else if (n != 0) {
                EnvironmentGuard.showExitDialog(this.getContext(), this.getActivity());
            } else if (EnvironmentGuard.checkSignature(this.getContext(), this.getClass())) {
                EnvironmentGuard.showExitDialog(this.getContext(), this.getActivity());
            }
        }
        return this.rootView;
    }

    /**
     * The pageNumber argument is not read: page is set to 1 and the list and adapter are rebuilt
     * on each call, so every call shows a fresh first page.
     */
    public final void loadPackages(final int pageNumber) {
        final int page = 1;
        this.page = page;
        final Call<ListResponse> call2;

        this.packages = new ArrayList();
        this.fragmentCourcesSubscriptionPackagesAllCoursesRv.setAdapter(this.packagesAdapter = new SubscriptionPackagesAdapter(packages, this.dataProvider, this.getActivity(), this.getContext(),courseData));
        if (this.searchVisible) {
            this.searchText = this.fragmentCourcesSubscriptionPackagesWithSearchAutoEdtxt.getText().toString();
            // Terms are compared ignoring case; with history ["Gold"], typing "gold" matches and
            // nothing is added. On an empty history the loop does not run and isUniqueSearch keeps
            // its previous value, but a null searchHistory still forces the add.
            if (this.searchText.length() != 0) {
                final String text = this.searchText;
                for (int i = 0; i < this.searchSuggestions.size(); ++i) {
                    if (((String) this.searchSuggestions.get(i)).equalsIgnoreCase(text)) {
                        this.isUniqueSearch = false;
                        break;
                    } else {
                        this.isUniqueSearch = true;
                    }
                }
                // New terms are appended, saved under "PeopleSearch" and set as the box's
                // suggestion adapter; this is the only place that adapter is set.
                if (this.isUniqueSearch || null == this.searchHistory) {
                    this.searchSuggestions.add(text);
                    this.searchHistory = new PeopleSearchData(this.searchSuggestions);
                    PrefsHelper.putObject(this.getActivity(), "PeopleSearch", this.searchHistory);
                    final ArrayAdapter arrayAdapter = new ArrayAdapter(this.getContext(), R.layout.custam_text_view, R.id.text_view_list_item, this.searchSuggestions);
                    this.fragmentCourcesSubscriptionPackagesWithSearchAutoEdtxt.setAdapter(arrayAdapter);
                }
                // Every branch builds the same getPackagesDetailsList request, so the search text
                // affects only the saved history, not which packages load.
                call2=ApiClient.getService().getPackagesDetailsList();
            } else {
                call2=ApiClient.getService().getPackagesDetailsList();
            }
        } else {
            call2=ApiClient.getService().getPackagesDetailsList();
        }

        // The page field, always 1 here, goes to the view model with the views it updates; the
        // result arrives through PackagesResponseObserver.
        this.packagesViewModel.getAllPackageDetailsResponce(this.getActivity(), this.errorSubView, call2, this, this.fragmentCourcesSubscriptionPackagesSrRefresh, this.loadMore, this.page);
    }

    @OnClick({R.id.fragment_cources_subscription_packages_search_img, R.id.fragment_cources_subscription_packages_back_btn})
    public void onClick(View view) {
        // The back button leaves the screen or closes search; the only other bound view, the
        // search image, opens the box in its place.
        if (view.getId() == R.id.fragment_cources_subscription_packages_back_btn) {
            this.onBackPressed();
        } else {
            this.fragmentCourcesSubscriptionPackagesWithSearchAutoEdtxt.setVisibility(View.VISIBLE);
            this.fragmentCourcesSubscriptionPackagesSearchImg.setVisibility(View.GONE);
            this.searchVisible = true;
            // The saved history is taken in, so that a new search adds to it.
            if (this.searchHistory != null && this.searchHistory.getItems() != null) {
                this.searchSuggestions = new ArrayList(this.searchHistory.getItems());
            }
        }
    }

    @Override
    public final void onBackPressed() {
        if (this.searchVisible) {
            this.fragmentCourcesSubscriptionPackagesWithSearchAutoEdtxt.setVisibility(View.GONE);
            this.fragmentCourcesSubscriptionPackagesSearchImg.setVisibility(View.VISIBLE);
            this.searchVisible = false;
            this.loadPackages(1);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onRetry() {

    }

    @Override
    public final void onCreate(@Nullable final Bundle bundle) {
        super.onCreate(bundle);
        this.page = 1;
        this.packagesViewModel = new ViewModelProvider(this).get(CourcesVideosViewModel.class);
        this.generalViewModel = new ViewModelProvider(this).get(ViewModelGetLists.class);
        this.packagesViewModel.makeGetAllPackageDetailsResponce().observe(this, new PackagesResponseObserver(this));
        // Unlike the packages observer, the general-response observer is created without a
        // reference to this fragment.
        this.generalViewModel.makeGetGeneralResponse().observe(this, new PackagesGeneralResponseObserver());

    }
}
