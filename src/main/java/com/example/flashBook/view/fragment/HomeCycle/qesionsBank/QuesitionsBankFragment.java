/*
 * Lists question-bank entries in a two-column grid and lets the user search them with a remembered
 * history. onCreate registers QuestionsBankObserver on the ViewModelGetLists stream. onCreateView
 * binds the views, wires the search box listeners, and loads only while the list is empty.
 * loadQuestions resets to page 1, replaces both the list and the grid adapter, chooses the plain
 * or search request, and passes it to the ViewModel with the error view, refresh layout and
 * load-more view. Logout clears preferences while carrying the language and search history over,
 * then restarts at the splash activity.
 */
package com.example.flashbook.view.fragment.HomeCycle.qesionsBank;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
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
import com.example.flashbook.adapter.QuestionsBankAdapter;
import com.example.flashbook.view.activity.SplashCycleActivity;
import com.example.flashbook.view.viewModel.ViewModelGetLists;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;
import java.util.List;

import app.util.ApiListResponse;
import app.util.ApiClient;
import app.util.AppConstants;
import app.util.BackHandler;
import app.util.BaseFragment;
import app.util.DialogUtils;
import app.util.InterstitialAdLoader;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import app.util.PrefsHelper;
import app.util.QuestionsBankObserver;
import app.util.QuestionsBankRefreshListener;
import app.util.PeopleSearchData;
import app.util.QuestionBankItemClickListener;
import app.util.QuestionBankSearchKeyListener;

import retrofit2.Call;

public class QuesitionsBankFragment extends BaseFragment implements BackHandler {

    @BindView(R.id.logout_btn)
    public Button logout_btn;
    @BindView(R.id.fragment_quesions_bank_s_fl_shimmer)
    public ShimmerFrameLayout fragmentQuesionsBankSFlShimmer;
    @BindView(R.id.fragment_quesions_bank_search_img)
    public ImageView fragmentQuesionsBankSearchImg;
    @BindView(R.id.fragment_quession_bank_with_search_search_auto_edtxt)
    public AutoCompleteTextView fragmentQuessionBankWithSearchSearchAutoEdtxt;
    @BindView(R.id.fragment_quesions_bank_recycler_view)
    public RecyclerView fragmentQuesionsBankRecyclerView;
    @BindView(R.id.fragment_quesions_bank_sr_refresh)
    public SwipeRefreshLayout fragmentQuesionsBankSrRefresh;
    public QuestionsBankAdapter adapter;


    /**
     * Raw list shared with QuestionsBankAdapter; loadQuestions swaps in a new instance each time,
     * so a holder of the old reference keeps the previous contents.
     */
    public ArrayList questions = new ArrayList<>();

    public ViewModelGetLists viewModel;

    /**
     * loadQuestions sets it to 1 just before passing it to the ViewModel, so the value sent from
     * there is always 1.
     */
    public Integer pageNumber = 1;

    public NavController requestManager;
    public String userToken, authHeader;
    /**
     * True while the search box is open; it decides whether loadQuestions reads the typed text.
     */
    public boolean isSearching = false;
    public String searchText;
    /**
     * Persisted history wrapper, read from the "PeopleSearch" preference in onCreateView and
     * rewritten whenever a term is added.
     */
    public PeopleSearchData searchHistoryHolder;

    /**
     * Recomputed on each search; with an empty history the loop below doesn't run and the previous
     * value is kept, which is true at start.
     */
    public boolean isNewQuery = true;
    public List<String> searchHistory = new ArrayList<>();

    /**
     * When true, onResume hides the shimmer again on every return to this screen.
     */
    public boolean isShimmerDone;


    @BindView(R.id.error_sub_view)
    public LinearLayout errorSubView;


    @BindView(R.id.no_result_error_title)
    public TextView noResultErrorTitle;


    @BindView(R.id.load_more)
    public RelativeLayout loadMore;


    @Override
    public final void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);


        pageNumber = 1;

        viewModel = new ViewModelProvider(this).get(ViewModelGetLists.class);

        // The observer is tied to this fragment's lifecycle.
        viewModel.makeGetQuesionsBankResponce().observe(this, new QuestionsBankObserver(this));


    }


    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, @Nullable Bundle savedInstanceState) {


        View viewComiedFreamgnt = inflater.inflate(R.layout.fragment_quesions_bank, viewGroup, false);


        ButterKnife.bind(this, viewComiedFreamgnt);


        requestManager = Navigation.findNavController(getActivity(), R.id.nav_host_fragment);


        fragmentQuessionBankWithSearchSearchAutoEdtxt.setOnItemClickListener(new QuestionBankItemClickListener(this));


        fragmentQuessionBankWithSearchSearchAutoEdtxt.setOnKeyListener(new QuestionBankSearchKeyListener(this));


        setUpActivity();


        DialogUtils.hideKeyboard(getActivity());


        searchHistoryHolder = PrefsHelper.getPeopleSearch(getActivity());


        // Special users get a different nav visibility value and the logout button, and for them
        // back closes the whole activity.
        if (homeActivity.isSpecialUser()) {
            homeActivity.setNavVisibility("g");

            logout_btn.setVisibility(View.VISIBLE);

        } else {
            homeActivity.setNavVisibility("v");
        }


        userToken = PrefsHelper.getPrefString(getActivity(), "USER_TOKEN");

        authHeader = new StringBuilder("Bearer ").append(userToken).toString();


        InterstitialAdLoader.loadInterstitialAd(getActivity());


        ButterKnife.bind(this, viewComiedFreamgnt);


        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false);

        fragmentQuesionsBankRecyclerView.setLayoutManager(gridLayoutManager);


        adapter = new QuestionsBankAdapter(getActivity(), getContext(), requestManager, questions);


        fragmentQuesionsBankRecyclerView.setAdapter(adapter);

        // If the view is recreated while the list still has entries, those entries are shown again
        // without a new request.
        if (questions.size() == 0) {

            loadQuestions();

        }


        fragmentQuesionsBankSrRefresh.setOnRefreshListener(new QuestionsBankRefreshListener(this));


        return viewComiedFreamgnt;
    }


    @Override
    public final void onResume() {
        super.onResume();


        if (isShimmerDone){

            fragmentQuesionsBankSFlShimmer.setVisibility(View.GONE);
        }



    }

    public final void loadQuestions() {


        // Restarting at page 1 with a fresh list and adapter keeps rows from the previous query
        // out of the new one.
        pageNumber = 1;

        questions = new ArrayList<>();

        adapter = new QuestionsBankAdapter(getActivity(), getContext(), requestManager, questions);


        fragmentQuesionsBankRecyclerView.setAdapter(adapter);


        Call<ApiListResponse> getQuesionsBankData;

        if (isSearching) {

            searchText = fragmentQuessionBankWithSearchSearchAutoEdtxt.getText().toString();

            // Empty text falls back to the unfiltered request and adds nothing to the history.
            if (searchText.length() != 0) {


                // Case-insensitive duplicate scan: with history ["math", "bio"] and text "BIO",
                // index 1 matches, so isNewQuery becomes false and the loop stops; "chem" sets
                // true on every pass and gets added.
                for (int i = 0; i < searchHistory.size(); i++) {
                    if (searchHistory.get(i).equalsIgnoreCase((searchText))) {
                        isNewQuery = false;
                        break;

                    } else {
                        isNewQuery = true;
                    }
                }

                // With no saved holder yet, the term is stored even if it repeats one already in
                // the list.
                if (isNewQuery || searchHistoryHolder == null) {


                    searchHistory.add(searchText);


                    searchHistoryHolder = new PeopleSearchData(searchHistory);

                    // Saved at once so the history is kept across restarts and, via the logout
                    // path, across logout.
                    PrefsHelper.putObject(getActivity(), "PeopleSearch", searchHistoryHolder);

                    // This local adapter only feeds the suggestion drop-down; it shadows the grid
                    // adapter field, which stays untouched.
                    ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), R.layout.custam_text_view, R.id.text_view_list_item, searchHistory);

                    fragmentQuessionBankWithSearchSearchAutoEdtxt.setAdapter(adapter);

                }

                getQuesionsBankData = ApiClient.getService().getQuestionsBankDataWithSearch(authHeader, searchText);

            } else {

                getQuesionsBankData = ApiClient.getService().getQuestionsBankData(authHeader);
            }

        } else {


            getQuesionsBankData = ApiClient.getService().getQuestionsBankData(authHeader);
        }


        viewModel.getQuesionsBankResponce(getActivity(), errorSubView, getQuesionsBankData, pageNumber, this, fragmentQuesionsBankSrRefresh, loadMore);


    }


    @OnClick({R.id.logout_btn, R.id.fragment_quesions_bank_search_img})
    public void onClick(View view) {

        if (view.getId() == R.id.logout_btn){


            // clearPrefs wipes the stored values, so the dial action and the language are copied
            // into AppConstants statics first; the language is written back after clearing.
            AppConstants.lastDialAction = homeActivity.dialAction;

            AppConstants.savedLanguage = PrefsHelper.getLanguage(getActivity());

            PrefsHelper.clearPrefs(getActivity());

            // keep the search history after clearing the preferences
            PrefsHelper.putObject(getActivity(), "PeopleSearch", searchHistoryHolder);

            PrefsHelper.setLanguage(getActivity(),AppConstants.savedLanguage);


            Intent intent = new Intent(getActivity(), SplashCycleActivity.class);
            getActivity().startActivity(intent);
            // Finishing the current activity stops back from returning here after logout.
            getActivity().finish();


        }

        if (view.getId() == R.id.fragment_quesions_bank_search_img) {

            // Opening search mode makes no request by itself.
            isSearching = true;


            fragmentQuessionBankWithSearchSearchAutoEdtxt.setVisibility(View.VISIBLE);

            // A stored holder replaces the in-memory list, and a null item list becomes an empty
            // one so the ArrayAdapter has a list to show; without a holder the current list is
            // kept.
            if (searchHistoryHolder != null) {

                searchHistory = searchHistoryHolder.getItems();
                if (searchHistory == null) {
                    searchHistory = new ArrayList<>();
                }
            }

            ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), R.layout.custam_text_view, R.id.text_view_list_item, searchHistory);

            fragmentQuessionBankWithSearchSearchAutoEdtxt.setAdapter(adapter);

            fragmentQuesionsBankSearchImg.setVisibility(View.GONE);


        }

        if (view.getId() == R.id.fragment_quesions_bank_cancel_img) {


            fragmentQuessionBankWithSearchSearchAutoEdtxt.setVisibility(View.GONE);

            fragmentQuesionsBankSearchImg.setVisibility(View.VISIBLE);


            isSearching = false;


            loadQuestions();


        }


    }

    @Override
    public final void onBackPressed() {

        // While searching, back closes the box and reloads the unfiltered list instead of leaving.
        if (isSearching) {

            fragmentQuessionBankWithSearchSearchAutoEdtxt.setVisibility(View.GONE);

            fragmentQuesionsBankSearchImg.setVisibility(View.VISIBLE);

            isSearching = false;


            loadQuestions();


        } else {


            if (homeActivity.isSpecialUser())
                getActivity().finish();
            else
                super.onBackPressed();

        }


    }

    @Override
    public final void onRetry() {

        // Retry repeats the current kind of load: a search if the box is open with text, otherwise
        // the full list.
        loadQuestions();

    }
}
