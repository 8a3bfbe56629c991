/*
 * Shows a paged, searchable list of courses and lets the user share one course into groups through
 * a bottom sheet. onCreateView turns the navigation arguments into a course type, status filter,
 * group id and user id, and loadCourses uses them to pick one of four course requests. Results
 * come back through the view model observers registered in onCreate. Page 1 always replaces the
 * list and its adapter. The filter tabs, the search field and the back button all change the same
 * public fields and then reload from page 1, and the scroll, refresh and key listeners receive
 * this fragment to reach that state.
 */
package com.example.flashbook.view.fragment.accountProfile.courses.newCourse;

import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.codeProFlashBook.FlashBook.R;
import com.example.flashbook.adapter.AllCoursesAdapter;
import com.example.flashbook.adapter.MyGroupsToShareAdapter;
import com.example.flashbook.view.viewModel.CourcesVideosViewModel;
import com.example.flashbook.view.viewModel.ViewModelGetLists;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

import androidx.navigation.NavController;
import app.util.GeneralResponseObserver;
import app.util.GroupsResponseObserver;
import app.util.GroupsScrollListener;
import app.util.CoursesRefreshListener;
import app.util.CoursesPage;
import app.util.GroupIdsRequest;
import app.util.CourseShareListener;
import app.util.GroupsPage;
import app.util.EnvironmentGuard;
import androidx.core.content.ContextCompat;
import app.util.CourseData;
import app.util.CardsActionListener;
import app.util.DialogUtils;
import app.util.EditPostCallback;
import app.util.ApiClient;
import app.util.BundleBuilder;
import app.util.BaseFragment;
import app.util.ShareSheetCallback;
import app.util.CoursesFabScrollListener;
import app.util.CoursesEnterKeyListener;
import app.util.CourseScrollListener;
import app.util.CoursesListRefreshListener;
import app.util.CoursesResponseObserver;
import app.util.GroupInfo;
import androidx.navigation.Navigation;
import app.util.PrefsHelper;
import app.util.GeneralResponse;
import app.util.PeopleSearchData;
import app.util.BackHandler;
import app.util.UserData;

import retrofit2.Call;

public class CoursesFragment extends BaseFragment implements CourseShareListener, BackHandler {

    public Integer pageCount;


    public int listPosition;
    public Integer pageLimit;

    public int itemCount;


    public String authToken, authHeader;
    @BindView(R.id.black_shadow_item_ly)
    public LinearLayout blackShadowItemLy;
    @BindView(R.id.no_result_error_title)
    public TextView noResultErrorTitle;
    public View rootView;
    @BindView(R.id.error_sub_view)
    public LinearLayout errorSubView;
    public GridLayoutManager groupsLayoutManager;
    public boolean isLoadingMore = false;


    @BindView(R.id.fragment_cources_create_btu)
    public LinearLayout fragmentCourcesCreateBtu;

    public String groupId = null;
    public String courseType = null;

    /**
     * Page counter passed to the courses view model; loadCourses resets it to 1 whenever page 1 is
     * requested.
     */
    public Integer coursesPage = 1;

    public boolean isRefreshing = false;

    public ViewModelGetLists groupsViewModel;


    public MyGroupsToShareAdapter groupShareAdapter;

    public BottomSheetBehavior bottomSheetBehavior;


    @BindView(R.id.Group_fragment_all_courses_rv)
    public RecyclerView GroupFragmentAllCoursesRv;

    @BindView(R.id.fragment_cources_sr_refresh)
    public SwipeRefreshLayout fragmentCoursesSrRefresh;

    @BindView(R.id.load_more)
    public RelativeLayout loadMore;

    public String courseIdToShare;
    public GridLayoutManager coursesLayoutManager;

    public AllCoursesAdapter courseAdapter;
    public int groupAdminFlag;
    public Integer pageSize;
    /**
     * Status sent with every course request. The code sets it to "carted", "created", "enrolled"
     * or "grouped", and null means no status filter.
     */
    public String statusFilter = null;
    /**
     * Chained assignment: sets both groupsPage and coursesPage to 1 when the instance is built.
     */
    public Integer groupsPage = coursesPage = 1;
    public String defaultFilter = "allgroups";
    public CourcesVideosViewModel coursesViewModel;


    @BindView(R.id.fragment_cources_float_add_group_btn)
    public FloatingActionButton fragmentCourcesFloatAddGroupBtn;

    @BindView(R.id.fragment_cources_title_tv)
    public TextView fragmentCourcesTitleTv;
    @BindView(R.id.fragment_cources_search_img)
    public ImageView fragmentCourcesSearchImg;

    @BindView(R.id.bottom_sheet_share_item_sr_refresh)
    public SwipeRefreshLayout bottomSheetShareItemSrRefresh;

    @BindView(R.id.bottom_sheet_share_item_rec_view)
    public RecyclerView bottomSheetShareItemRecView;

    @BindView(R.id.fragment_cources_cart_img)
    public ImageView fragmentCourcesCartImg;
    /**
     * Groups shown in the share sheet; loadGroups replaces this list with a new one on page 1.
     */
    public ArrayList<GroupInfo> sharedGroups = new ArrayList<>();
    /**
     * Backing list of the course adapter; loadCourses swaps in a new list on page 1 rather than
     * clearing this one.
     */
    public ArrayList<CourseData> courses = new ArrayList<>();
    @BindView(R.id.fragment_cources_filter_ly)
    public LinearLayout fragmentCourcesFilterLy;
    @BindView(R.id.fragment_cources_subscribed_btn)
    public TextView fragmentCourcesSubscribedBtn;
    @BindView(R.id.fragment_cources_created_btn)
    public TextView fragmentCourcesCreatedBtn;
    @BindView(R.id.fragment_cources_carts_btn)
    public TextView fragmentCourcesCartsBtn;

    @BindView(R.id.fragment_cources_with_search_auto_edtxt)
    public AutoCompleteTextView fragmentCourcesWithSearchAutoEdtxt;

    @BindView(R.id.Fragment_all_users_cards_shimmer)
    public ShimmerFrameLayout FragmentAllUsersCardsShimmer;


    public String searchQuery;
    /**
     * When true, onResume reloads page 1 and hides the shimmer placeholder.
     */
    public boolean shouldReloadOnResume;

    /**
     * Non-null selects the user-scoped requests in loadCourses. It can also become an empty string
     * there, which still counts as non-null.
     */
    public String userId;
    public List<String> searchHistory = new ArrayList<>();
    public PeopleSearchData searchHistoryStore;
    /**
     * Stays false only after a search matched a stored term; loadCourses then skips saving the
     * query.
     */
    public boolean isNewSearchTerm = true;
    public boolean isSearching = false;

    public UserData session;
    public NavController navController;


    public int scrollState = 0;
    /** Search mode; the Enter key starts a search in mode 0. */
    public int searchMode;
    /**
     * True while the share sheet is in use; loadGroups does nothing while it is false.
     */
    public boolean isGroupSharing = false;

        /**
         * Set in onCreateView from the window's FLAG_SECURE bit; the environment checks show the
         * exit dialog when it is set.
         */
        public boolean isSecureWindow;


        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Resets paging for a new instance, so the first load always starts from page 1.
            coursesPage = 1;
            coursesViewModel = new ViewModelProvider(this).get(CourcesVideosViewModel.class);
            groupsViewModel = new ViewModelProvider(this).get(ViewModelGetLists.class);

            // The courses observer uses the activity as lifecycle owner, so a page that arrives
            // while this screen waits in the back stack still fills its list; onDestroy removes
            // it. The other two are bound to this fragment.
            coursesViewModel.makeGetAllCoursesResponce().observe(getActivity(), new CoursesResponseObserver(this));

            groupsViewModel.makeGetGeneralResponse().observe(this, new GeneralResponseObserver(this));

            groupsViewModel.makeGetAllGroupsResponce().observe(this, new GroupsResponseObserver(this));

        }

        @Override
        public void onDestroy() {
            // getActivity() can be null after detach, so the observers are only removed while the
            // activity is still reachable.
            if (coursesViewModel != null && getActivity() != null) {
                coursesViewModel.makeGetAllCoursesResponce().removeObservers(getActivity());
            }
            super.onDestroy();
        }



    @SuppressLint("WrongConstant")
    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 and hides the shimmer only when a reload was requested.
        if (shouldReloadOnResume) {
            loadCourses(1);
            FragmentAllUsersCardsShimmer.setVisibility(View.GONE);
        }



        try {
            boolean pending = EnvironmentGuard.startPending;
            // Asks for the phone permission each time the screen resumes without it;
            // onRequestPermissionsResult handles the answer for request code 1.
            if (!EnvironmentGuard.hasPhoneStatePermission(getActivity())) {
                EnvironmentGuard.requestPhonePermission(getActivity());
            }
        } catch (Exception ignored) {
            String x = String.valueOf(ignored);
        }

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-runs the activity setup so the host activity matches the new configuration.
        setUpActivity();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        setUpActivity();
        homeActivity.setNavVisibility("v");

        // With arguments the screen is a filtered view (cart, my courses, group or creator) and
        // the host navigation gets mode "g"; without them it lists all courses in mode "v".
        if (getArguments() != null) {
            groupAdminFlag = getArguments().getInt("isGroupAdmin");
            groupId = getArguments().getString("groupId");
            courseType = getArguments().getString("type");
            userId = getArguments().getString("user_id");
            homeActivity.setNavVisibility("g");


        }
        else {
            homeActivity.setNavVisibility("v");
        }

        // The session is read before any check below that uses its status, role or user id.
        session = PrefsHelper.getUserData(getActivity());

        rootView = inflater.inflate(R.layout.fragment_cources, container, false);

        navController = Navigation.findNavController(getActivity(), R.id.nav_host_fragment);
        // ButterKnife binds the annotated views here, so none of the fields above can be used
        // before this call.
        ButterKnife.bind(this, rootView);
        searchHistoryStore = PrefsHelper.getPeopleSearch(getActivity());


        DialogUtils.hideKeyboard(getActivity());


        try {
            // A user with status 0 who is also flagged by the account status or security mode only
            // gets the contact-admins dialog, and the add button's scroll listener is never
            // attached.
            if (session.getStatus() == 0 && ("no".equalsIgnoreCase(homeActivity.accountStatus) || homeActivity.securityMode == 1)) {
                EnvironmentGuard.showMessageDialog(getActivity(), getString(R.string.ContactWithAdmins) + " S I ");
            }else {
                GroupFragmentAllCoursesRv.addOnScrollListener(new CoursesFabScrollListener(this));
                fragmentCourcesFloatAddGroupBtn.show();
            }
        } catch (Exception ignored) {
        }

        authToken = PrefsHelper.getPrefString(getActivity(), "USER_TOKEN");

        // Every request below sends this value as its authorization header.
        authHeader = "Bearer " + authToken;

        homeActivity.reviewCount = 0;

        if("instructor".equalsIgnoreCase(session.getRole())&&(!"my_cart".equalsIgnoreCase(courseType)&&!"my_courses".equalsIgnoreCase(courseType))){
            fragmentCourcesCreateBtu.setVisibility(View.VISIBLE);}

        // Instructors see both the create button and the "created" tab, whatever the course type.
        if ("instructor".equalsIgnoreCase(session.getRole())) {
            fragmentCourcesCreateBtu.setVisibility(View.VISIBLE);
            fragmentCourcesCreatedBtn.setVisibility(View.VISIBLE);
        }
        if ("my_cart".equalsIgnoreCase(courseType)) {
            fragmentCourcesCartImg.setVisibility(View.GONE);

            fragmentCourcesTitleTv.setText(getString(R.string.my_carts));
            statusFilter = "carted";
        }
        // For "my_courses", instructors start on their created courses and everyone else on the
        // enrolled tab. showEnrolledCourses also triggers a load.
        if ("my_courses".equalsIgnoreCase(courseType)) {
            fragmentCourcesCartImg.setVisibility(View.GONE);
            fragmentCourcesFilterLy.setVisibility(View.VISIBLE);

            fragmentCourcesTitleTv.setText(getString(R.string.my_courses));
            userId = session.getUserId();
            if ("instructor".equalsIgnoreCase(session.getRole())) {
                statusFilter = "created";
            } else {
                showEnrolledCourses();
            }
        }
        if ("grouped".equalsIgnoreCase(courseType)) {
            fragmentCourcesTitleTv.setText(getString(R.string.shared_courses));
            statusFilter = "grouped";

        }
        if ("my_courses_creator".equalsIgnoreCase(courseType)) {
            statusFilter = "created";
            homeActivity.setNavVisibility("g");
            fragmentCourcesTitleTv.setText(getString(R.string.instractor_courses));

        }
        // The share sheet starts hidden; loadGroups expands it once sharing begins.
        bottomSheetBehavior = BottomSheetBehavior.from(rootView.findViewById(R.id.bottom_sheet_share));
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        // Picking a suggestion starts a search from page 1, with the text now in the field as the
        // query.
        fragmentCourcesWithSearchAutoEdtxt.setOnItemClickListener((adapterView, view, position, id) -> {
            isSearching = true;
            loadCourses(coursesPage = 1);

        });
        fragmentCourcesWithSearchAutoEdtxt.setOnKeyListener(new CoursesEnterKeyListener(this));


       coursesLayoutManager = new GridLayoutManager(getContext(), 1);
        GroupFragmentAllCoursesRv.setLayoutManager(coursesLayoutManager);
        // Bitwise test of the window flags: non-zero means FLAG_SECURE is set on the host window.
        isSecureWindow = (getActivity().getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0;

        GroupFragmentAllCoursesRv.addOnScrollListener(new CourseScrollListener(this));
        ///// Cousers Adapter//////
        courseAdapter = new AllCoursesAdapter(courses, navController, getActivity(), getContext(), new CardsActionListener(this,10), courseType);
        GroupFragmentAllCoursesRv.setAdapter(courseAdapter);
        // Loads only when the list is empty, so a view rebuilt while the fragment instance
        // survives keeps the items it already has.
        if (courses.size() == 0) {
            loadCourses(1);
        }


///// Refresh
        fragmentCoursesSrRefresh.setOnRefreshListener(new CoursesListRefreshListener(this));
//// Adapter
        groupsLayoutManager = new GridLayoutManager(getActivity(), 2);
        bottomSheetShareItemRecView.setLayoutManager(groupsLayoutManager);
        bottomSheetShareItemRecView.addOnScrollListener(new GroupsScrollListener(this));
        groupShareAdapter = new MyGroupsToShareAdapter(getActivity(), getContext(), sharedGroups);
        bottomSheetShareItemRecView.setAdapter(groupShareAdapter);
        // Runs at view creation, but loadGroups returns without effect until onGroupSelected has
        // set isGroupSharing.
        if (sharedGroups.size() == 0) {
            loadGroups(1);
        }
        bottomSheetShareItemSrRefresh.setOnRefreshListener(new CoursesRefreshListener(this));

        // Environment checks: the first one that matches shows its dialog
        if (EnvironmentGuard.isGenericEmulator()) {
            EnvironmentGuard.showExitDialog(getContext(), getActivity());
        }

        else if (EnvironmentGuard.isX86Emulator()) {
            EnvironmentGuard.showExitDialog(getContext(), getActivity());
        }
        else if (session.getStatus() == 0 && homeActivity.securityMode == 1) {
            EnvironmentGuard.showMessageDialog(getActivity(), getString(R.string.ContactWithAdmins) + " S I ");
        } else if (EnvironmentGuard.isBluetoothEnabled(getActivity())) {
            EnvironmentGuard.showExitDialog(getContext(), getActivity());
        } else if (EnvironmentGuard.isSpoofedDevice()) {
            EnvironmentGuard.showExitDialog(getActivity(), getActivity());

        } else if (EnvironmentGuard.hasVirtualBoxSharedFolder()) {
            EnvironmentGuard.showExitDialog(getContext(), getActivity());


        } else if (EnvironmentGuard.checkRooted(getContext())) {
            EnvironmentGuard.showExitDialog(getContext(), getActivity());

        } else if (isSecureWindow) {
            EnvironmentGuard.showExitDialog(getContext(), getActivity());

        }
        else if (EnvironmentGuard.checkSignature(getContext(), this.getClass())) {
            EnvironmentGuard.showExitDialog(getContext(), getActivity());

        }

        return rootView;
    }

    /**
     * Builds the course request for the current filters and hands it to the view model together
     * with coursesPage. Page 1 starts over with a new list and adapter, so old rows disappear
     * right away instead of mixing with the new results.
     */
    public void loadCourses(int pageIndex) {
        if (pageIndex == 1) {
            coursesPage = 1;
        }
        if (pageIndex == 1) {
            courses = new ArrayList<>();
            // The adapter built for page 1 here gets an EditPostCallback, while the one from
            // onCreateView gets a CardsActionListener.
            courseAdapter = new AllCoursesAdapter(courses, navController, getActivity(), getContext(), new EditPostCallback(this,11), this.courseType);
            GroupFragmentAllCoursesRv.setAdapter(courseAdapter);
        }
        Call<CoursesPage> data;
        if (isSearching) {
            searchQuery = fragmentCourcesWithSearchAutoEdtxt.getText().toString();
            // An empty search field falls back to the plain, non-search requests, even while
            // search mode is on.
            if (searchQuery.length() != 0) {
                String query = searchQuery;
                // Case-insensitive lookup: it stops at the first match with false, and each
                // mismatch sets true. With an empty history the loop never runs and the previous
                // value stays, for example true from the initial state.
                for (int i = 0; i < searchHistory.size(); i++) {

                    if (searchHistory.get(i).equalsIgnoreCase(query)) {
                        isNewSearchTerm = false;
                        break;
                    } else {
                        isNewSearchTerm = true;
                    }
                }
                // A new term is appended, stored under "PeopleSearch" and used to rebuild the
                // suggestion list. A missing store forces a save even for a known term.
                if (isNewSearchTerm || searchHistoryStore == null) {
                    searchHistory.add(query);
                    searchHistoryStore = new PeopleSearchData(searchHistory);
                    PrefsHelper.putObject(getActivity(), "PeopleSearch", searchHistoryStore);
                    ArrayAdapter<String> _searchAdapter = new ArrayAdapter<>(getContext(), R.layout.custam_text_view,
                            R.id.text_view_list_item, searchHistory);
                    fragmentCourcesWithSearchAutoEdtxt.setAdapter(_searchAdapter);
                }
                // A user id routes to the user-scoped search with statusFilter; otherwise the
                // request is scoped by groupId.
                if (this.userId != null) {
                    data = ApiClient.getService()
                            .getMyCousesOrCartsOrCreatorWithSearch(authHeader, userId, statusFilter, searchQuery, pageIndex);
                } else {
                    data = ApiClient.getService()
                            .getAllCousesWithSearch(authHeader, groupId, statusFilter, searchQuery, pageIndex);
                }
            } else {
                if (this.userId != null) {
                    data = ApiClient.getService().getMyCoursesOrCartsOrCreatorData(pageIndex, userId, statusFilter, authHeader);
                } else {
                    data = ApiClient.getService().getAllCoursesData(pageIndex, groupId, statusFilter, authHeader);
                }
            }
        } else {
            if (this.userId != null) {
                // For cart and enrolled filters the user id is cleared to an empty string, not
                // null, before the request. Later calls therefore still take the user-scoped
                // branch with that empty id.
                if ("carted".equalsIgnoreCase(statusFilter) || "enrolled".equalsIgnoreCase(statusFilter)) {
                    this.userId = "";
                }
                data = ApiClient.getService().getMyCoursesOrCartsOrCreatorData(pageIndex, userId, statusFilter, authHeader);
            } else {
                data = ApiClient.getService().getAllCoursesData(pageIndex, groupId, statusFilter, authHeader);
            }
        }
        // Passes coursesPage, which only a page 1 call resets here; the page number sent in the
        // request is pageIndex itself.
        coursesViewModel.getAllCoursesResponce(getActivity(), errorSubView, data, this, fragmentCoursesSrRefresh, loadMore, coursesPage);
    }

    public void loadGroups(int pageIndex) {
        // Everything happens only during a share. Calling this also shows the dim shadow, attaches
        // the sheet callback and expands the sheet.
        if (isGroupSharing) {
            final BottomSheetBehavior bottomSheetBehaviorLocal = bottomSheetBehavior;
            final LinearLayout blackShadowItemLyLocal = blackShadowItemLy;
            blackShadowItemLyLocal.setVisibility(View.VISIBLE);
            bottomSheetBehaviorLocal.setBottomSheetCallback(new ShareSheetCallback(this, blackShadowItemLyLocal));
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            if (pageIndex == 1) {
                groupsPage = 1;
            }
            if (pageIndex == 1) {
                sharedGroups = new ArrayList<>();
                groupShareAdapter = new MyGroupsToShareAdapter(getActivity(), getContext(), sharedGroups);
                bottomSheetShareItemRecView.setAdapter(groupShareAdapter);
            }
            final Call<GroupsPage> data;
            // Requests the user's groups with an empty second argument for the given page.
            data = ApiClient.getService().getgroups(authHeader, "", pageIndex);
            groupsViewModel.getAllGroupsResponce(getActivity(), errorSubView, data, this, bottomSheetShareItemSrRefresh, loadMore, groupsPage);
        }
    }
    /**
     * Switches to the enrolled tab: it sets filter, type and user id, highlights the "subscribed"
     * button, greys the other two and reloads page 1.
     */
    public void showEnrolledCourses() {
        this.statusFilter = "enrolled";
        this.courseType = "my_courses";
        this.userId = session.getUserId();
        fragmentCourcesSubscribedBtn.setTextColor(ContextCompat.getColor(getContext(), R.color.blue_22));
        fragmentCourcesCreatedBtn.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        fragmentCourcesCartsBtn.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        fragmentCourcesSubscribedBtn.setBackgroundResource(R.drawable.gradient_btn_blue_gray_2_shape);
        fragmentCourcesCreatedBtn.setBackgroundResource(R.drawable.gradient_btn_gray_2_shape);
        fragmentCourcesCartsBtn.setBackgroundResource(R.drawable.gradient_btn_gray_2_shape);

        loadCourses(1);
    }
    @OnClick({R.id.bottom_sheet_share_item_submit_share_btn, R.id.fragment_cources_search_img, R.id.fragment_cources_carts_btn, R.id.fragment_cources_created_btn, R.id.fragment_cources_subscribed_btn, R.id.fragment_cources_cart_img, R.id.fragment_cources_float_add_group_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bottom_sheet_share_item_submit_share_btn:
                // Sharing needs at least one selected group; with none, a warning bar appears and
                // no request is sent.
                if (groupShareAdapter.selectedItems.size() > 0) {
                    GroupIdsRequest body = new GroupIdsRequest();
                    body.setGroupIds(groupShareAdapter.selectedItems);
                    Call<GeneralResponse> data = ApiClient.getService()
                            .couseShareDone(courseIdToShare, body);
                    groupsViewModel.GetGeneralResponse(getActivity(), data, this);
                } else {
                    DialogUtils.showCookieBar(getString(R.string.warning), getString(R.string.must_select_group), getActivity(), R.color.red2);
                }

                break;
            case R.id.fragment_cources_cart_img:
                // Opens this same destination again as the cart view, with the current user's id
                // as its argument.
                Bundle bundle = BundleBuilder.of("type", "my_cart");
                bundle.putString("user_id", session.getUserId());
                navController.navigate(R.id.coursesFragment, bundle, null);
                break;
            case R.id.fragment_cources_carts_btn:
                // The carts and created tabs follow the pattern of showEnrolledCourses: set the
                // filters, recolor the three buttons, then reload page 1.
                this.userId = session.getUserId();
                this.statusFilter = "carted";
                this.courseType = "my_cart";
                fragmentCourcesSubscribedBtn.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                fragmentCourcesCreatedBtn.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                fragmentCourcesCartsBtn.setTextColor(ContextCompat.getColor(getContext(), R.color.blue_22));
                fragmentCourcesSubscribedBtn.setBackgroundResource(R.drawable.gradient_btn_gray_2_shape);
                fragmentCourcesCreatedBtn.setBackgroundResource(R.drawable.gradient_btn_gray_2_shape);
                fragmentCourcesCartsBtn.setBackgroundResource(R.drawable.gradient_btn_blue_gray_2_shape);
                loadCourses(1);
                break;
            case R.id.fragment_cources_created_btn:
                this.userId = session.getUserId();
                this.statusFilter = "created";
                this.courseType = "my_courses_creator";
                fragmentCourcesSubscribedBtn.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                fragmentCourcesCreatedBtn.setTextColor(ContextCompat.getColor(getContext(), R.color.blue_22));
                fragmentCourcesCartsBtn.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                fragmentCourcesSubscribedBtn.setBackgroundResource(R.drawable.gradient_btn_gray_2_shape);
                fragmentCourcesCreatedBtn.setBackgroundResource(R.drawable.gradient_btn_blue_gray_2_shape);
                fragmentCourcesCartsBtn.setBackgroundResource(R.drawable.gradient_btn_gray_2_shape);
                loadCourses(1);
                break;
            case R.id.fragment_cources_subscribed_btn:
                showEnrolledCourses();
                break;
            case R.id.fragment_cources_search_img:
                // Only opens the search UI; nothing is loaded until a suggestion is picked or the
                // Enter key listener fires.
                this.isSearching = true;
                fragmentCourcesWithSearchAutoEdtxt.setVisibility(View.VISIBLE);

                if (searchHistoryStore != null) {
                    searchHistory = searchHistoryStore.getItems();
                    // The stored history may hold no list, so an empty one keeps the ArrayAdapter
                    // below from getting null.
                    if (searchHistory == null)
                        searchHistory = new ArrayList<>();
                }


                ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext(), R.layout.custam_text_view,
                        R.id.text_view_list_item, searchHistory);
                fragmentCourcesWithSearchAutoEdtxt.setAdapter(adapter);

                fragmentCourcesSearchImg.setVisibility(View.GONE);
                break;
            case R.id.fragment_cources_float_add_group_btn:
                navController.navigate(R.id.addCourseInfoFragment, null, null);
                break;
        }
    }

    @Override
    public void onGroupSelected(GroupInfo clickedItem,int position,String bundle) {
        homeActivity.setNavVisibility("g");
        isGroupSharing = true;
        courseIdToShare = bundle;

        loadGroups(1);
    }

    @Override
    public void onRetry() {
    }

    @Override
    public void onBackPressed() {
        // Back closes the share sheet first, then leaves search mode, and only then falls through
        // to the base back handling.
        if (isGroupSharing) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            isGroupSharing = false;
        } else if (isSearching) {
            fragmentCourcesWithSearchAutoEdtxt.setVisibility(View.GONE);

            fragmentCourcesSearchImg.setVisibility(View.VISIBLE);
            isSearching = false;
            // Leaving search reloads page 1; isSearching is already false, so the plain requests
            // are used.
            loadCourses(1);
        } else
            super.onBackPressed();
    }
    @SuppressLint("WrongConstant")
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Request code 1 is the phone permission asked for in onResume.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // With the permission granted, the SIM details are collected through
                // EnvironmentGuard; the result is only turned into a string.
                String x = String.valueOf(EnvironmentGuard.collectSimInfo(getActivity()));
            } else {
                // The raw 1 is Toast.LENGTH_LONG, which is why WrongConstant is suppressed on this
                // method.
                Toast.makeText(getActivity(), "Permission Denied. phone Permission required.", 1).show();
                // Each call runs the first matching branch of onBackPressed. For example, with the
                // share sheet open the first call closes it and the second leaves search or goes
                // back.
                onBackPressed();
                onBackPressed();
            }
        }
    }




}
