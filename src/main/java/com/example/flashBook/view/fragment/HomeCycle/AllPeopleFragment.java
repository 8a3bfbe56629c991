package com.example.flashbook.view.fragment.HomeCycle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.codeProFlashBook.FlashBook.R;
import com.example.flashbook.adapter.AllPeopleFollowAndStudentsAdapter;
import com.example.flashbook.view.viewModel.ViewModelGetLists;

import java.util.ArrayList;
import java.util.List;

import app.util.AllUsersResponse;
import app.util.ApiClient;
import app.util.BackHandler;
import app.util.BaseFragment;
import app.util.EnterKeyListener;
import app.util.GroupMember;
import app.util.ItemActionListener;
import app.util.PeopleItemClickListener;
import app.util.PeopleSearchData;
import app.util.PersonItem;
import app.util.PrefsHelper;

import retrofit2.Call;

/**
 * People search, opened from the feed's search button ("from" = "home"): every user page after
 * page as the list scrolls, or, once a name is searched (Enter, or an earlier search picked from the
 * suggestions), the users whose name matches. A row opens the person's profile; follow / unfollow
 * go to the server at once. Searched names are kept (PeopleSearchData) as suggestions.
 */
public class AllPeopleFragment extends BaseFragment implements BackHandler, ItemActionListener {

    @BindView(R.id.fragment_all_people_search_auto)
    public AutoCompleteTextView searchAuto;
    @BindView(R.id.fragment_all_people_rv)
    public RecyclerView peopleRv;
    @BindView(R.id.fragment_all_people_sr_refresh)
    public SwipeRefreshLayout refreshLayout;
    @BindView(R.id.error_sub_view)
    public LinearLayout errorSubView;
    @BindView(R.id.load_more)
    public RelativeLayout loadMore;

    /** True once a name was searched: pages then come from the search. */
    public boolean searchMode;
    /** How many people are listed; a new search starts again from 0. */
    public int scrollOffset;
    public int page = 1;
    public boolean isLoading;
    /** False once a page came back empty. */
    public boolean hasMore = true;
    public String from;
    public ArrayList<PersonItem> people = new ArrayList<>();
    public AllPeopleFollowAndStudentsAdapter adapter;
    public LinearLayoutManager layoutManager;
    public ViewModelGetLists viewModel;
    public List<String> suggestions = new ArrayList<>();
    /** The field's text when page 1 was asked for; later pages keep it. */
    private String searchTerm = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(ViewModelGetLists.class);
        viewModel.makeGetAllUserMainDataResponce().observe(this, new Observer<AllUsersResponse>() {
            @Override
            public void onChanged(AllUsersResponse answer) {
                onPeoplePage(answer);
            }
        });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            from = getArguments().getString("from");
        }
        View view = inflater.inflate(R.layout.fragment_all_people, container, false);
        ButterKnife.bind(this, view);
        setUpActivity();
        homeActivity.setNavVisibility("g");

        PeopleSearchData history = PrefsHelper.getPeopleSearch(getActivity());
        if (history != null && history.getItems() != null) {
            suggestions = history.getItems();
        }
        searchAuto.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_dropdown_item_1line, suggestions));
        searchAuto.setOnKeyListener(new EnterKeyListener(this));
        searchAuto.setOnItemClickListener(new PeopleItemClickListener(this));

        layoutManager = new LinearLayoutManager(getContext());
        peopleRv.setLayoutManager(layoutManager);
        peopleRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // The next page once the last row shows, while pages come full and none is on its way.
                if (dy > 0 && hasMore && !isLoading && layoutManager.findLastVisibleItemPosition() >= scrollOffset - 1) {
                    loadPeople(page + 1);
                }
            }
        });
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadPeople(1);
            }
        });
        // A recreated view keeps the people already listed.
        adapter = newAdapter();
        peopleRv.setAdapter(adapter);
        if (people.isEmpty()) {
            loadPeople(1);
        }
        return view;
    }

    public AllPeopleFollowAndStudentsAdapter newAdapter() {
        return new AllPeopleFollowAndStudentsAdapter(people, Navigation.findNavController(getActivity(), R.id.nav_host_fragment),
                getActivity(), getContext(), this, from, "people", null);
    }

    /** Page 1 starts the list again; in search mode the field's text is searched and kept as a suggestion. */
    public void loadPeople(int pageIndex) {
        if (pageIndex == 1) {
            people = new ArrayList<>();
            scrollOffset = 0;
            hasMore = true;
            adapter = newAdapter();
            peopleRv.setAdapter(adapter);
        } else {
            loadMore.setVisibility(View.VISIBLE);
        }
        page = pageIndex;
        isLoading = true;
        String authorization = new StringBuilder("Bearer ").append(PrefsHelper.getPrefString(getActivity(), "USER_TOKEN")).toString();
        if (pageIndex == 1) {
            searchTerm = searchAuto.getText().toString().trim();
        }
        String text = searchTerm;
        Call<AllUsersResponse> call;
        if (searchMode && text.length() != 0) {
            if (pageIndex == 1) {
                rememberSearch(text);
            }
            call = ApiClient.getService().getAllUserBySearch(authorization, pageIndex, text);
        } else {
            call = ApiClient.getService().getAllUser(authorization, pageIndex);
        }
        viewModel.getAllUserMainDataResponce(getActivity(), errorSubView, call, this, refreshLayout, loadMore, pageIndex);
    }

    /** A page of people (null when the request failed). */
    public void onPeoplePage(AllUsersResponse answer) {
        isLoading = false;
        loadMore.setVisibility(View.GONE);
        refreshLayout.setRefreshing(false);
        if (answer == null) {
            page = Math.max(1, page - 1);
            return;
        }
        List<PersonItem> items = answer.getItems();
        int start = people.size();
        people.addAll(items);
        adapter.notifyItemRangeInserted(start, items.size());
        scrollOffset = people.size();
        hasMore = !items.isEmpty();
        errorSubView.setVisibility(people.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** Keeps a searched name (once) among the suggestions. */
    public void rememberSearch(String text) {
        for (String earlier : suggestions) {
            if (earlier.equalsIgnoreCase(text)) {
                return;
            }
        }
        suggestions.add(text);
        PrefsHelper.putObject(getActivity(), "PeopleSearch", new PeopleSearchData(suggestions));
        searchAuto.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_dropdown_item_1line, suggestions));
    }

    /** Follow and unfollow are one toggle on the server (api/profile/follow). */
    @Override
    public void followProfile(String userId) {
        String authorization = new StringBuilder("Bearer ").append(PrefsHelper.getPrefString(getActivity(), "USER_TOKEN")).toString();
        viewModel.GetGeneralResponse(getActivity(), ApiClient.getService().FollowProfile(userId, authorization), this);
    }

    /** People here are no group's members: nothing to do. */
    @Override
    public void onMemberAction(GroupMember member, int position, String action) {
    }

    /** The network dialog's retry: the list again from page 1. */
    @Override
    public void onRetry() {
        loadPeople(1);
    }

    @OnClick(R.id.fragment_all_people_back_btn)
    public void onClick(View view) {
        onBackPressed();
    }

    /** Back first leaves a search for the whole list, then leaves the screen. */
    @Override
    public void onBackPressed() {
        if (searchMode) {
            searchMode = false;
            searchAuto.setText("");
            loadPeople(1);
        } else {
            super.onBackPressed();
        }
    }
}
