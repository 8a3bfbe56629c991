/*
 * Lists the subjects of one question-bank item in a vertical list built from the item passed in
 * the arguments, with no request of its own. onCreateView reads the item, fills the list through
 * SubjectsAdapter when it has subjects, and otherwise keeps the error title visible. onResume
 * hides the shimmer whenever isResumed is set, which onCreate does.
 */
package com.example.flashbook.view.fragment.HomeCycle.qesionsBank;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.codeProFlashBook.FlashBook.R;
import com.example.flashbook.adapter.SubjectsAdapter;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;
import java.util.List;

import app.util.ApiItem;
import app.util.BaseFragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import app.util.SubjectDatum;
import app.util.SubjectsRefreshListener;

public class SubjectsFragment extends BaseFragment {

    @BindView(R.id.Fragment_all_users_cards_shimmer)
    public ShimmerFrameLayout FragmentAllUsersCardsShimmer;

    @BindView(R.id.fragment_subjects_sr_refresh)
    public SwipeRefreshLayout fragmentSubjectsSrRefresh;


    public ApiItem datumObject;
    public NavController requestManager;
    public List<SubjectDatum> subjects = new ArrayList<>();

    @BindView(R.id.fragment_subjects_recycler_view)
    public RecyclerView fragmentSubjectsRecyclerView;


    @BindView(R.id.no_result_error_title)
    public TextView noResultErrorTitle;

    /**
     * Set true in onCreate and never cleared in this class, so each onResume hides the shimmer.
     */
    public boolean isResumed;

    public static final int DEFAULT_POSITION = 0;



    @OnClick(R.id.fragment_subjects_back_img)
    public void onClick() {
        onBackPressed();
    }


    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isResumed = true;

    }


    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, @Nullable Bundle savedInstanceState) {


        View viewComiedFreamgnt = inflater.inflate(R.layout.fragment_subjects, viewGroup, false);


        if (getArguments() != null) {


            datumObject = (ApiItem) getArguments().getSerializable("QuesionsBankDatumObject");

        }


        ButterKnife.bind(this, viewComiedFreamgnt);


        setUpActivity();


        // datumObject must come from the arguments, otherwise this call throws; the returned list
        // must also be non-null for the size check.
        subjects = datumObject.getSubjects();


        homeActivity.setNavVisibility("g");


        requestManager = Navigation.findNavController(getActivity(), R.id.nav_host_fragment);


        // Shown by default and hidden only when subjects exist.
        noResultErrorTitle.setVisibility(View.VISIBLE);

        if (subjects.size() != 0) {


            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());

            fragmentSubjectsRecyclerView.setLayoutManager(linearLayoutManager);


            SubjectsAdapter subjectsAdapter = new SubjectsAdapter(getContext(), getActivity(), subjects, datumObject, requestManager);

            fragmentSubjectsRecyclerView.setAdapter(subjectsAdapter);


            noResultErrorTitle.setVisibility(View.GONE);


            FragmentAllUsersCardsShimmer.setVisibility(View.GONE);


        } else {

            // The shimmer isn't hidden on this path; onResume hides it, since isResumed is already
            // true by then.
            noResultErrorTitle.setVisibility(View.VISIBLE);
        }


        fragmentSubjectsSrRefresh.setOnRefreshListener(new SubjectsRefreshListener(this));


        return viewComiedFreamgnt;
    }

    @Override
    public final void onResume() {
        super.onResume();


        if (isResumed) {


            FragmentAllUsersCardsShimmer.setVisibility(View.GONE);


        }


    }


}
