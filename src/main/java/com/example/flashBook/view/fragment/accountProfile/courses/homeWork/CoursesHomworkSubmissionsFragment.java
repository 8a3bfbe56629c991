/*
 * Shows the students' submissions for one homework of a course under a header card describing that
 * homework, with a search box that filters the list by name text and remembers past searches.
 * loadSubmissions builds a Retrofit call for a page, filtered or not, and hands it to the videos
 * view model; the SubmissionsObserver registered in onCreate receives the result and is given this
 * fragment. The scroll, refresh, search-key and search-item listeners are also each given this
 * fragment, which is why its state sits in public fields: the list, adapter, page counter, search
 * flags and history. onCreate must run before onCreateView, which reads the arguments, binds the
 * views, fills the header and starts the first load.
 */
package com.example.flashbook.view.fragment.accountProfile.courses.homeWork;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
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
import com.example.flashbook.adapter.AllCourseHomworksSubmissionsAdapter;
import com.example.flashbook.adapter.AllCourseSectionsAdapter;
import com.example.flashbook.view.viewModel.CourcesVideosViewModel;
import com.example.flashbook.view.viewModel.ViewModelGetLists;

import java.util.ArrayList;
import java.util.List;

import app.util.BaseFragment;
import app.util.ApiClient;
import app.util.BackHandler;
import app.util.CourseData;
import app.util.CoursesHomeworkRefreshListener;
import app.util.DiscussionService;
import app.util.EnvironmentGuard;
import app.util.GeneralResponseObserver;
import app.util.HomeworkSettings;
import app.util.HomeworkSubmissionsPage;
import app.util.LoadMoreScrollListener;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import app.util.PrefsHelper;
import app.util.PeopleSearchData;
import app.util.HomeworkSubmission;
import app.util.SubmissionSearchItemClickListener;
import app.util.SubmissionSearchKeyListener;
import app.util.SubmissionsObserver;
import app.util.UserData;

import retrofit2.Call;

/**
 * Only the back handling of the two interfaces has a body here; the DiscussionService callbacks at
 * the end do nothing in this screen.
 */
public class CoursesHomworkSubmissionsFragment extends BaseFragment implements BackHandler,
        DiscussionService {

    @BindView(R.id.fragment_cources_homework_submissions_rv)
    public RecyclerView fragmentCourcesHomeworkSubmissionsRv;
    @BindView(R.id.fragment_cources_homework_submissions_search_img)
    public ImageView fragmentCourcesHomeworkSubmissionsSearchImg;
    @BindView(R.id.fragment_cources_homework_submissions_with_search_auto_edtxt)
    public AutoCompleteTextView fragmentCourcesHomeworkSubmissionsWithSearchAutoEdtxt;
    @BindView(R.id.fragment_cources_homework_submissions_sr_refresh)
    public SwipeRefreshLayout fragmentCourcesHomeworkSubmissionsSrRefresh;
    @BindView(R.id.load_more)
    public RelativeLayout loadMore;
    @BindView(R.id.course_homework_card_name)
    public TextView courseHomeworkCardName;
    @BindView(R.id.course_homework_card_instractor_date_tv)
    public TextView courseHomeworkCardInstractorDateTv;
    @BindView(R.id.course_homework_card_instractor_max_marks_tv)
    public TextView courseHomeworkCardInstractorMaxMarksTv;
    @BindView(R.id.course_homework_card_instractor_max_submitted_by_tv)
    public TextView courseHomeworkCardInstractorMaxSubmittedByTv;
    @BindView(R.id.course_homework_card_instractor_evaluated_tv)
    public TextView courseHomeworkCardInstractorEvaluatedTv;
    @BindView(R.id.no_result_error_title)
    public TextView noResultErrorTitle;
    public CourcesVideosViewModel videosViewModel;
    public CourseData courseData;
    public HomeworkSettings homework;
    public AllCourseHomworksSubmissionsAdapter submissionsAdapter;
    public ViewModelGetLists listsViewModel;

    public GridLayoutManager layoutManager;

    /**
     * The list the adapter displays. A page-1 load replaces it with a new list rather than
     * clearing it, so the adapter is rebuilt around the new list at the same time.
     */
    public ArrayList submissions = new ArrayList<>();
    public boolean hasMorePages = false;
    /**
     * The most recent call built by loadSubmissions; it is handed to the view model rather than
     * run here.
     */
    public Call<HomeworkSubmissionsPage> submissionsCall;

    /**
     * Holds the NavController of R.id.nav_host_fragment, which the submissions adapter receives
     * for navigation.
     */
    public NavController imageLoader;
    public UserData userSession;
    public View rootView;
    /**
     * Reset to 1 in onCreate and on every page-1 load. For later pages loadSubmissions does not
     * change it, yet passes it rather than its page argument to the view model, so the two agree
     * only if the caller has already updated it.
     */
    public Integer currentPage = 1;
    public int pageSize;
    /**
     * When true, every resume reloads from page 1; nothing in this class sets it.
     */
    public boolean reloadOnResume = false;


    /**
     * With the search box open, back first closes it and reloads page 1 without a filter; only a
     * back press with the box closed reaches the base class. searchVisible is cleared before the
     * reload so that loadSubmissions builds the unfiltered call.
     */
    @Override
    public final void onBackPressed() {
        if (searchVisible == true) {
            fragmentCourcesHomeworkSubmissionsWithSearchAutoEdtxt.setVisibility(View.GONE);
            fragmentCourcesHomeworkSubmissionsSearchImg.setVisibility(View.VISIBLE);
            searchVisible = false;
            loadSubmissions(1);

        } else {
            super.onBackPressed();
        }
    }

    public Integer loadMorePageSize;

    /**
     * The back button goes through onBackPressed, so it also closes an open search before leaving
     * the screen.
     */
    @OnClick({R.id.fragment_cources_homework_submissions_search_img, R.id.fragment_cources_homework_submissions_back_btn})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.fragment_cources_homework_submissions_search_img:
                fragmentCourcesHomeworkSubmissionsWithSearchAutoEdtxt.setVisibility(View.VISIBLE);
                fragmentCourcesHomeworkSubmissionsSearchImg.setVisibility(View.GONE);
                searchVisible = true;
                // The saved history is taken in, so that a new search adds to it.
                if (searchHistoryAdapter != null && searchHistoryAdapter.getItems() != null) {
                    searchHistory = new ArrayList(searchHistoryAdapter.getItems());
                }
                break;

            case R.id.fragment_cources_homework_submissions_back_btn:
                onBackPressed();
                break;
        }

    }

    /**
     * Past search texts, shown as dropdown suggestions; duplicates are checked ignoring case
     * before adding.
     */
    public ArrayList searchHistory = new ArrayList();
    public boolean isNewSearch = true;
    /**
     * The saved history object, stored in preferences under "PeopleSearch"; onCreateView loads it
     * and each new search replaces it.
     */
    public PeopleSearchData searchHistoryAdapter;
    public String searchText;
    public boolean searchVisible = false;

    /**
     * page 1 starts over with a fresh list and adapter, so results from a previous query are not
     * mixed in. With the box open and non-empty text, the text is added to the history when new
     * and the search endpoint is used; in every other case the plain endpoint is used.
     */
    public final void loadSubmissions(int page) {

        // Resetting the counter keeps the number passed to the view model in step with the request
        // after a refresh or a new search.
        if (page == 1) {
            currentPage = 1;
        }
        if (page == 1) {
            submissions = new ArrayList<>();
            submissionsAdapter = new AllCourseHomworksSubmissionsAdapter(submissions,
                    imageLoader,
                    getActivity(), courseData, homework);

            fragmentCourcesHomeworkSubmissionsRv.setAdapter(submissionsAdapter);

        }


        if (searchVisible == true) {
            searchText = fragmentCourcesHomeworkSubmissionsWithSearchAutoEdtxt.getText().toString();
            // Empty text in an open search box behaves like a closed box and fetches the
            // unfiltered list.
            if (searchText.length() != 0) {
                String text = searchText;
                // Each entry that differs sets isNewSearch true, and the first one equal ignoring
                // case sets it false and stops the loop. Example: with history ["Ali", "Sara"] and
                // text "ali", the first entry matches and nothing is added.
                for (int i = 0; i < searchHistory.size(); i++) {
                    if (((String) searchHistory.get(i)).equalsIgnoreCase(text)) {
                        isNewSearch = false;
                        break;
                    } else {
                        isNewSearch = true;
                    }
                }
                // The text is also stored when no saved history exists yet, even if it matched. It
                // is then written to preferences and set as the suggestion source of the search
                // box.
                if (isNewSearch || searchHistoryAdapter == null) {
                    searchHistory.add(text);
                    searchHistoryAdapter = new PeopleSearchData(searchHistory);
                    PrefsHelper.putObject(getActivity(), "PeopleSearch", searchHistoryAdapter);
                    ArrayAdapter adapter = new ArrayAdapter(getContext(), R.layout.custam_text_view, R.id.text_view_list_item, searchHistory);
                    fragmentCourcesHomeworkSubmissionsWithSearchAutoEdtxt.setAdapter(adapter);
                }

                submissionsCall = ApiClient.getService().getCourseHomeworkSubmissionStudentsBySearch(courseData.getId(), homework.getId(), text, page);

            } else {
                submissionsCall = ApiClient.getService().getCourseHomeworkSubmissionStudents(courseData.getId(), homework.getId(), page);
            }

        } else {

            submissionsCall = ApiClient.getService().getCourseHomeworkSubmissionStudents(courseData.getId(), homework.getId(), page);
        }
        // The refresh layout and the load-more view go along with the call so the view model can
        // drive their indicators, together with currentPage rather than page.
        videosViewModel.getAllCourseHomeworkSubbmissions(getActivity(), null, submissionsCall, this, fragmentCourcesHomeworkSubmissionsSrRefresh, loadMore, currentPage);


    }


    public int loadedCount;


    /**
     * The submissions observer uses this fragment as lifecycle owner, the general response observer
     * uses the activity. They are added once for each fragment instance, not for each created view.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentPage = 1;
        // ViewModelProvider(this) scopes both view models to this fragment, so they outlive
        // recreation of its view.
        videosViewModel = new ViewModelProvider(this).get(CourcesVideosViewModel.class);
        this.listsViewModel = new ViewModelProvider(this).get(ViewModelGetLists.class);
        this.videosViewModel.makeGetAllCourseHomeworkSubbmissions().observe(this, new SubmissionsObserver(this));
        this.listsViewModel.makeGetGeneralResponse().observe(getActivity(), new GeneralResponseObserver());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // courseData and homework are read only from the arguments, and the header below
        // dereferences both, so the arguments must carry them. userSession is also set only here
        // and is read by the checks further down.
        if (getArguments() != null) {
            courseData = (CourseData) getArguments().getSerializable("courseData");
            homework = (HomeworkSettings) getArguments().getSerializable("homework");
            HomeworkSubmission submissionDatum = (HomeworkSubmission) getArguments().getSerializable("submissionDatum");
            userSession = PrefsHelper.getUserData(getActivity());
        }

        rootView = inflater.inflate(
                R.layout.fragment_cources_homework_submissions, container, false);
        setUpActivity();

        homeActivity.setNavVisibility("g");
        // The NavController is found through the activity rather than this fragment, and the
        // adapters receive it.
        imageLoader = Navigation.findNavController(getActivity(), R.id.nav_host_fragment);

        // The bound view fields are null until this call, so it must stay after inflate and before
        // any of them is used.
        ButterKnife.bind(this, rootView);
        searchHistoryAdapter = PrefsHelper.getPeopleSearch(getActivity());

        String token = PrefsHelper.getPrefString(getActivity(), "USER_TOKEN");


        Bundle headers = new Bundle();


        // True when the window's flags contain FLAG_SECURE; the bitwise AND is non-zero only if
        // that bit is set.
        boolean isSecured = (getActivity().getWindow().getAttributes().flags &
                WindowManager.LayoutParams.FLAG_SECURE) != 0;


        courseHomeworkCardName.setText(homework.getName());
        // Builds "<due date label> : <date>  |  <time>" from the homework fields.
        courseHomeworkCardInstractorDateTv.setText(getString(R.string.due_date2)+" : "+
                homework.getDueDate() + "  |  "
                + homework.getDueTime());
        courseHomeworkCardInstractorMaxMarksTv.setText(getString(R.string.max_marks)+" : "+homework.getMaxMarks()+"");

        // For example, with 3 submissions and 20 students it reads "<submitted by> 3/20
        // <students>".
        courseHomeworkCardInstractorMaxSubmittedByTv.setText(getString(R.string.submitted_by) + " " +
                homework.getSubmittedCount() + "/" + courseData.getStudentsCount() + " "+getString(R.string.students));

        courseHomeworkCardInstractorEvaluatedTv.setVisibility(View.GONE);

        setUpActivity();

        // environment checks: the first one that fails blocks the screen
        if (EnvironmentGuard.isTampered()) {
            EnvironmentGuard.blockAccess(getContext(), getActivity());
        }
        else if (EnvironmentGuard.isRooted()) {
            EnvironmentGuard.blockAccess(getContext(), getActivity());
        }
        else if (userSession.getProfileStatus() == 0 && homeActivity.securityMode == 1) {
            String alertt = getString(R.string.ContactWithAdmins) + " S I ";
            EnvironmentGuard.showBlockingAlert(getActivity(), alertt);
        }
        else if (EnvironmentGuard.isActivationInvalid(getActivity())) {
            EnvironmentGuard.blockAccess(getContext(), getActivity());
        }
        else if (EnvironmentGuard.isVersionInvalid()) {
            EnvironmentGuard.blockAccess(getActivity(), getActivity());
        }
        else if (EnvironmentGuard.isEmulator()) {
            EnvironmentGuard.blockAccess(getContext(), getActivity());
        }

        else if (EnvironmentGuard.isDeviceIdInvalid(getContext())) {
            EnvironmentGuard.blockAccess(getContext(), getActivity());
        }
        else if (isSecured) {
            EnvironmentGuard.blockAccess(getContext(), getActivity());
        }
        else if (EnvironmentGuard.isOverlayActive(getContext(), getClass())) {
            EnvironmentGuard.blockAccess(getContext(), getActivity());


        }


        fragmentCourcesHomeworkSubmissionsWithSearchAutoEdtxt.setOnItemClickListener(new SubmissionSearchItemClickListener(this));

        fragmentCourcesHomeworkSubmissionsWithSearchAutoEdtxt.setOnKeyListener(new SubmissionSearchKeyListener(this));
        // One span makes the grid a single-column list.
        layoutManager = new GridLayoutManager(getContext(), 1);

        fragmentCourcesHomeworkSubmissionsRv.setLayoutManager(layoutManager);

        fragmentCourcesHomeworkSubmissionsRv.addOnScrollListener(new LoadMoreScrollListener(this));


        // The adapter is built around the current list. When that list is empty,
        // loadSubmissions(1) replaces list and adapter again.
        submissionsAdapter = new AllCourseHomworksSubmissionsAdapter(submissions,
                imageLoader, getActivity(), courseData, homework);
        fragmentCourcesHomeworkSubmissionsRv.setAdapter(submissionsAdapter);


        // The fragment instance can outlive its view, so a recreated view keeps the submissions
        // already loaded and fetches only when the list is empty.
        if (submissions.size() == 0) {

            loadSubmissions(1);
        }

        fragmentCourcesHomeworkSubmissionsSrRefresh
                .setOnRefreshListener(new CoursesHomeworkRefreshListener(this));


        return rootView;
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Without the flag, resuming keeps the list that is already shown.
        if (reloadOnResume) {
            loadSubmissions(1);
        }
    }

    @Override
    public final void onRetry() {

    }

    @Override
    public final void onItemAction(String pageType, String prevPageName, String courseName, String courseId, int courseSettingsId) {

    }

    @Override
    public final void onStartDrag(AllCourseSectionsAdapter.ViewHolder holder) {

    }

    @Override
    public final void onItemMove(int sectionNumber, int updateNumber) {

    }

    @Override
    public final void onSectionsChanged(String sectionNumber, List updateNumber) {

    }

}
