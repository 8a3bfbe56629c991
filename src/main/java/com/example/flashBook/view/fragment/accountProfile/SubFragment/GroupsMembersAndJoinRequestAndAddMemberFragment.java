/*
 * Shows one group's people list, chosen by the "destnation" argument: members or moderator
 * candidates, users to invite, sent invitations, or pending join requests. onCreateView reads the
 * arguments, builds the matching adapter and calls loadPage, which picks the list or search
 * endpoint and hands the call to ViewModelGetLists. Answers come back through the observers
 * registered in onCreate. Row actions store `action` and `position` before each request, and
 * refreshAfterAction reads those fields to update the list once the general response arrives.
 * Search history is kept in searchKeywords and saved to preferences so the search field can
 * suggest earlier keywords.
 */
package com.example.flashbook.view.fragment.accountProfile.SubFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.ImageView;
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
import com.example.flashbook.adapter.AllGroupsJoinRequestAdapter;
import com.example.flashbook.adapter.AllGroupsMembersAdapter;
import com.example.flashbook.adapter.AllGroupsNviteMembersAdapter;
import com.example.flashbook.view.viewModel.ViewModelGetLists;
import com.example.flashbook.view.viewModel.ViewModelUser;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

import androidx.navigation.NavController;
import app.util.DialogUtils;
import app.util.DelegatingCallbacks;
import app.util.PendingRequestsPage;
import app.util.PeopleListScrollListener;
import app.util.MemberActionListener;
import app.util.MembersScrollListener;
import app.util.DismissDialogClickListener;
import app.util.DataResponse;
import app.util.RetryListener;
import app.util.AcceptAllClickListener;
import app.util.RemoveAllClickListener;
import app.util.CardsActionListener;
import app.util.GroupsRefreshListener2;
import app.util.GroupMembersObserver;
import app.util.GroupMembersObserver2;
import app.util.GroupMembersObserver3;
import app.util.EditPostCallback;
import app.util.GeneralResponseObserver;
import app.util.ApiClient;
import app.util.CardsResponseObserver;
import app.util.SearchItemClickListener;
import app.util.BaseFragment;
import app.util.PersonItem;
import app.util.SearchKeyListener;
import app.util.ItemActionListener;
import androidx.navigation.Navigation;
import app.util.PrefsHelper;
import app.util.GeneralResponse;
import app.util.ActionDispatcher;
import app.util.PeopleSearchData;
import app.util.BackHandler;
import app.util.GroupMembersPage;
import app.util.UserData;
import app.util.GroupMember;

import retrofit2.Call;

public class GroupsMembersAndJoinRequestAndAddMemberFragment  extends BaseFragment implements  ItemActionListener, BackHandler,
        RetryListener, MemberActionListener {
    public Integer nextPage;
    public String groupId;
    public String notificationId;
    public String searchText;
    /**
     * Decides the mode of the whole screen: which adapter, header, endpoint and extra controls are
     * used. Compared only by exact string equality.
     */
    public String destination;
    public ArrayList<PersonItem> inviteUsers = new ArrayList<>();
    public ArrayList members = new ArrayList<>();
    public ArrayList<GroupMember> joinRequests = new ArrayList<>();
    public Integer pageNumber = 1;
    public static final int INITIAL_PAGE = 0;
    /**
     * True while the search field is open; loadPage then sends the field's text to the search
     * endpoints when it is not empty.
     */
    public boolean isSearching = false;
    /**
     * Backing list of the search field's dropdown; also the list that is wrapped in
     * PeopleSearchData and saved under "PeopleSearch".
     */
    public List<String> searchKeywords = new ArrayList();
    public PeopleSearchData searchHistory;
    /**
     * Left over from the last saveSearchKeyword call, so an empty keyword list keeps the previous
     * result rather than being reset.
     */
    public boolean isNewSearch = true;
    public ViewModelGetLists viewModel;
    public NavController imageLoader;
    public UserData progressDialog;
    /**
     * Last action sent to the server; refreshAfterAction uses it to choose between reloading page
     * 1, removing one row, or doing nothing.
     */
    public String action;
    public String userToken;
    /**
     * "Bearer " plus the stored USER_TOKEN, built in onCreateView; every authenticated call below
     * reads it, so it must be set before any request.
     */
    public String bearerToken;
    /**
     * Adapter index of the row the last action was sent for; refreshAfterAction removes the row at
     * this index.
     */
    public int position;
    public int groupAdminFlag;
    public int pageCount;
    public int totalCount;

    public boolean isSubmitVisible=false;

    public AllGroupsNviteMembersAdapter inviteAdapter;
    public AllGroupsMembersAdapter membersAdapter;
    public AllGroupsJoinRequestAdapter joinRequestAdapter;
    public GridLayoutManager layoutManager;
    public boolean isLoading;
    /**
     * Blocks a second approve-all request while one is pending; cleared on click and set back in
     * refreshAfterAction.
     */
    public boolean canApproveAll=true;
    public String source;



    // ------------------------------------------------------------------------------------------
    // Binding UI-Resources.
    // ------------------------------------------------------------------------------------------
    @BindView(R.id.fragment_headers)
    public TextView fragmentHeaders;
    @BindView(R.id.fragment_group_mempers_approve_all_btn)
    public TextView fragment_group_mempers_approve_all_btn;
    @BindView(R.id.fragment_all_people_rec_view)
    public RecyclerView fragmentAllPeopleRecView;
    @BindView(R.id.fragment_group_mempers_sr_refresh)
    public SwipeRefreshLayout fragmentGroupSRF;
    @BindView(R.id.load_more)
    public RelativeLayout loadMore;
    @BindView(R.id.error_sub_view)
    public LinearLayout errorSubView;
    @BindView(R.id.fragment_group_mempers_submit_action)
    public LinearLayout fragmentGroupMempersSubmitAction;
    @BindView(R.id.fragment_group_mempers_check_box_select_all)
    public CheckBox fragmentGroupMempersCheckBoxSelectAll;
    @BindView(R.id.fragment_group_mempers_search_img)
    public ImageView fragmentGroupMempersSearchImg;
    @BindView(R.id.fragment_group_mempers_search_auto_edtxt)
    public AutoCompleteTextView fragmentGroupMempersSearchAutoEdtxt;
    @BindView(R.id.Fragment_all_users_cards_shimmer)public ShimmerFrameLayout FragmentAllUsersCardsShimmer;
    @BindView(R.id.no_result_error_title)
    public TextView noResultErrorTitle;
    public boolean isShimmerShowing;
    // ------------------------------------------------------------------------------------------
    // Override fragment lifecycle.
    // ------------------------------------------------------------------------------------------


    @Override
    public final void followProfile(String userId) {
        // "follow" matches neither branch of refreshAfterAction, so this request does not change
        // the list.
        this.action = "follow";
        Call<GeneralResponse> call = ApiClient.getService().FollowProfile(userId,bearerToken);
        viewModel.GetGeneralResponse(getActivity(),call,this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pageNumber = 1;
        // Scoped to this fragment, so the view model and its LiveData outlive view recreation but
        // not the fragment.
        viewModel = new ViewModelProvider(this).get(ViewModelGetLists.class);
        // These observers are tied to the fragment's lifecycle. They stay
        // active for as long as the fragment is.
        viewModel.makeGetAllUserDataResponce().observe(this, new GroupMembersObserver(this));
        // Registered here rather than in onCreateView so each observer is added once per fragment
        // instance, even when the view is rebuilt.
        viewModel.makeGetPendingRequestDataResponce().observe(this, new GroupMembersObserver2(this));
        viewModel.makeGetMembersDataResponce().observe(this, new GroupMembersObserver3(this));
        viewModel.makeGetGeneralResponse().observe(this, new GeneralResponseObserver(this));

        // A second view model from the same provider; its cards response goes to
        // CardsResponseObserver.
        ViewModelUser viewModelUser = new ViewModelProvider(this).get(ViewModelUser.class);
        viewModelUser.makeGenralAndEndRevsionCardsResponce().observe(this, new CardsResponseObserver(this));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Without arguments, destination stays null, and the string checks below need it, so
        // callers must always pass "destnation".
        if (getArguments() != null) {
            groupAdminFlag = getArguments().getInt("isGroupAdmin");
            groupId = getArguments().getString("groupId");
            notificationId = getArguments().getString("notificationId");
            destination = getArguments().getString("destnation");
            source= getArguments().getString("from");


        }
        View view = inflater.inflate(R.layout.fragment_all_group_members_people, container, false);
        imageLoader = Navigation.findNavController(getActivity(), R.id.nav_host_fragment);
        ButterKnife.bind(this, view);
        setUpActivity();

        // setUpActivity runs first, which must provide homeActivity before this call.
        homeActivity.setNavVisibility("g");
        progressDialog = PrefsHelper.getUserData(getActivity());
        userToken = PrefsHelper.getPrefString(getActivity(), "USER_TOKEN");
        // Example: a stored token "abc" gives "Bearer abc".
        bearerToken = "Bearer " + userToken;
        fragmentGroupMempersSearchAutoEdtxt.setOnItemClickListener(new SearchItemClickListener(this));

        fragmentGroupMempersSearchAutoEdtxt.setOnKeyListener(new SearchKeyListener(this));

        layoutManager = new GridLayoutManager(getContext(), 1);
        fragmentAllPeopleRecView.setLayoutManager(layoutManager);

        fragmentAllPeopleRecView.addOnScrollListener(new PeopleListScrollListener(this));
        fragmentAllPeopleRecView.setItemAnimator(new DefaultItemAnimator());

        // Each list is loaded only when empty, so a view rebuilt after returning to this fragment
        // shows the lists it already held instead of fetching again.
        if (destination.equals("members")|| destination.equals("addMedorator")) {
            membersAdapter = new AllGroupsMembersAdapter(members, notificationId, imageLoader, getActivity(), getContext(),this, groupAdminFlag, groupId, destination, source);
            fragmentAllPeopleRecView.setAdapter(membersAdapter);
            if (members.size() == 0)
                loadPage(1);

        }
        // Invite and invitation lists share one adapter type; the destination passed in lets the
        // adapter tell them apart.
        if (destination.equals("AddMembers") || destination.equals("InvitedRequestList")) {
            inviteAdapter = new AllGroupsNviteMembersAdapter(inviteUsers, imageLoader, getActivity(), getContext(),
                    new CardsActionListener(this,7), groupId, groupAdminFlag, destination, notificationId, source);
            fragmentAllPeopleRecView.setAdapter(inviteAdapter);
            if (inviteUsers.size() == 0)
                loadPage(1);

        }
        // Join requests get their own adapter with select-all support; its selectedIds feed
        // sendPendingRequestAction.
        if (destination.equals("pendingRequestList")) {
            joinRequestAdapter = new AllGroupsJoinRequestAdapter(joinRequests, imageLoader, getActivity(), getContext(),
                    new DelegatingCallbacks(this,8),source, destination, groupId, groupAdminFlag, notificationId);
            fragmentAllPeopleRecView.setAdapter(joinRequestAdapter);
            if (joinRequests.size() == 0)
                loadPage(1);

        }

        // A pull to refresh goes through GroupsRefreshListener2, which holds this fragment.
        fragmentGroupSRF.setOnRefreshListener(new GroupsRefreshListener2(this));

        if (destination.equals("pendingRequestList")) {
            fragmentHeaders.setText(R.string.joinrequest);
            // Only the join-request list adds this second scroll listener, next to the
            // PeopleListScrollListener every list has.
            fragmentAllPeopleRecView.addOnScrollListener(new MembersScrollListener(this));
            // Approve-all and select-all are shown only for join requests; their click handlers
            // use joinRequestAdapter, which exists only in this mode.
            fragment_group_mempers_approve_all_btn.setVisibility(View.VISIBLE);
            fragmentGroupMempersCheckBoxSelectAll.setVisibility(View.VISIBLE);

        }
        if (destination.equals("AddMembers")) {
            fragmentHeaders.setText(R.string.addmembers);

        }
        if (destination.equals("InvitedRequestList")) {
            fragmentHeaders.setText(R.string.invitation_requests);

        }
        if (destination.equals("members")) {
            fragmentHeaders.setText(R.string.members);

        }
        if (destination.equals("addMedorator")) {
            fragmentHeaders.setText(R.string.add_mederator);

        }


        return view;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Hides the loading placeholder again when the flag says it was showing as the fragment
        // resumes.
        if(isShimmerShowing)
            FragmentAllUsersCardsShimmer.setVisibility(View.GONE);
    }

    @Override
    public final void manageJoinRequest(GroupMember groupMember, int position, String action) {
        // refreshAfterAction reads position and action later to update the list. The shared
        // progress dialog, dismissed on every answer, keeps a second action from overwriting both
        // before the first answer arrives.
        DialogUtils.showProgress(getActivity(), getString(R.string.wait));
        this.position = position;
        this.action = action;

        progressDialog = PrefsHelper.getUserData(getActivity());
        // Sends one id in list form; for id 42 this gives "[42]", the same shape
        // ArrayList.toString gives for the bulk selection.
        String ids = "[" + groupMember.getId() + "]";
        Call<GeneralResponse> call = ApiClient.getService().ManagePendingRequests(bearerToken, groupId, ids, action);
        viewModel.GetGeneralResponse(getActivity(), call, this);
    }

    @Override
    public final void onMemberAction(GroupMember groupMembersAdmin, int position, String action) {
        DialogUtils.showProgress(getActivity(), getString(R.string.wait));
        this.position = position;
        this.action = action;

        // Promoting to moderator uses its own endpoint and passes no action; every other action
        // goes to ManageMembers with the action string.
        if (action.equals("addMedorator")) {
            Call<GeneralResponse> call = ApiClient.getService().ManageMederators(bearerToken, groupId, groupMembersAdmin.getUserId());
            viewModel.GetGeneralResponse(getActivity(), call, this);
        } else {
            Call<GeneralResponse> call = ApiClient.getService().ManageMembers(bearerToken, groupId, groupMembersAdmin.getUserId(), action);
            viewModel.GetGeneralResponse(getActivity(), call, this);
        }


    }

    @Override
    public final void addMember(PersonItem personItem, int position) {
        DialogUtils.showProgress(getActivity(), getString(R.string.wait));
        this.position = position;
        // refreshAfterAction removes a row for "added" only in the join-request and members lists,
        // so on the invite list the row stays after this call.
        this.action = "added";

        Call<GeneralResponse> call = ApiClient.getService().ManageAddMembers(bearerToken, groupId, personItem.getUserId(),"added");
        viewModel.GetGeneralResponse(getActivity(), call, this);

    }

    @OnClick({R.id.fragment_group_mempers_back_btn,
            R.id.fragment_group_mempers_check_box_select_all,
            R.id.fragment_group_mempers_submit_action,
            R.id.fragment_group_mempers_approve_all_btn,
            R.id.fragment_group_mempers_search_img
    })
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.fragment_group_mempers_back_btn:
                onBackPressed();
                break;
            case R.id.fragment_group_mempers_search_img:

                // Opening search only shows the field and its history; the list is reloaded later,
                // when a keyword is picked or entered through the listeners set in onCreateView.
                isSearching = true;


                fragmentGroupMempersSearchAutoEdtxt.setVisibility(View.VISIBLE);

                // With no saved history, the keyword list already held is kept as the dropdown
                // source.
                if (searchHistory != null) {
                    searchKeywords = searchHistory.getItems();
                    if (searchKeywords == null) {
                        searchKeywords = new ArrayList<>();
                    }
                }

// Always initialize the adapter and the layout
                ArrayAdapter<String> adapter = new ArrayAdapter<>(
                        getContext(),
                        R.layout.custam_text_view,
                        R.id.text_view_list_item,
                        searchKeywords
                );
                fragmentGroupMempersSearchAutoEdtxt.setAdapter(adapter);

                fragmentGroupMempersSearchImg.setVisibility(View.GONE);

                break;
            case R.id.fragment_group_mempers_check_box_select_all:
                // Every row is rebound so its checkbox matches the checked value just set on each
                // GroupMember.
                toggleSelectAll();
                joinRequestAdapter.notifyItemRangeChanged(0, joinRequestAdapter.getItemCount());
                // The submit bar follows the checkbox: visible only while all rows are selected.
                if (!fragmentGroupMempersCheckBoxSelectAll.isChecked()) {
                    fragmentGroupMempersSubmitAction.setVisibility(View.GONE);
                    isSubmitVisible=false;
                } else {
                    fragmentGroupMempersSubmitAction.setVisibility(View.VISIBLE);
                    isSubmitVisible=true;
                }
                break;

            case R.id.fragment_group_mempers_approve_all_btn:
                // Set even when nothing is sent, so a later answer to another request would be
                // treated as "accept".
                action = "accept";
                // Sends only when there are requests and no approve-all is pending; the request
                // carries just the group id, no token or ids.
                if(joinRequests.size()>0&& canApproveAll){

                    Call<GeneralResponse> call = ApiClient.getService().ManagePendingApproveAllRequests(groupId);
                    viewModel.GetGeneralResponse(getActivity(), call, this);
                    canApproveAll=false;
                }
                break;
            case R.id.fragment_group_mempers_submit_action:
                // A bottom sheet offers cancel, accept all or remove all; the two action listeners
                // get this fragment and the sheet, and presumably call sendPendingRequestAction.
                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getContext());
                bottomSheetDialog.setContentView(R.layout.option_buttom_sheet_accept_all_or_remove_ly);
                TextView optionDialogCancelTv = bottomSheetDialog.findViewById(R.id.option_dialog_cancel_tv);
                TextView optionDialogEditTv = bottomSheetDialog.findViewById(R.id.option_dialog_accept_all_tv);
                TextView optionDialogDeletTv = bottomSheetDialog.findViewById(R.id.option_dialog_remove_all_tv);
                optionDialogCancelTv.setOnClickListener(new DismissDialogClickListener(bottomSheetDialog));
                optionDialogEditTv.setOnClickListener(new AcceptAllClickListener(this, bottomSheetDialog));

                optionDialogDeletTv.setOnClickListener(new RemoveAllClickListener(this,bottomSheetDialog));
                bottomSheetDialog.show();
                break;
        }
    }


    /**
     * Sends a bulk accept or remove for the ids currently selected in the join-request adapter;
     * String.valueOf on the list gives the form "[3, 7]" for ids 3 and 7.
     */
    public static void sendPendingRequestAction(GroupsMembersAndJoinRequestAndAddMemberFragment fragment, String action) {
        fragment.progressDialog = PrefsHelper.getUserData(fragment.getActivity());
        String ids = String.valueOf(fragment.joinRequestAdapter.selectedIds);
        Call<GeneralResponse> call = ApiClient.getService().ManagePendingRequests(fragment.bearerToken, fragment.groupId, ids, action);
        fragment.viewModel.GetGeneralResponse(fragment.getActivity(), call, fragment);
    }


    /**
     * Rebuilds selectedIds from scratch, so a checked box holds every request id once, in list
     * order, and an unchecked box holds none; each row's checked flag is set to "1" or "".
     */
    public final void toggleSelectAll() {
        if (fragmentGroupMempersCheckBoxSelectAll.isChecked()) {
            joinRequestAdapter.selectedIds = new ArrayList<>();
            for (int i = 0; i < joinRequests.size(); i++) {
                joinRequestAdapter.selectedIds.add(i, joinRequests.get(i).getId());
                joinRequests.get(i).setChecked("1");
            }

        } else {
            joinRequestAdapter.selectedIds = new ArrayList<>();
            for (int i = 0; i < joinRequests.size(); i++) {
                joinRequests.get(i).setChecked("");
            }

        }
    }

    /**
     * Adds keyword to the history only when no entry matches it ignoring case, or when no history
     * object exists yet. Example: history ["Ann"] and keyword "ann" finds a match and adds
     * nothing, while "Bob" is added, saved and given a new dropdown adapter.
     */
    public final void saveSearchKeyword(String keyword) {
        // Check if the keyword is new or already in the searchKeywords list

        for (int i = 0; i < searchKeywords.size(); i++) {
            if (searchKeywords.get(i).equalsIgnoreCase(keyword)) {
                isNewSearch = false;
                break;
            } else {
                isNewSearch = true;
            }
        }
        // With searchHistory null the keyword is added even when it matches, so the first save can
        // hold a duplicate.
        if (isNewSearch || searchHistory == null) {
            searchKeywords.add(keyword);
            searchHistory = new PeopleSearchData(searchKeywords);
            PrefsHelper.putObject(getActivity(), "PeopleSearch", searchHistory);
            ArrayAdapter<String> adapter = new ArrayAdapter<>(
                    getContext(),
                    R.layout.custam_text_view, // Layout for the dropdown items
                    R.id.text_view_list_item, // ID of the TextView in the layout
                    searchKeywords
            );
            fragmentGroupMempersSearchAutoEdtxt.setAdapter(adapter);
        }

    }
    /**
     * pageNumber 1 starts over: the list for the current mode is replaced by a new empty one, and
     * a new adapter is set on the RecyclerView. Other pages append through the existing adapter.
     */
    public final void loadPage(int pageNumber) {
        if (pageNumber == 1)
            this.pageNumber = 1;
        if (destination.equals("pendingRequestList") && pageNumber == 1) {
            joinRequests = new ArrayList<>();
            joinRequestAdapter = new AllGroupsJoinRequestAdapter(joinRequests, imageLoader, getActivity(), getContext(),
                    new ActionDispatcher(this,8), source, destination, groupId, groupAdminFlag, notificationId);
            fragmentAllPeopleRecView.setAdapter(joinRequestAdapter);
        }
        if ((destination.equals("AddMembers") || destination.equals("InvitedRequestList")) && pageNumber == 1) {
            inviteUsers = new ArrayList<>();
            inviteAdapter = new AllGroupsNviteMembersAdapter(inviteUsers, imageLoader, getActivity(), getContext(), new EditPostCallback(this,9), groupId, groupAdminFlag, destination, notificationId, source);
            fragmentAllPeopleRecView.setAdapter(inviteAdapter);

        }
        if ((destination.equals("members") || destination.equals("addMedorator")) && pageNumber == 1) {
            members = new ArrayList<>();
            membersAdapter = new AllGroupsMembersAdapter(members, notificationId, imageLoader, getActivity(), getContext(),this, groupAdminFlag, groupId, destination, source);
            fragmentAllPeopleRecView.setAdapter(membersAdapter);

        }
        // The search text is read from the field at call time, so a page loaded while scrolling
        // keeps the filter the field holds.
        searchText = fragmentGroupMempersSearchAutoEdtxt.getText().toString();

        if (destination.equals("pendingRequestList")) {


            Call<PendingRequestsPage> call = null;

            // An open but empty search box uses the same endpoint as no search, so clearing the
            // text shows the full list.
            if (isSearching) {
                if (searchText.length() == 0) {
                    call = ApiClient.getService().getUsersReqested(bearerToken, groupId, pageNumber);
                } else {
                    saveSearchKeyword(searchText);
                    call = ApiClient.getService().getSearchUsersReqested(bearerToken, groupId, searchText, pageNumber);
                }
            } else {
                call = ApiClient.getService().getUsersReqested(bearerToken, groupId, pageNumber);
            }

            // The view model gets the stored this.pageNumber, which is 1 after a reload, together
            // with the refresh, error and load-more views it updates.
            viewModel.getPendingRequestDataResponce(getActivity(), errorSubView, call, this, fragmentGroupSRF, loadMore, this.pageNumber);
        }
        if (destination.equals("AddMembers")) {

            Call<DataResponse> call = null;

            if (isSearching) {
                if (searchText.length() == 0) {
                    call = ApiClient.getService().users_to_invite(bearerToken, groupId, pageNumber);
                } else {
                    saveSearchKeyword(searchText);
                    call = ApiClient.getService().users_to_inviteBySearch(bearerToken, groupId, pageNumber, searchText);
                }
            } else {
                call = ApiClient.getService().users_to_invite(bearerToken, groupId, pageNumber);
            }

            // Users to invite and sent invitations both return DataResponse and share
            // getAllUserDataResponce; only the endpoint differs.
            viewModel.getAllUserDataResponce(getActivity(), errorSubView, call, this, fragmentGroupSRF, loadMore, this.pageNumber);
        }
        if (destination.equals("InvitedRequestList")) {

            Call<DataResponse> call = null;

            if (isSearching) {
                if (searchText.length() == 0) {
                    call = ApiClient.getService().users_to_cancel_invite(bearerToken, groupId, pageNumber);
                } else {
                    saveSearchKeyword(searchText);
                    call = ApiClient.getService().users_to_cancel_inviteBySearch(bearerToken, groupId, pageNumber, searchText);
                }
            } else {
                call = ApiClient.getService().users_to_cancel_invite(bearerToken, groupId, pageNumber);
            }

            viewModel.getAllUserDataResponce(getActivity(), errorSubView, call, this, fragmentGroupSRF, loadMore, this.pageNumber);

        }
        // Moderator selection loads the same member endpoints as the members list.
        if (destination.equals("members") || destination.equals("addMedorator")) {


            Call<GroupMembersPage> call = null;
            if (isSearching) {
                if (searchText.length() == 0) {
                    call = ApiClient.getService().getMembers(bearerToken, groupId, pageNumber);
                } else {
                    saveSearchKeyword(searchText);
                    call = ApiClient.getService().getSearchMembers(bearerToken, groupId, searchText, pageNumber);
                }
            } else {
                call = ApiClient.getService().getMembers(bearerToken, groupId, pageNumber);
            }
            viewModel.getMembersDataResponce(getActivity(), errorSubView, call, this, fragmentGroupSRF, loadMore, this.pageNumber);
        }
        // Any load clears select-all and hides the submit bar, because the rows just requested
        // have no selection.
        fragmentGroupMempersCheckBoxSelectAll.setChecked(false);
        fragmentGroupMempersSubmitAction.setVisibility(View.GONE);
        isSubmitVisible = false;

    }

    @Override
    public final void onRetry() {

    }




    /**
     * Called with the fragment once a general response arrives, and uses the action and position
     * saved before the request.
     */
    public static void refreshAfterAction(GroupsMembersAndJoinRequestAndAddMemberFragment fragment) {
        // Accept, single or bulk, reloads from page 1, since several rows may have gone; it also
        // allows approve-all again.
        if ("accept".equalsIgnoreCase(fragment.action)) {
            fragment.canApproveAll=true;
            fragment.loadPage(1);
        } else if (fragment.action.equals("added") || fragment.action.equals("removed")) {
            // Removes only the row at the saved position. Example: removing index 2 of five rows
            // shifts rows 3 and 4 to 2 and 3, so the range update rebinds every row with its new
            // index.
            if (fragment.destination.equals("pendingRequestList")) {
                fragment.canApproveAll=true;
                fragment.joinRequests.remove(fragment.position);
                fragment.joinRequestAdapter.notifyItemRemoved(fragment.position);
                fragment.joinRequestAdapter.notifyItemRangeChanged(0, fragment.joinRequestAdapter.getItemCount());
            }

            // Only the plain members list drops the row; in moderator selection the list stays as
            // it is.
            if (fragment.destination.equals("members")) {
                fragment.members.remove(fragment.position);
                fragment.membersAdapter.notifyItemRemoved(fragment.position);
                fragment.membersAdapter.notifyItemRangeChanged(0, fragment.membersAdapter.getItemCount());
            }
        }
    }


    @Override
    public final void onBackPressed() {
        // Back first closes search and reloads the full list from page 1; only a second back
        // leaves the fragment.
        if (isSearching) {
            fragmentGroupMempersSearchAutoEdtxt.setVisibility(View.GONE);
            fragmentGroupMempersSearchImg.setVisibility(View.VISIBLE);
            isSearching = false;
            loadPage(1);
        } else super.onBackPressed();
    }


}
