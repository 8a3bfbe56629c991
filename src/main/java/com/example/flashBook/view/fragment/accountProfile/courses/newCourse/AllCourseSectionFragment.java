/*
 * Shows the sections of one course as a paged list, and lets an instructor who owns the course
 * reorder them by dragging or add and edit sections. onCreate registers observers on two view
 * models, and onCreateView reads the course from the arguments, runs a chain of device checks and,
 * only if all pass, builds the adapter and loads page 1. loadSections sends the page request
 * through the sections view model, while edits, additions and reorders go through the lists view
 * model with a numeric code. The sections list is shared with the adapter, and every move swaps it
 * in step with orderedSections before the new order is posted.
 */
package com.example.flashbook.view.fragment.accountProfile.courses.newCourse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.codeProFlashBook.FlashBook.R;
import com.example.flashbook.adapter.AllCourseSectionsAdapter;
import com.example.flashbook.view.viewModel.CourcesVideosViewModel;
import com.example.flashbook.view.viewModel.ViewModelGetLists;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;

import androidx.navigation.NavController;
import app.util.EnvironmentGuard;
import app.util.CourseData;
import app.util.CardsActionListener;
import app.util.CourseOwnershipChecker;
import app.util.DialogUtils;
import app.util.CourseSectionsPage;
import app.util.EditPostCallback;
import app.util.ApiClient;
import app.util.DiscussionService;
import app.util.BaseFragment;
import app.util.CourseSectionScrollListener;
import androidx.navigation.Navigation;
import app.util.SectionOrderRequest;
import app.util.PrefsHelper;
import app.util.GeneralResponse;
import app.util.ActionDispatcher;
import app.util.BackHandler;
import app.util.UserData;
import app.util.SectionsScrollListener;
import app.util.SectionsRefreshListener;
import app.util.SectionDragCallback;
import app.util.SectionResponseObserver;
import app.util.AllSectionsObserver;



import retrofit2.Call;

public class AllCourseSectionFragment extends BaseFragment implements DiscussionService, BackHandler {

    /**
     * Navigation controller found from the activity's nav host and handed to each adapter built
     * here.
     */
    public NavController dataStore;
    /**
     * Set only when arguments are present, yet onCreateView reads it for status and account type,
     * so this screen needs arguments.
     */
    public UserData sessionManager;
    @BindView(R.id.fragment_all_sections_category_refresh)
    public SwipeRefreshLayout fragmentAllSectionsCategoryRefresh;

    @BindView(R.id.error_sub_view)
    public LinearLayout errorSubView;
    @BindView(R.id.fragment_all_sections_add_new_section_float_btn)
    public FloatingActionButton fragmentAllSectionsAddNewSectionFloatBtn;
    @BindView(R.id.no_result_error_title)
    public TextView noResultErrorTitle;

    @BindView(R.id.fragment_all_sections_rv)
    public RecyclerView fragmentAllSectionsRv;
    @BindView(R.id.load_more)
    public RelativeLayout loadMore;
    /**
     * Current page; loadSections(1) sets it back to 1 and hands its value to the view model.
     */
    public Integer page = 1;
    public CourseData courseData;
    public ViewModelGetLists listsViewModel;
    public CourcesVideosViewModel sectionsViewModel;
    public GridLayoutManager layoutManager;
    public AllCourseSectionsAdapter sectionsAdapter;
    /**
     * Backing list of the adapter; loadSections(1) swaps in a fresh list together with a fresh
     * adapter.
     */
    public ArrayList sections = new ArrayList();
    public boolean isLoading = false;
    public Integer pageSize;
    public String userToken, bearerToken;
    public boolean secureWindow;
    /**
     * Filter value passed to every adapter this fragment builds.
     */
    public String sectionFilter = "all sections";
    public String fromScreen;
    public String actionType;
    /**
     * Stays null unless the rearrange branch in onCreateView attaches drag support.
     */
    public ItemTouchHelper itemTouchHelper;
    /**
     * Id order sent to the server after each move; it is swapped in step with sections.
     */
    public ArrayList orderedSections = new ArrayList();
    public Integer selectedPosition;

    public AllCourseSectionFragment() {
    }

    @OnClick({R.id.fragment_all_sections_category_back_img, R.id.fragment_all_sections_category_go_search_img})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.fragment_all_sections_category_back_img:
                onBackPressed();
                // close this activity and return to preview activity (if there is any)
                break;

            // The search button is bound but does nothing.
            case R.id.fragment_all_sections_category_go_search_img:
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        page = 1;
        // init viewModel and viewModelProvider.
        sectionsViewModel = new ViewModelProvider(this).get(CourcesVideosViewModel.class);
        listsViewModel = new ViewModelProvider(this).get(ViewModelGetLists.class);
        // send data to server and getting response by viewModel
        listsViewModel.makeGetGeneralResponse().observe(this, new SectionResponseObserver(this));
        // getting data from viewModel and use it and fill recyclerView.
        sectionsViewModel.makeGetAllCourseSections().observe(this, new AllSectionsObserver(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_all_sections_category, container, false);
        dataStore = Navigation.findNavController(getActivity(), R.id.nav_host_fragment);
        if (getArguments() != null) {
            courseData = (CourseData) getArguments().getSerializable("courseData");
            fromScreen = getArguments().getString("from");
            sessionManager = PrefsHelper.getUserData(getActivity());

        }
        ButterKnife.bind(this, view);

        userToken = PrefsHelper.getPrefString(getActivity(), "USER_TOKEN");
        // Example: a stored token abc gives the header value "Bearer abc".
        bearerToken = new StringBuilder("Bearer ").append(userToken).toString();
        setUpActivity();
        homeActivity.setNavVisibility("g");
        // Tests the FLAG_SECURE bit of the host window; the result is one of the checks below.
        if ((getActivity().getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0) {
            secureWindow = true;
        } else {
            secureWindow = false;
        }

        layoutManager = new GridLayoutManager(getContext(), 1);
        fragmentAllSectionsRv.setLayoutManager(layoutManager);
        // infinite scrolling function
        fragmentAllSectionsRv.addOnScrollListener(new SectionsScrollListener(this) );

        // Each check shows a dialog and stops at the first match, so the adapter, initial load and
        // refresh listener are only set up when no check matches.
        if (EnvironmentGuard.isGenericEmulator()) {
            EnvironmentGuard.showExitDialog(getContext(), getActivity());
        } else {
            setUpActivity();
            if (EnvironmentGuard.isX86Emulator()) {
                EnvironmentGuard.showExitDialog(getContext(), getActivity() );
            } else if (sessionManager.getStatus() == 0 && homeActivity.securityMode == 1) {
                EnvironmentGuard.showMessageDialog(getActivity(), getString(R.string.ContactWithAdmins) + " S I " );
            } else if (EnvironmentGuard.isBluetoothEnabled(getActivity())) {
                EnvironmentGuard.showExitDialog(getContext(), getActivity() );
            } else if (EnvironmentGuard.isSpoofedDevice()) {
                EnvironmentGuard.showExitDialog(getActivity(), getActivity());
            } else if (EnvironmentGuard.hasVirtualBoxSharedFolder()) {
                EnvironmentGuard.showExitDialog(getContext(), getActivity() );
            } else if (EnvironmentGuard.checkRooted(getContext())) {
                EnvironmentGuard.showExitDialog(getContext(), getActivity() );
            } else if ((secureWindow)) {
                EnvironmentGuard.showExitDialog(getContext(), getActivity() );
            } else if (EnvironmentGuard.checkSignature(getContext(),getClass())) {
                EnvironmentGuard.showExitDialog(getContext(), getActivity() );
            } else {
                fragmentAllSectionsRv.setItemAnimator(new DefaultItemAnimator());
                sectionsAdapter = new AllCourseSectionsAdapter(getActivity(), getContext(), dataStore, courseData,this,sectionFilter,sections);
                // Drag reordering is only enabled when the screen was opened with from set to
                // "rearangement", the user is an instructor and the course belongs to them.
                if (("rearangement").equalsIgnoreCase(fromScreen) && ("instructor").equalsIgnoreCase(sessionManager.getAccountType())){
                    boolean courseCreatedOrEnrolled = CourseOwnershipChecker.isCourseOwner(courseData,sessionManager.getId());
                    if (courseCreatedOrEnrolled){
                        DialogUtils.showCookieBar(getString(R.string.note), getString(R.string.can_start_rearangemenrt_sections_now_by_long_click_), getActivity(), R.color.purple_500);
                        SectionDragCallback callback = new SectionDragCallback(sectionsAdapter);
                        itemTouchHelper = new ItemTouchHelper( callback );
                        itemTouchHelper.attachToRecyclerView(fragmentAllSectionsRv);
                    }
                }


                fragmentAllSectionsRv.setAdapter(sectionsAdapter);
                // load categories data.
                if (sections.size() == 0) {
                    // Skipped when sections already holds data, as when the view is rebuilt on the
                    // same instance.
                    loadSections(1);
                }
                // swipe to refresh, in case load more data.
                fragmentAllSectionsCategoryRefresh.setOnRefreshListener(new SectionsRefreshListener(this) );
                setUpActivity();
            }
        }
        // Added on every path, including the ones that showed a dialog, as is the button shown
        // next.
        fragmentAllSectionsRv.addOnScrollListener(new CourseSectionScrollListener(this) );
        fragmentAllSectionsAddNewSectionFloatBtn.show();
        return view;
    }


    /**
     * The request asks for the given page, but the view model is handed the field page, which only
     * a call with 1 changes here.
     */
    public final void loadSections(int page) {
        if (page == 1) {
            this.page = 1;
        }

        // A first-page load drops old rows by attaching a new list and a new adapter, not by
        // clearing the old list.
        if (this.page == 1) {
            sections = new ArrayList<>();
            sectionsAdapter = new AllCourseSectionsAdapter(getActivity(), getContext(), dataStore, courseData,this,sectionFilter,sections);
            fragmentAllSectionsRv.setAdapter(sectionsAdapter);
        }
        Call<CourseSectionsPage> call = ApiClient.getService()
                .getCourseSections(courseData.getId(), page);

        sectionsViewModel.getAllCourseSections(getActivity(), errorSubView, call, this, fragmentAllSectionsCategoryRefresh, loadMore, this.page);
    }

    @Override
    public void onSectionsChanged(String action,List sections) {

    }


    @Override
    public void onItemAction(String name, String id, String type, String notes, int pos) {
        actionType=type;
        // An edit sends the new name with code 10 and refreshes the rows at once, without waiting
        // for the server reply.
        if (type.equalsIgnoreCase("editCourseSection")){
            Call<GeneralResponse> call = ApiClient.getService().courseEditSection(id, courseData.getId(), name);
            listsViewModel.GetGeneralResponse(getActivity(), call, new EditPostCallback(this,10));
            sectionsAdapter.notifyItemChanged(pos);
            sectionsAdapter.notifyItemRangeChanged(pos, sections.size());
            sectionsAdapter.notifyDataSetChanged();
        }else if (type.equalsIgnoreCase("addCourseSection")) {
            // Adding only sends the create request with code 9; the list itself is not changed
            // here.
            Call<GeneralResponse> call = ApiClient.getService().courseCreateSection(courseData.getId(), name);
            listsViewModel.GetGeneralResponse(getActivity(), call, new CardsActionListener(this, 9));
        }
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        try {
            // Moves the item one step at a time; from 1 to 3 swaps 1 with 2, then 2 with 3, so the
            // item lands at 3 and the two rows after it shift up by one.
            if (fromPosition < toPosition) {
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(sections, i, i + 1);
                    Collections.swap(orderedSections, i, i + 1);
                }
            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(sections, i, i - 1);
                    Collections.swap(orderedSections, i, i - 1);
                }
            }
            sectionsAdapter.notifyItemMoved(fromPosition,toPosition);
            Objects.toString( orderedSections );
            // The whole order is posted after every single move, but only when there are at least
            // two ids.
            if (orderedSections.size() > 1) {
                SectionOrderRequest request = new SectionOrderRequest();
                request.setIds(orderedSections);
                Call<GeneralResponse> call = ApiClient.getService().rearangementSections(courseData.getId(),request);
                listsViewModel.GetGeneralResponse(getActivity(), call, new ActionDispatcher(this, 10));
            }

        }catch (Exception e) {
            // Any exception from the swaps or the request is caught and dropped, so a failed move
            // shows nothing.
            e.toString();
        }

    }

    @Override
    public void onRetry() {

    }

    // starts dragging the given item by hand, the way ItemTouchHelper does on a long press
    @Override
    public void onStartDrag(AllCourseSectionsAdapter.ViewHolder viewHolder ) {
        // Exceptions are swallowed, so a drag request while drag support is not attached does
        // nothing.
        try {
            this.itemTouchHelper.startDrag(viewHolder);
        } catch (Exception e) {
        }
    }

}
