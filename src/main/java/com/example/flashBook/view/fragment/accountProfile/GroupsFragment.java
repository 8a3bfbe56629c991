/*
 * Lists groups in a one-column grid with two tabs, the user's own groups and all public groups,
 * with paging and an optional search box that remembers past terms. selectedTab decides which
 * list, adapter and endpoint are used. Both loaders reset page when asked for page 1, let
 * prepareAdapter rebuild the list and adapter for that first page, and hand a Retrofit call to the
 * view model. onCreate registers two observers on the view model with the activity as owner, and
 * onDestroy removes them again. Scroll, refresh and search listeners each receive this fragment
 * and call back into it.
 */
package com.example.flashbook.view.fragment.accountProfile;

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
import com.example.flashbook.adapter.AllGroupAdapter;
import com.example.flashbook.view.viewModel.ViewModelGetLists;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

import app.util.GroupsPagingScrollListener;
import androidx.navigation.NavController;
import app.util.GroupsRefreshListener;
import app.util.DelegatingCallbacks;
import app.util.GroupsObserver;
import app.util.GroupsResponseObserver;
import app.util.GroupsListScrollListener;
import app.util.GroupActionListener;
import app.util.GroupsPage;
import androidx.core.content.ContextCompat;
import app.util.CardsActionListener;
import app.util.DialogUtils;
import app.util.EditPostCallback;
import app.util.ApiClient;
import app.util.BaseFragment;
import app.util.GroupInfo;
import androidx.navigation.Navigation;
import app.util.PrefsHelper;
import app.util.GeneralResponse;
import app.util.ActionDispatcher;
import app.util.PeopleSearchData;
import app.util.BackHandler;
import app.util.SearchItemClickListener;
import app.util.SearchKeyListener;

import retrofit2.Call;

public class GroupsFragment extends BaseFragment implements BackHandler, GroupActionListener {
    @BindView(R.id.Group_fragment_all_group_rv)
    public RecyclerView GroupFragmentAllGroupRv;
    @BindView(R.id.fragment_faq_sr_refresh)
    public SwipeRefreshLayout fragmentmentainanceSRF;
    @BindView(R.id.load_more)
    public RelativeLayout loadMore;
    @BindView(R.id.error_sub_view)
    public LinearLayout errorSubView;
    @BindView(R.id.no_result_error_title)
    public TextView noResultErrorTitle;
    public NavController navigator;
    @BindView(R.id.fragment_groups_float_add_group_btn)
    public FloatingActionButton fragmentGroupsFloatAddGroupBtn;
    public AllGroupAdapter allGroupsAdapter;
    /**
     * Backs the my-groups adapter; prepareAdapter replaces it with a new list on every page-1
     * load.
     */
    public ArrayList<GroupInfo> myGroups = new ArrayList<>();
    /**
     * Backs the all-groups adapter; onGroupAction removes joined groups from it by position.
     */
    public ArrayList<GroupInfo> allGroups = new ArrayList<>();

    public String userToken;
    public String bearerToken;
    public GridLayoutManager gridLayoutManager;
    @BindView(R.id.fragment_groups_search_img)
    public ImageView fragmentGroupsSearchImg;
    public ViewModelGetLists viewModel;
    @BindView(R.id.fragment_groups_mygroups)
    public TextView fragmentGroupsMygroups;
    @BindView(R.id.fragment_groups_allgroups)
    public TextView fragmentGroupsAllgroups;
    @BindView(R.id.Fragment_all_users_cards_shimmer)
    public ShimmerFrameLayout FragmentAllUsersCardsShimmer;
    /**
     * Either "mygroups" or "allgroups"; any value other than "mygroups" is treated as all groups.
     */
    public String selectedTab = "allgroups";
    /**
     * Set to 1 on page-1 loads and tab switches and handed to the view model with each request,
     * separately from the requested page number.
     */
    public Integer page = 1;
    public int pageCount, pageIndex;
    public boolean loading, shimmerPending;
    public Integer totalPages;
    /**
     * The saved search terms, read in onCreateView and written back under the "PeopleSearch" key
     * when a new term is added.
     */
    public PeopleSearchData searchHistory;
    public List<String> searchSuggestions = new ArrayList<>();
    /**
     * Set by the duplicate scan in loadAllGroups; an empty suggestion list skips the scan and
     * leaves the previous value in place.
     */
    public boolean isNotDuplicate = true;
    @BindView(R.id.fragment_groups_with_search_auto_edtxt)
    public AutoCompleteTextView fragmentGroupsWithSearchAutoEdtxt;
    public String searchText;
    /**
     * True while the search box is shown; it makes loadAllGroups use the typed text and makes back
     * close the search first.
     */
    public boolean isSearchMode = false;

    @Override
    public final void onBackPressed() {
        // While searching, back hides the box, shows the search icon again and reloads page 1
        // through loadAllGroups, which now ignores the text because isSearchMode is false.
        if (isSearchMode) {
            fragmentGroupsWithSearchAutoEdtxt.setVisibility(View.GONE);
            fragmentGroupsSearchImg.setVisibility(View.VISIBLE);
            isSearchMode = false;
            loadAllGroups(1);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * For pageCount 3, page keeps its value, prepareAdapter leaves the list alone, and page 3 is
     * requested for the signed-in user's id.
     */
    public final void loadMyGroups(int pageCount) {
        if (pageCount == 1)
            page = 1;

        prepareAdapter(pageCount);

        Call<GroupsPage> call = ApiClient.getService().getgroups(bearerToken, PrefsHelper.getUserData(getActivity()).getId(), pageCount);
        viewModel.getAllGroupsResponce(getActivity(), errorSubView, call, this, fragmentmentainanceSRF, loadMore, page);
    }

    public final void loadAllGroups(int pageCount) {
        if (pageCount == 1)
            page = 1;

        prepareAdapter(pageCount);

        Call<GroupsPage> callAll;
        if (isSearchMode) {
            searchText = fragmentGroupsWithSearchAutoEdtxt.getText().toString();
            if (searchText.length() != 0) {
                // Stops at the first suggestion equal to the text, ignoring case, so
                // isNotDuplicate ends false only when a match exists; for example "math" against
                // ["Math"] gives false.
                for (int i = 0; i < searchSuggestions.size(); i++) {
                    String value = searchText;
                    if (searchSuggestions.get(i).equalsIgnoreCase(value)) {
                        isNotDuplicate = false;
                        break;
                    } else {
                        isNotDuplicate = true;
                    }
                }

                // remember new search terms as suggestions
                if (isNotDuplicate || searchHistory == null) {
                    searchSuggestions.add(searchText);
                    searchHistory = new PeopleSearchData(searchSuggestions);
                    PrefsHelper.putObject(getActivity(), "PeopleSearch", searchHistory);
                    ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), R.layout.custam_text_view, R.id.text_view_list_item, searchSuggestions);
                    fragmentGroupsWithSearchAutoEdtxt.setAdapter(adapter);
                }

                // A non-empty search text uses the search endpoint; empty text or normal mode
                // requests the plain public group list.
                callAll = ApiClient.getService().getpublicgroupsWithSearch(bearerToken, searchText, pageCount);
            } else {
                callAll = ApiClient.getService().getpublicgroups(bearerToken, pageCount);
            }
        } else {
            callAll = ApiClient.getService().getpublicgroups(bearerToken, pageCount);
        }
        viewModel.getAllGroupsResponce(getActivity(), errorSubView, callAll, this, fragmentmentainanceSRF, loadMore, page);
    }

    public final void joinGroup(String groupId) {
        // Reads the token from preferences again instead of using the bearerToken field, then
        // builds the same "Bearer " header.
        userToken = PrefsHelper.getPrefString(getActivity(), "USER_TOKEN");
        String bearer_userToken = new StringBuilder("Bearer ").append(userToken).toString();
        Call<GeneralResponse> callJoinGroup = ApiClient.getService().JoinGroups(groupId, bearer_userToken);
        viewModel.GetGeneralResponse(getActivity(), callJoinGroup, this);
    }

    /**
     * The int action is used as a list position; for type "join" the group at that position is
     * removed from allGroups and the adapter is told. A position outside the list makes remove
     * throw. Every other type only sends the join request.
     */
    @Override
    public final void onGroupAction(GroupInfo group, int action, String type) {
        if (type.equals("join")) {
            joinGroup(group.getId());
            allGroups.remove(action);
            allGroupsAdapter.notifyItemRemoved(action);
            allGroupsAdapter.notifyDataSetChanged();
            allGroupsAdapter.notifyItemRangeChanged(0, allGroupsAdapter.getItemCount());
        } else {
            joinGroup(group.getId());
        }

    }

    @Override
    public final void onRetry() {
    }

    /**
     * Only page 1 replaces the list and adapter of the selected tab; for later pages the existing
     * list and adapter stay in place. The my-groups adapter is not stored in a field, while
     * allGroupsAdapter is.
     */
    public final void prepareAdapter(int pageCount) {
        if (selectedTab.equalsIgnoreCase("mygroups")) {
            if (pageCount == 1) {
                myGroups = new ArrayList<>();
                AllGroupAdapter mygroupAdapter = new AllGroupAdapter(myGroups, navigator, getActivity(), getContext(), new CardsActionListener(GroupsFragment.this, 5), "mygroups");
                GroupFragmentAllGroupRv.setAdapter(mygroupAdapter);
            }
        } else {
            if (pageCount == 1) {
                allGroups = new ArrayList<>();
                allGroupsAdapter = new AllGroupAdapter(allGroups, navigator, getActivity(), getContext(), new DelegatingCallbacks(GroupsFragment.this, 6), "allgroups");
                GroupFragmentAllGroupRv.setAdapter(allGroupsAdapter);
            }
        }
    }

    @OnClick(R.id.fragment_groups_search_img)
    public void onClick() {
        isSearchMode = true;
        fragmentGroupsWithSearchAutoEdtxt.setVisibility(View.VISIBLE);
        if (searchHistory != null) {
            searchSuggestions = searchHistory.getItems();
            if (searchSuggestions == null) {
                searchSuggestions = new ArrayList<>();
            }
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), R.layout.custam_text_view, R.id.text_view_list_item, searchSuggestions);
        fragmentGroupsWithSearchAutoEdtxt.setAdapter(adapter);
        fragmentGroupsSearchImg.setVisibility(View.GONE);
    }

    @OnClick({R.id.fragment_groups_back_btn, R.id.fragment_groups_float_add_group_btn, R.id.fragment_groups_mygroups, R.id.fragment_groups_allgroups})
    public void onClick(View view) {
        // This local page hides the field of the same name; the tab branches copy it into
        // this.page, resetting the field to 1.
        Integer page = 1;
        switch (view.getId()) {
            case R.id.fragment_groups_back_btn:
                navigator.navigate(R.id.settingFragment, null, null);
                break;
            case R.id.fragment_groups_float_add_group_btn:
                navigator.navigate(R.id.createGroupFragment, null, null);
                break;
            case R.id.fragment_groups_mygroups:
                // Switching tabs loads page 1, resets pageIndex and swaps the highlight colours so
                // the chosen tab turns blue.
                this.selectedTab = "mygroups";
                this.page = page;
                loadMyGroups(1);
                pageIndex = 0;
                fragmentGroupsAllgroups.setTextColor(ContextCompat.getColor(getContext(), R.color.blackgray));
                fragmentGroupsMygroups.setTextColor(ContextCompat.getColor(getContext(), R.color.blue_2));
                break;
            case R.id.fragment_groups_allgroups:
                this.selectedTab = "allgroups";
                this.page = page;
                loadAllGroups(1);
                pageIndex = 0;
                fragmentGroupsAllgroups.setTextColor(ContextCompat.getColor(getContext(), R.color.blue_2));
                fragmentGroupsMygroups.setTextColor(ContextCompat.getColor(getContext(), R.color.blackgray));
                break;
        }
    }

    /**
     * Both observers use the activity as lifecycle owner, so an answer that arrives while this
     * screen waits in the back stack still reaches it. onDestroy removes them.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts paging from 1 for every new fragment instance.
        page = 1;
        viewModel = new ViewModelProvider(this).get(ViewModelGetLists.class);
        viewModel.makeGetAllGroupsResponce().observe(getActivity(), new GroupsObserver(this));
        viewModel.makeGetGeneralResponse().observe(getActivity(), new GroupsResponseObserver());
    }

    @Override
    public void onDestroy() {
        // The activity is the observers' owner, so removing them needs it; when the fragment is
        // already detached getActivity returns null and removal is skipped.
        if (viewModel != null && getActivity() != null) {
            viewModel.makeGetAllGroupsResponce().removeObservers(getActivity());
            viewModel.makeGetGeneralResponse().removeObservers(getActivity());
        }
        super.onDestroy();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_groups, container, false);
        navigator = Navigation.findNavController(getActivity(), R.id.nav_host_fragment);
        // Search history is loaded before binding so that the search click can offer stored terms
        // at once.
        searchHistory = PrefsHelper.getPeopleSearch(getActivity());
        ButterKnife.bind(this, view);
        setUpActivity();
        homeActivity.setNavVisibility("g");
        DialogUtils.hideKeyboard(getActivity());
        // Two scroll listeners are attached, this one and GroupsPagingScrollListener below; both
        // receive this fragment.
        GroupFragmentAllGroupRv.addOnScrollListener(new GroupsListScrollListener(this));

        fragmentGroupsFloatAddGroupBtn.show();
        userToken = PrefsHelper.getPrefString(getActivity(), "USER_TOKEN");
        bearerToken = new StringBuilder("Bearer ").append(userToken).toString();
        fragmentGroupsWithSearchAutoEdtxt.setOnItemClickListener(new SearchItemClickListener(this));

        fragmentGroupsWithSearchAutoEdtxt.setOnKeyListener(new SearchKeyListener(this));

        // Cleared first so that, on the my-groups tab, no adapter from an earlier view is kept in
        // the field.
        allGroupsAdapter = null;
        gridLayoutManager = new GridLayoutManager(getContext(), 1);
        GroupFragmentAllGroupRv.setLayoutManager(gridLayoutManager);

        GroupFragmentAllGroupRv.addOnScrollListener(new GroupsPagingScrollListener(this));
        // Rebuilds an adapter over the lists this instance already holds, with different callbacks
        // than prepareAdapter uses; a later page-1 load replaces it.
        if (selectedTab.equalsIgnoreCase("mygroups")) {
            AllGroupAdapter mygroupAdapter = new AllGroupAdapter(myGroups, navigator, getActivity(), getContext(), new ActionDispatcher(GroupsFragment.this, 5), "mygroups");
            GroupFragmentAllGroupRv.setAdapter(mygroupAdapter);
        } else {
            allGroupsAdapter = new AllGroupAdapter(allGroups, navigator, getActivity(), getContext(), new EditPostCallback(GroupsFragment.this, 6), "allgroups");
            GroupFragmentAllGroupRv.setAdapter(allGroupsAdapter);
        }
        // Only the selected tab loads, and only when its list is empty, so a returning fragment
        // keeps the groups it already shows.
        if (selectedTab.equalsIgnoreCase("mygroups")) {
            if (myGroups.size() == 0)
                loadMyGroups(1);
        } else {
            if (allGroups.size() == 0)
                loadAllGroups(1);
        }

        fragmentmentainanceSRF.setOnRefreshListener(new GroupsRefreshListener(this));
        return view;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // When shimmerPending is true, resuming hides the shimmer placeholder.
        if (shimmerPending) {
            FragmentAllUsersCardsShimmer.setVisibility(View.GONE);
        }
    }
}
