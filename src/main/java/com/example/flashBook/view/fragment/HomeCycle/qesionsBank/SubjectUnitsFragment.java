/*
 * Shows the units of one question-bank subject in a two-column grid, built only from data passed
 * in the arguments, with no request of its own. onCreateView reads the subject and its parent
 * item, binds the views, and either fills the grid through QuestionsBankSubjectUnitsAdapter or
 * leaves the error title showing. hasUnits carries that outcome to onResume, which hides the
 * shimmer again for a non-empty grid.
 */
package com.example.flashbook.view.fragment.HomeCycle.qesionsBank;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.codeProFlashBook.FlashBook.R;
import com.example.flashbook.adapter.QuestionsBankSubjectUnitsAdapter;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;
import java.util.List;

import app.util.ApiItem;
import app.util.BaseFragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import app.util.QuestionsBankUnitDatum;
import app.util.SubjectDatum;
import app.util.SubjectUnitsRefreshListener;

public class SubjectUnitsFragment extends BaseFragment {

    @BindView(R.id.fragment_subject_units_s_fl_shimmer)
    public ShimmerFrameLayout fragmentSubjectUnitsSFlShimmer;

    /**
     * Parent question-bank item, passed on to the adapter as received.
     */
    public ApiItem datumObject;
    public NavController requestManager;
    public SubjectDatum subjectDatum;


    public List<QuestionsBankUnitDatum> units = new ArrayList<>();
    /**
     * Set only when the unit list is non-empty; read by onResume.
     */
    public boolean hasUnits;

    @BindView(R.id.fragment_subject_units_recycler_view)
    public RecyclerView fragmentSubjectUnitsRecyclerView;
    @BindView(R.id.fragment_subject_units_sr_refresh)
    public SwipeRefreshLayout fragmentSubjectUnitsSrRefresh;

    @OnClick(R.id.fragment_subject_units_back_img)
    public void onClick() {
        onBackPressed();
    }

    public static final int DEFAULT_POSITION = 0;

    @BindView(R.id.no_result_error_title)
    public TextView noResultErrorTitle;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

    }




    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, @Nullable Bundle savedInstanceState) {


        View viewComiedFreamgnt = inflater.inflate(R.layout.fragment_subject_units, viewGroup, false);

        if (getArguments() != null) {

            // Both values are read as Serializable; if the subject is missing, subjectDatum stays
            // null and the getUnits call below throws, so callers must supply it.
            subjectDatum = (SubjectDatum) getArguments().getSerializable("QuesionsBankSubjectDatumObject");

            datumObject = (ApiItem) getArguments().getSerializable("QuesionsBankDatumObject");

        }


        ButterKnife.bind(this, viewComiedFreamgnt);


        setUpActivity();


        // Replaces the empty default list with the subject's own list, which must be non-null for
        // the size check.
        units = subjectDatum.getUnits();


        homeActivity.setNavVisibility("g");


        requestManager = Navigation.findNavController(getActivity(), R.id.nav_host_fragment);


        // The error title is shown first and hidden only when there are units. For an empty unit
        // list the shimmer is hidden as well.
        noResultErrorTitle.setVisibility(View.VISIBLE);

        if (units.size() != 0) {


            fragmentSubjectUnitsSFlShimmer.setVisibility(View.GONE);

            hasUnits = true;


            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);


            fragmentSubjectUnitsRecyclerView.setLayoutManager(gridLayoutManager);


            // The adapter gets both argument objects, the unit list and the nav controller.
            QuestionsBankSubjectUnitsAdapter questionsBankSubjectUnitsAdapter = new QuestionsBankSubjectUnitsAdapter(getContext(), getActivity(), datumObject, subjectDatum, units, requestManager);

            fragmentSubjectUnitsRecyclerView.setAdapter(questionsBankSubjectUnitsAdapter);
            noResultErrorTitle.setVisibility(View.GONE);


        } else {
            fragmentSubjectUnitsSFlShimmer.setVisibility(View.GONE);
            noResultErrorTitle.setVisibility(View.VISIBLE);
        }


        fragmentSubjectUnitsSrRefresh.setOnRefreshListener(new SubjectUnitsRefreshListener(this));

        return viewComiedFreamgnt;
    }

    @Override
    public final void onResume() {
        super.onResume();


        // Non-empty grids hide the shimmer on every resume; for an empty list it was already
        // hidden in onCreateView.
        if (hasUnits) {

            fragmentSubjectUnitsSFlShimmer.setVisibility(View.GONE);

        }


    }

}
