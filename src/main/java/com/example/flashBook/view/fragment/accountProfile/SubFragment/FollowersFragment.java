/*
 * Shows a paged list of a user's followers or followings, with an optional search field backed by
 * a saved history of past queries. onCreate registers observers on a fragment-scoped view model.
 * onCreateView reads the arguments, sets the title and follow type, wires the list, search field
 * and refresh listener, and starts the first load. loadFollowers chooses a search or plain service
 * call and hands it, with the views to update and the current page, to that view model. The
 * searchActive flag decides which call is made, and a back press closes search before leaving the
 * screen.
 */
package com.example.flashbook.view.fragment.accountProfile.SubFragment;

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
import com.example.flashbook.adapter.AllPeopleFollowAndStudentsAdapter;
import com.example.flashbook.view.viewModel.ViewModelGetLists;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;
import java.util.List;

import app.util.AllUsersObserver;
import app.util.AllUsersResponse;
import app.util.ApiClient;
import app.util.BackHandler;
import app.util.BaseFragment;
import app.util.FollowersItemClickListener;
import app.util.GeneralResponse;
import app.util.GeneralResponseObserver;
import app.util.GroupMember;
import app.util.ItemActionListener;
import androidx.navigation.Navigation;
import androidx.navigation.NavController;
import app.util.PrefsHelper;
import app.util.RefreshListener;
import app.util.ScrollListener;
import app.util.PeopleSearchData;
import app.util.SearchKeyListener;

import retrofit2.Call;

public class FollowersFragment extends BaseFragment implements ItemActionListener,
        BackHandler {


    /**
     * Bundle keys read in onCreateView; FOLLOWING and FOLLOWERS are the values sent to the service
     * as followType.
     */
    private static final String TYPE = "type";
    private static final String FROM = "from";
    private static final String FOLLOWINGS = "followings";
    private static final String FOLLOWING = "following";
    private static final String FOLLOWERS = "followers";

    public String userToken;
    public String userId;

    public GridLayoutManager gridLayoutManager;
    /**
     * Backing list handed to the adapter; a first-page load replaces it with a new list rather
     * than clearing it.
     */
    public ArrayList userList = new ArrayList<>();
    public AllPeopleFollowAndStudentsAdapter peopleAdapter;

    public ViewModelGetLists viewModel;

    public NavController accountHelper;
    public String followType;
    public String type;
    public String fromScreen;
    @BindView(R.id.fragment_followers_rec_view)
    public RecyclerView fragmentFollowersRecView;

    @BindView(R.id.Fragment_all_users_cards_shimmer)
    public ShimmerFrameLayout FragmentAllUsersCardsShimmer;

    @BindView(R.id.fragment_followers_sr_refresh)
    public SwipeRefreshLayout fragmentFollowersSrRefresh;
    public String authorization;

    public boolean isLoading = false;
    public boolean searchActive = false;
    public int itemCount;
    public Integer firstVisibleItem;
    public Integer totalItemCount;
    public boolean shimmerShown;
    /**
     * Page number passed to the view model; loadFollowers resets it to 1 only when page 1 is
     * requested.
     */
    public Integer page = 1;
    @BindView(R.id.load_more)
    public RelativeLayout loadMore;
    @BindView(R.id.error_sub_view)
    public LinearLayout errorSubView;
    @BindView(R.id.no_result_error_title)
    public TextView noResultErrorTitle;
    @BindView(R.id.fragment_followers_title_tv)
    public TextView fragmentFollowersTitleTv;
    @BindView(R.id.fragment_followers_search_img)
    public ImageView fragmentAllFollowersSearchImg;
    @BindView(R.id.fragment_followers_with_search_auto_edtxt)
    public AutoCompleteTextView fragmentFollowersWithSearchAutoEdtxt;


    public List<GroupMember> members;
    public List<GroupMember> pendingRequests;


    public String searchText;
    public List<String> searchSuggestions = new ArrayList<>();
    public PeopleSearchData searchHistory;
    /**
     * Keeps its last value when the suggestion list is empty, because the matching loop in
     * loadFollowers then runs zero times.
     */
    public boolean isNewQuery = true;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        page = 1;
        viewModel = new ViewModelProvider(this).get(ViewModelGetLists.class);
        // Both observers are bound to the fragment's lifecycle, not the activity's.
        viewModel.makeGetAllUserMainDataResponce().observe(this, new AllUsersObserver(this));
        viewModel.makeGetGeneralResponse().observe(this, new GeneralResponseObserver());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Without arguments, type stays null and the screen falls into the followers branch below,
        // with a null userId.
        if (getArguments() != null) {
            type = getArguments().getString(TYPE);
            fromScreen = getArguments().getString(FROM);
            userId = getArguments().getString("UserId");
            String notificationId = getArguments().getString("notificationId");
            members = (List<GroupMember>) getArguments().getSerializable("members");
            pendingRequests = (List<GroupMember>) getArguments().getSerializable("pendingrequest");
            int mIsGroupAdmin = getArguments().getInt("isGroupAdmin");
            String destnation = getArguments().getString("destnation");
            String strImage = getArguments().getString("groupId");


        }

        View view = inflater.inflate(R.layout.fragment_followers, container, false);


        // The NavController comes from the activity's nav host and is handed to each adapter this
        // class creates.
        accountHelper = Navigation.findNavController(getActivity(), R.id.nav_host_fragment);
        searchHistory = PrefsHelper.getPeopleSearch(getActivity());
        ButterKnife.bind(this, view);
        setUpActivity();
        homeActivity.setNavVisibility("g");


        userToken = PrefsHelper.getPrefString(getActivity(), "USER_TOKEN");
        // A stored token "abc" gives the header value "Bearer abc".
        authorization = new StringBuilder("Bearer ").append(userToken).toString();

        // Calling equalsIgnoreCase on the constant keeps a null type from throwing: null or any
        // other value selects followers, while "Followings" or "followings" selects following.
        if (FOLLOWINGS.equalsIgnoreCase(type)) {
            followType = FOLLOWING;
            fragmentFollowersTitleTv.setText(getString(R.string.following));
        } else {
            followType = FOLLOWERS;
            fragmentFollowersTitleTv.setText(getString(R.string.follower));

        }

        fragmentFollowersWithSearchAutoEdtxt.setOnItemClickListener(new FollowersItemClickListener(this));
        fragmentFollowersWithSearchAutoEdtxt.setOnKeyListener(new SearchKeyListener(this));
        // A span count of 1 lays the grid out as a single-column list.
        gridLayoutManager = new GridLayoutManager(getContext(), 1);
        fragmentFollowersRecView.setLayoutManager(gridLayoutManager);
        fragmentFollowersRecView.addOnScrollListener(new ScrollListener(this));
        peopleAdapter = new AllPeopleFollowAndStudentsAdapter(userList, accountHelper, getActivity(), getContext(), this, fromScreen, type, null);
        fragmentFollowersRecView.setAdapter(peopleAdapter);

        // The fetch runs only when the list is empty, so a view rebuilt over a list that still
        // holds data just rebinds it to the new adapter.
        if (userList.size() == 0)
            loadFollowers(1);
        fragmentFollowersSrRefresh.setOnRefreshListener(new RefreshListener(this));
        return view;
    }

    /**
     * The back button goes through onBackPressed so an open search closes first, and the search
     * icon opens the field filled with the stored history.
     */
    @OnClick({R.id.fragment_followers_back_btn,
            R.id.fragment_followers_search_img})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fragment_followers_back_btn:
                onBackPressed();
                break;

            case R.id.fragment_followers_search_img:
                searchActive = true;
                fragmentFollowersWithSearchAutoEdtxt.setVisibility(View.VISIBLE);
                // With no stored history, the current suggestion list (empty at first) is kept.
                if (searchHistory != null) {
                    searchSuggestions = searchHistory.getItems();
                    if (searchSuggestions == null) {
                        searchSuggestions = new ArrayList<>();

                    }
                }
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext(),
                        R.layout.custam_text_view,
                        R.id.text_view_list_item,
                        searchSuggestions);

                fragmentFollowersWithSearchAutoEdtxt.setAdapter(adapter);
                fragmentAllFollowersSearchImg.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public final void onBackPressed() {

        // searchActive is cleared before loadFollowers runs, so the reload asks for page 1 without
        // the query.
        if (searchActive) {
            fragmentFollowersWithSearchAutoEdtxt.setVisibility(View.GONE);
            fragmentAllFollowersSearchImg.setVisibility(View.VISIBLE);
            searchActive = false;
            loadFollowers(1);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Hides the shimmer placeholder only while shimmerShown is true.
        if(shimmerShown){
            FragmentAllUsersCardsShimmer.setVisibility(View.GONE);
        }

    }

    /**
     * The parameter shadows the page field. The argument goes to the service call, but the view
     * model receives this.page, which is changed here only for page 1. For example,
     * loadFollowers(3) requests page 3 from the service while passing the field's current value.
     */
    public final void loadFollowers(final int page) {
        Call<AllUsersResponse> allUserResponse = null;
        if (page == 1) {
            this.page = 1;

        }

        // A first page gets a new list and adapter, so earlier results or results from a different
        // query are not kept in front of it.
        if (page == 1) {
            userList = new ArrayList<>();
            peopleAdapter = new AllPeopleFollowAndStudentsAdapter(userList, accountHelper, getActivity(), getContext(), this, fromScreen, type, null);
            fragmentFollowersRecView.setAdapter(peopleAdapter);

        }


        if (searchActive) {
            searchText = fragmentFollowersWithSearchAutoEdtxt.getText().toString();


            // Empty text while search is open falls back to the unfiltered call.
            if (searchText.length() != 0) {
                String textQuery = searchText;
                // The match ignores case, so typing "Anna" when "anna" is stored counts as an
                // existing query.
                for (int i = 0; i < searchSuggestions.size(); i++) {
                    if (searchSuggestions.get(i).equalsIgnoreCase(textQuery)) {
                        isNewQuery = false;
                        break;
                    } else {
                        isNewQuery = true;
                    }
                }
                // Store new search terms so they show up as suggestions later
                if (isNewQuery || searchHistory == null) {

                    searchSuggestions.add(textQuery);
                    searchHistory = new PeopleSearchData(searchSuggestions);
                    PrefsHelper.putObject(getActivity(), "PeopleSearch", searchHistory);
                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext(),
                            R.layout.custam_text_view,
                            R.id.text_view_list_item,
                            searchSuggestions);

                    fragmentFollowersWithSearchAutoEdtxt.setAdapter(adapter);
                }

                allUserResponse = ApiClient.getService().getUserFollowersWithSearch(authorization, userId, followType, searchText, page);
            }else{

                allUserResponse = ApiClient.getService().getUserFollowers(authorization, userId, followType, page);
            }
        } else {
            allUserResponse = ApiClient.getService().getUserFollowers(authorization, userId, followType, page);
        }

        // The view model receives the call together with the error view, refresh layout and
        // load-more view it updates, and its result reaches the observer registered in onCreate.
        viewModel.getAllUserMainDataResponce(getActivity(), errorSubView, allUserResponse, this, fragmentFollowersSrRefresh, loadMore, this.page);
    }

    @Override
    public final void onRetry() {

    }

    @Override
    public final void followProfile(String UserId) {
        userToken = PrefsHelper.getPrefString(getActivity(), "USER_TOKEN");
        String authorization = new StringBuilder("Bearer ").append(userToken).toString();
        PrefsHelper.getUserData(getActivity());
        Call<GeneralResponse> generalResponse = ApiClient.getService().FollowProfile(UserId, authorization);
        viewModel.GetGeneralResponse(getActivity(), generalResponse, this);
    }


    @Override
    public final void onMemberAction(GroupMember member, int position, String type) {

    }
}
