/*
 * Shows one course's screen: a video area above a single RecyclerView whose contents switch
 * between lecture, students, homework, discussion and "more" tabs. onCreate reads the course and
 * starting tab from the arguments and registers the LiveData observers. onCreateView binds the
 * views and runs setupScrolling, then setupList, which runs a series of EnvironmentGuard checks
 * before it installs the adapter and loads page 1 through loadTab. loadTab rebuilds the adapter
 * for the current tab whenever page is 1, restyles the tab bar and passes a Retrofit Call, with
 * the refresh and progress views, to a view model. List items and dialogs report back through
 * onItemAction, and fields such as pendingAction, selectedPosition, page and the list fields carry
 * state between these callbacks.
 */
package com.example.flashbook.view.fragment.accountProfile.courses.newCourse;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.hardware.display.DisplayManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.codeProFlashBook.FlashBook.R;
import com.example.flashBook.utils.MyApp;
import com.example.flashbook.adapter.AllCourseHomworkssAdapter;
import com.example.flashbook.adapter.AllCourseSectionsAdapter;
import com.example.flashbook.adapter.AllPeopleFollowAndStudentsAdapter;
import com.example.flashbook.adapter.CourseDisctionsStudentsAdapter;
import com.example.flashbook.adapter.CourseMoreAdapter;
import com.example.flashbook.view.activity.HomeCycleActivity;
import com.example.flashbook.view.viewModel.CourcesVideosViewModel;
import com.example.flashbook.view.viewModel.ViewModelGetLists;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import androidx.navigation.NavController;

import app.util.RecyclerViewHelper;
import app.util.CourseDiscussion;
import app.util.RequestCallback;
import app.util.FragmentCallback;
import app.util.VideoListObserver;
import app.util.UserListObserver;
import app.util.EnvironmentGuard;
import androidx.core.content.ContextCompat;
import app.util.VideoListObserver2;
import app.util.DeleteConfirmListener2;
import app.util.SearchItemClickListener;
import app.util.AllUsersResponse;
import app.util.DialogDismissListener;
import app.util.AddItemDialog;
import app.util.SearchKeyListener;
import app.util.DiscussionListResponse;
import app.util.QualityClickListener;
import app.util.CourseData;
import app.util.SpeedClickListener;
import app.util.CourseOwnershipChecker;
import app.util.FullscreenToggleListener;
import app.util.DialogUtils;
import app.util.CourseActionObserver;
import app.util.PlaybackSpeedObserver2;
import app.util.CourseSectionsPage;
import app.util.ItemTouchHelperAttacher;
import app.util.QualityObserver;
import app.util.ApiClient;
import app.util.AppConstants;
import app.util.DiscussionService;
import app.util.SectionsObserver;
import app.util.VideoStreamingFragmentBinding2;
import app.util.BaseFragment;
import app.util.SubSectionData;
import androidx.navigation.Navigation;
import app.util.SectionOrderRequest;
import app.util.PrefsHelper;
import app.util.GeneralResponse;
import app.util.CourseHomeworkPage;
import app.util.CourseSection;
import app.util.BackHandler;
import app.util.NetworkChecker;
import app.util.UserData;

import retrofit2.Call;

public class VideoStreamingFragment extends BaseFragment implements BackHandler, DiscussionService {

    /**
     * Current 1-based page of the active tab. loadTab replaces the lists whenever it is 1, and the
     * pagination listener in setupList increments it before it asks for the next page.
     */
    public Integer page=1;
    /**
     * Highest page the pagination listener may request. It and pageSize are unboxed there, so both
     * must be non-null, and pageSize non-zero, by the time the user scrolls down while isLoading
     * is true.
     */
    public Integer lastPage;
    public Integer pageSize;
    /**
     * Gate for pagination: the scroll listener fetches another page only while this is true, and
     * it sets it back to false before scheduling the load.
     */
    public boolean isLoading=false;
    public NetworkChecker networkChecker;
    public VideoStreamingFragmentBinding2 binding;
    public String videoProvider;
    public CourcesVideosViewModel courseVideosViewModel;
    public ViewModelGetLists listViewModel;
    /**
     * Raw list shared with sectionsAdapter. loadTab swaps in a new list on page 1 together with a
     * new adapter. onItemAction casts its elements to CourseSection.
     */
    public ArrayList sections = new ArrayList<>();
    public AllCourseSectionsAdapter sectionsAdapter;
    public GridLayoutManager layoutManager;
    public NavController navController;
    public String videoUrl,sectionsTitle="paid course sections";
    public View rootView;
    public PlayerView playerView;

    public ImageView thumbnailView;
    /**
     * When true, onCreateView keeps the current toolbarTitle and every onResume reloads page 1. It
     * is not cleared in onResume, so the reload repeats while it stays true.
     */
    public boolean reloadPending=false;

    public ArrayList studentsList = new ArrayList<>();
    public AllPeopleFollowAndStudentsAdapter studentsAdapter;
    public UserData session;

    /**
     * pendingAction holds the last action name from onItemAction, or "rearangment" from
     * onSectionsChanged. playSelectedVideo, confirmDelete and onBackPressed each branch on it.
     * toolbarTitle is the text the add button gets back when the list scrolls up.
     */
    public String dialogMessage,pendingAction,toolbarTitle;
    /**
     * videoPlaylist is the section that holds the lecture opened by "openVideo". currentSection is
     * scratch space for the "editCourseSection" edit.
     */
    public CourseSection currentSection,videoPlaylist;
    public CourseData course;
    public SubSectionData videoInfo;
    public CourseDiscussion currentDiscussion;

    /**
     * True when the activity window had FLAG_SECURE set at the time the view was created.
     * setupList then calls showExitDialog and stops.
     */
    public boolean isSecure;

    public static final int NO_OFFSET = 0;

    public Call<GeneralResponse> deleteCall;

    public Call<DiscussionListResponse> discussionsCall;

    public CourseDisctionsStudentsAdapter discussionsAdapter;
    /**
     * Holds one of "lecture", "students", "homework", "disction" or "more", always compared
     * case-insensitively. Any other value leaves loadTab's tab-specific blocks untouched.
     */
    public String currentTab ="lecture";
    public boolean isSearching=false;

    public ArrayList discussionsList = new ArrayList<>();
    public AllCourseHomworkssAdapter homeworkAdapter;
    public ArrayList homeworkList = new ArrayList<>();
    public Bundle extras;
    /**
     * selectedPosition is the list position passed to the last onItemAction. deleteDiscussion
     * removes the item at that position.
     */
    public int pendingCount,selectedPosition;
    public String contentType ;

    public VideoStreamingFragment() {
        LeastRecentlyUsedCacheEvictor cacheEvictor = MyApp.leastRecentlyUsedCacheEvictor;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Navigation.findNavController(view);


    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        setUpActivity();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // "courseData" has to be supplied, because onCreateView, loadTab and most actions
        // dereference course. A missing or unmatched "Type" keeps the default "lecture" tab.
        if (getArguments() != null) {
            course = (CourseData) getArguments().getSerializable("courseData");
            contentType = getArguments().getString("Type");
            if ("new_course_lecture".equalsIgnoreCase(contentType)){
                currentTab = "lecture";
            }
            if ("new_course_discussion".equalsIgnoreCase(contentType)){
                currentTab = "disction";
            }
            if ("new_course_homework".equalsIgnoreCase(contentType)){
                currentTab = "homework";
            }
        }



        page=1;

        // Both view models are scoped to this fragment, so they survive configuration changes
        // together with it, and every observer below reports into this fragment.
        courseVideosViewModel =new ViewModelProvider(this).get(CourcesVideosViewModel.class);
        listViewModel =new ViewModelProvider(VideoStreamingFragment.this).get(ViewModelGetLists.class);
        // These observers are tied to the fragment's lifecycle, so they stop receiving updates
        // when the fragment is destroyed.
        listViewModel.makeGetGeneralResponse().observe(this,new CourseActionObserver(this));
        courseVideosViewModel.speed.observe(this,new PlaybackSpeedObserver2(this));
        courseVideosViewModel.Quality.observe(this,new QualityObserver(this));
        courseVideosViewModel.makeGetAllCourseSections().observe(this, new SectionsObserver(this));
        courseVideosViewModel.makeGetAllCourseDisctions().observe(this,new VideoListObserver(this));
        listViewModel.makeGetAllUserMainDataResponce().observe(this,new UserListObserver(this));
        listViewModel.makeGetAllHomeworkDataResponce().observe(this,new VideoListObserver2(this));

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without attaching to the container, because the fragment manager adds the
        // returned root view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.video_streaming_fragment, container, false);
        rootView = binding.getRoot();

        // Wires the @OnClick handler onClick to the view ids listed on it, looked up inside
        // rootView.
        ButterKnife.bind(this, rootView);

        // If any step in this block throws, the rest of the block is skipped, including
        // setupScrolling and setupList. Execution resumes after the catch, so the player and
        // listener wiring below still runs.
        try {

            // Looks the controller up from the activity's nav host, so navigation uses the host
            // graph rather than a controller found from this fragment's own view.
            navController= Navigation.findNavController(getActivity(), R.id.nav_host_fragment);

            setUpActivity();
            homeActivity.setNavVisibility("g");
            session = PrefsHelper.getUserData(getActivity());

            extras=new Bundle();

            // The default add-button label is applied only on a fresh start. A pending reload
            // keeps whatever label the current tab already set.
            if (!reloadPending) {
                toolbarTitle=getString(R.string.add_section);

            }
            try {
                if (binding.youtubePlayerView!=null) {
                    binding.youtubePlayerView.release();
                }
            }catch (Exception e){

            }

            // Instructors start with both the add container and the instructor actions visible.
            // updateActionButtons narrows this for each tab and for course ownership whenever a
            // tab loads.
            if ("instructor".equalsIgnoreCase(session.getRole())){
                binding.addSectionContainer.setVisibility(View.VISIBLE);
                binding.instructorActions.setVisibility(View.VISIBLE);
            }

            // Must be computed before setupList, which reads isSecure in its chain of checks.
            isSecure = (getActivity().getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0;

            binding.courseTitle.setText(course.getTitle());
            binding.courseDescription.setText(course.getDescription());

            // Order matters: setupScrolling and setupList each add their own scroll listener, and
            // setupList is the call that triggers the first loadTab.
            setupScrolling();
            setupList();
            Bundle arguments = getArguments();



        }catch (Exception e){

        }
        // Setting a lifecycle owner lets LiveData expressions in the layout update the bound
        // views.
        binding.setLifecycleOwner(this);
        binding.a();

        playerView=binding.videoPlayer;
        // Publishes this view through a static field on HomeCycleActivity. onDestroyView clears it
        // only while it still points at this view.
        HomeCycleActivity.youTubePlayerView=binding.youtubePlayerView;
        thumbnailView=binding.thumbnailImage;
        networkChecker=new NetworkChecker(getActivity());

        binding.searchInput.setOnItemClickListener(new SearchItemClickListener(this));
        binding.searchInput.setOnKeyListener(new SearchKeyListener(this));

        // The Quality control keeps its click listener even though the next lines hide it.
        rootView.findViewById(R.id.Quality).setOnClickListener(new QualityClickListener(this));
        rootView.findViewById(R.id.Speed).setOnClickListener(new SpeedClickListener(this));
        rootView.findViewById(R.id.Quality).setVisibility(View.GONE);

        // The ExoPlayer fullscreen button is hidden, yet it still receives a toggle listener.
        rootView.findViewById(com.google.android.exoplayer2.R.id.exo_fullscreen).setVisibility(View.GONE);
        rootView.findViewById(com.google.android.exoplayer2.R.id.exo_fullscreen).setOnClickListener(new FullscreenToggleListener(this));

        return rootView;

    }
    //----------------------------------------------------------------------------------------//
    // helper methods for this framgment
    public void loadTab(int pageIndex) {

        // Loads one page for currentTab. pageIndex 1 resets page to 1 and shows the refresh
        // spinner. Whenever page is 1, all four list fields are replaced and a new adapter for the
        // tab is installed, so results land in empty lists. pageIndex goes into the API call and
        // page goes to the view model. The pagination listener passes page itself, so for example
        // after moving from page 2 it calls loadTab(3) with page already 3.
        setUpActivity();
        if (pageIndex == 1){
            page = 1;
            binding.swipeRefreshLayout.setVisibility(View.VISIBLE);
            binding.swipeRefreshLayout.setRefreshing(true);
        }
        if (page == 1) {
            discussionsList =new ArrayList<>();
            studentsList =new ArrayList<>();
            sections = new ArrayList<>();
            homeworkList =new ArrayList<>();

            if ("lecture".equalsIgnoreCase(currentTab)) {
                sectionsAdapter=new AllCourseSectionsAdapter(getActivity(),getContext(),navController,course,this,sectionsTitle,sections);
                binding.recyclerView.setAdapter(sectionsAdapter);
            }
            if ("students".equalsIgnoreCase(currentTab)) {
                studentsAdapter=new AllPeopleFollowAndStudentsAdapter(studentsList,navController, getActivity(), getContext(), null,"",sectionsTitle,course);
                binding.recyclerView.setAdapter(studentsAdapter);
            }
            if ("homework".equalsIgnoreCase(currentTab)) {
                homeworkAdapter =new AllCourseHomworkssAdapter(getActivity(),getContext(),navController,course, homeworkList);
                binding.recyclerView.setAdapter(homeworkAdapter);
            }
            if ("disction".equalsIgnoreCase(currentTab)) {
                discussionsAdapter=new CourseDisctionsStudentsAdapter(discussionsList,navController, getActivity(), getContext(),this,sectionsTitle,course);
                binding.recyclerView.setAdapter(discussionsAdapter);
            }
            // "more" has no server list. One blank CourseDiscussion is added so that
            // CourseMoreAdapter has a single row to show, and the spinner is stopped at once
            // because nothing is requested.
            if ("more".equalsIgnoreCase(currentTab)) {
                binding.swipeRefreshLayout.setRefreshing(false);
                binding.swipeRefreshLayout.setVisibility(View.GONE);

                discussionsList.add( new CourseDiscussion());
                CourseMoreAdapter coursese=new CourseMoreAdapter(discussionsList,navController, getActivity(),this,course);
                binding.recyclerView.setAdapter(coursese);
            }


        }

        // Each tab block highlights its own label, dims the other four, sets the add-button text
        // and search visibility, and calls updateActionButtons before it builds the request.
        if ("lecture".equalsIgnoreCase(currentTab)) {
            activateTab( binding.lecturesTabText,binding.lecturesTabIndicator);
            deactivateTab(binding.studentsTabText,binding.studentsTabIndicator);
            deactivateTab(binding.discussionTabText,binding.discussionTabIndicator);
            deactivateTab(binding.moreTabText,binding.moreTabIndicator);
            deactivateTab(binding.homeworkTabText,binding.homeworkTabIndicator);

            binding.addSectionFab.setText(getString(R.string.add_section));
            binding.searchInput.setVisibility(View.GONE);

            binding.searchButton.setVisibility(View.GONE);
            updateActionButtons();
            Call<CourseSectionsPage> sectionsCall = ApiClient.getService().getCourseSections(course.getId(),pageIndex);
            // page, not pageIndex, is handed to the view model together with the swipe layout and
            // load-more progress views.
            courseVideosViewModel.getAllCourseSections(getActivity(),null,sectionsCall,this,binding.swipeRefreshLayout,binding.loadMoreProgress,page);

        }
        if ("students".equalsIgnoreCase(currentTab)) {
            activateTab( binding.studentsTabText,binding.studentsTabIndicator);
            deactivateTab(binding.lecturesTabText,binding.lecturesTabIndicator);
            deactivateTab(binding.discussionTabText,binding.discussionTabIndicator);
            deactivateTab(binding.moreTabText,binding.moreTabIndicator);
            deactivateTab(binding.homeworkTabText,binding.homeworkTabIndicator);

            binding.searchInput.setVisibility(View.VISIBLE);
            binding.searchButton.setVisibility(View.VISIBLE);

            binding.addSectionFab.setText(getString(R.string.add_student));

            updateActionButtons();
            Call<AllUsersResponse> sectionsCall ;

            // The search endpoint is used only when isSearching is true and the input holds text.
            // Empty text, or no search at all, requests the plain first-to-last list for
            // pageIndex.
            if (isSearching){
                String sss = binding.searchInput.getText().toString();
                if (sss.length()==0) {
                    sectionsCall =ApiClient.getService().getCourseUser(course.getId(),pageIndex);
                }else {
                    sectionsCall = ApiClient.getService().getCourseUserWithSearch(course.getId(),sss,pageIndex);
                }
            }else {
                sectionsCall = ApiClient.getService().getCourseUser(course.getId(),pageIndex);

            }
            listViewModel.getAllUserMainDataResponce(getActivity(),null,sectionsCall,this,binding.swipeRefreshLayout,binding.loadMoreProgress,page);


        }
        if ("homework".equalsIgnoreCase(currentTab)) {
            activateTab( binding.homeworkTabText,binding.homeworkTabIndicator);
            deactivateTab(binding.studentsTabText,binding.studentsTabIndicator);
            deactivateTab(binding.lecturesTabText,binding.lecturesTabIndicator);
            deactivateTab(binding.discussionTabText,binding.discussionTabIndicator);
            deactivateTab(binding.moreTabText,binding.moreTabIndicator);

            binding.searchInput.setVisibility(View.GONE);

            binding.searchButton.setVisibility(View.GONE);
            binding.addSectionFab.setText(getString(R.string.create_homework));

            updateActionButtons();
            Call<CourseHomeworkPage> sectionsCall ;

            if (isSearching){
                String sss = binding.searchInput.getText().toString();
                if (sss.length()==0) {
                    sectionsCall = ApiClient.getService().getCourseHomework(course.getId(), pageIndex);
                }else {
                    sectionsCall = ApiClient.getService().getCourseHomeworkBySearch(course.getId(),sss,pageIndex);
                }
            }else {
                sectionsCall = ApiClient.getService().getCourseHomework(course.getId(), pageIndex);

            }
            listViewModel.getAllHomeworkDataResponce(getActivity(),null,sectionsCall,this,binding.swipeRefreshLayout,binding.loadMoreProgress, page);

        }
        if ("disction".equalsIgnoreCase(currentTab)) {
            activateTab( binding.discussionTabText,binding.discussionTabIndicator);
            deactivateTab(binding.lecturesTabText,binding.lecturesTabIndicator);
            deactivateTab(binding.studentsTabText,binding.studentsTabIndicator);
            deactivateTab(binding.moreTabText,binding.moreTabIndicator);
            deactivateTab(binding.homeworkTabText,binding.homeworkTabIndicator);

            // The discussion tab shows the input without its search button and makes the add
            // container visible. updateActionButtons keeps that container visible for this tab
            // whatever the user's role.
            binding.searchButton.setVisibility(View.GONE);
            binding.searchInput.setVisibility(View.VISIBLE);
            binding.addSectionContainer.setVisibility(View.VISIBLE);

            binding.addSectionFab.setText(getString(R.string.add_question));

            updateActionButtons();

            if (isSearching){
                String sss = binding.searchInput.getText().toString();
                if (sss.length()==0) {
                    discussionsCall =ApiClient.getService().getCourseDisctions(course.getId(),pageIndex);
                }else {
                    discussionsCall = ApiClient.getService().getCourseDisctionsWithSearch(course.getId(),sss,pageIndex);
                }
            }else {
                discussionsCall = ApiClient.getService().getCourseDisctions(course.getId(),pageIndex);

            }
            courseVideosViewModel.getAllCourseDisctions(getActivity(),null, discussionsCall, this,binding.swipeRefreshLayout,binding.loadMoreProgress, page);

        }
        // "more" sends no request. It only hides the add, search and no-result views, including
        // the no-result title.
        if ("more".equalsIgnoreCase(currentTab)) {

            activateTab( binding.moreTabText,binding.moreTabIndicator);
            deactivateTab(binding.lecturesTabText,binding.lecturesTabIndicator);
            deactivateTab(binding.discussionTabText,binding.discussionTabIndicator);
            deactivateTab(binding.studentsTabText,binding.studentsTabIndicator);
            deactivateTab(binding.homeworkTabText,binding.homeworkTabIndicator);

            binding.addSectionContainer.setVisibility(View.GONE);
            binding.searchButton.setVisibility(View.GONE);
            binding.searchInput.setVisibility(View.GONE);
            binding.noResultLayout.setVisibility(View.GONE);
            binding.noResultLayout.findViewById(R.id.no_result_error_title).setVisibility(View.GONE);
        }

    }


    /**
     * Handle click event for bottom navigationbar
     */
    @OnClick({R.id.video_streaming_fragment_back_btn,R.id.video_streaming_fragment_add_section_float_btn,R.id.video_streaming_fragment_student_ly,R.id.video_streaming_fragment_lectuers_ly,R.id.video_streaming_fragment_homework_ly,R.id.video_streaming_fragment_disction_ly,R.id.video_streaming_fragment_more_ly})
    public void onClick(View v) {

        // Each tab click sets the label the add button restores while scrolling, switches
        // currentTab and reloads from page 1.
        switch (v.getId()) {
            case R.id.video_streaming_fragment_back_btn :
                onBackPressed();
                break;
            case R.id.video_streaming_fragment_student_ly :

                toolbarTitle = getString(R.string.add_section);
                currentTab="students";
                loadTab(1);

                break;
            case R.id.video_streaming_fragment_lectuers_ly :
                toolbarTitle = getString(R.string.add_section);
                currentTab="lecture";
                loadTab(1);

                break;
            case R.id.video_streaming_fragment_homework_ly :
                toolbarTitle = getString(R.string.create_homework);
                currentTab="homework";
                loadTab(1);

                break;
            case R.id.video_streaming_fragment_disction_ly :
                toolbarTitle = getString(R.string.add_question);
                currentTab="disction";
                loadTab(1);

                break;
            case R.id.video_streaming_fragment_more_ly :
                toolbarTitle = getString(R.string.add_section);
                currentTab="more";
                // The "more" tab is opened with pageIndex 1, so page is reset to 1 and its
                // adapter is rebuilt.
                loadTab(1);

                break;
            // The add button acts on the current tab. Lecture, students and discussion open
            // AddItemDialog with an action name that matches a branch in onItemAction, and
            // homework navigates with the course in extras. The "more" tab has no branch, so the
            // click does nothing there.
            case R.id.video_streaming_fragment_add_section_float_btn :
                extras.putSerializable("courseData", course);
                if ("lecture".equalsIgnoreCase(currentTab)) {
                    AddItemDialog dd = new AddItemDialog(getActivity(), this   ,"addCourseSection",null,null, -1);
                    dd.show(getActivity().getSupportFragmentManager(), "");
                }
                if ("students".equalsIgnoreCase(currentTab)) {
                    AddItemDialog dd = new AddItemDialog(getActivity(), this   ,"addCourseStudent",null,null, -1);
                    dd.show(getActivity().getSupportFragmentManager(), "");
                }
                if ("homework".equalsIgnoreCase(currentTab)) {

                    navController.navigate(R.id.addAndEditHomeWorkStep1Fragment, extras, null);
                }
                if ("disction".equalsIgnoreCase(currentTab)) {
                    AddItemDialog dd = new AddItemDialog(getActivity(), this   ,"addCourseDiscission",null,null, -1);
                    dd.show(getActivity().getSupportFragmentManager(), "");
                }

                break;
        }

    }





    /**
     * Adds a listener that clears the add button's label on a downward scroll and restores
     * toolbarTitle on an upward one, only while the button is visible. A dy of 0 changes nothing.
     * The initial label is set right after.
     */
    public void setupScrolling(){

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Collapse the add button text while scrolling down, restore it while scrolling up
                if (dy > 0 && binding.addSectionFab.getVisibility() == View.VISIBLE) {
                    binding.addSectionFab.setText("");
                } else  if (dy < 0 && binding.addSectionFab.getVisibility() == View.VISIBLE) {
                    binding.addSectionFab.setText(toolbarTitle);
                }

            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }
        });
        binding.addSectionFab.setText(toolbarTitle);


        // When hasSuperuserApk reports true, showExitDialog is called. Nothing follows in this
        // method, so there is nothing to skip.
        if (EnvironmentGuard.hasSuperuserApk()) {
            EnvironmentGuard.showExitDialog(getContext(), getActivity());

        }


    }


    /**
     * Sets up a single-column grid, pagination and pull-to-refresh. Each EnvironmentGuard check
     * that reports true calls a dialog and returns before the adapter is installed and the first
     * page is loaded, which leaves the list empty. session must already be loaded, which
     * onCreateView does just before.
     */
    public void setupList(){

        layoutManager = new GridLayoutManager(getContext(),1);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.swipeRefreshLayout.setRefreshing(true);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Pages only on downward scrolls, and only when the last row is visible and the
                // item count is a non-zero multiple of pageSize, meaning the last page came back
                // full. With pageSize 10, 20 items, first visible 12 and 8 visible: 12+8 >= 20 and
                // 20 % 10 == 0, so page goes from 2 to 3 and loads if lastPage >= 3. With 25
                // items, 25 % 10 != 0 and nothing is requested.
                if (dy > 0) {
                    int visibleItemCount = layoutManager.getChildCount();
                    int totalItemCount = layoutManager.getItemCount();
                    int pastVisibleItems = layoutManager.findFirstVisibleItemPosition();

                    if (isLoading) {
                        if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                            if (totalItemCount != 0 && totalItemCount % pageSize == 0) {
                                // isLoading is cleared before the timer starts, so later scroll
                                // events cannot queue a second load for the same page. page is
                                // incremented even when it then exceeds lastPage.
                                isLoading = false;
                                page = page + 1;

                                if (page <= lastPage) {
                                    binding.loadMoreProgress.setVisibility(View.VISIBLE);
                                    // The progress bar appears first, and a single 100 ms
                                    // CountDownTimer then runs loadTab. CountDownTimer posts
                                    // onFinish to the looper of the thread that created it, here
                                    // the main thread, so loadTab touches the views on the UI
                                    // thread.
                                    CountDownTimer countDownTimer = new CountDownTimer(100, 100) {

                                        public void onTick(long millisUntilFinished) {

                                        }

                                        public void onFinish() {

                                            loadTab(page);

                                        }

                                    };
                                    countDownTimer.start();
                                }

                            }

                        }
                    }
                }
            }
        });

        if (EnvironmentGuard.isGenericEmulator() ) {
            EnvironmentGuard.showExitDialog(getContext(), getActivity());
            return;
        }
        if (EnvironmentGuard.isX86Emulator() ) {
            EnvironmentGuard.showExitDialog(getContext(), getActivity());
            return;
        }
        // Stops setup with a message dialog when the session status is 0 and
        // homeActivity.securityMode is 1.
        if (session.getStatus() == 0 && homeActivity.securityMode == 1) {
            EnvironmentGuard.showMessageDialog(getActivity(), getString(R.string.ContactWithAdmins) + " S I ");
            return;
        }

        if (EnvironmentGuard.isBluetoothEnabled(getActivity()) ) {
            EnvironmentGuard.showExitDialog(getContext(), getActivity());
            return;
        }
        if (EnvironmentGuard.isSpoofedDevice() ) {
            EnvironmentGuard.showExitDialog(getActivity(),getActivity());
            return;
        }

        if (EnvironmentGuard.hasVirtualBoxSharedFolder() ) {
            EnvironmentGuard.showExitDialog(getContext(), getActivity());
            return;
        }

        if (EnvironmentGuard.checkRooted(getContext()) ) {
            EnvironmentGuard.showExitDialog(getContext(), getActivity());
            return;
        }
        // isSecure was captured in onCreateView from the window flags.
        if (isSecure ) {
            EnvironmentGuard.showExitDialog(getContext(), getActivity());
            return;
        }
        if (EnvironmentGuard.checkSignature(getContext(),getClass()) ) {
            EnvironmentGuard.showExitDialog(getContext(), getActivity());
            return;
        }

        setUpActivity();
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());


        sectionsAdapter=new AllCourseSectionsAdapter(getActivity(),getContext(),navController,course,this,sectionsTitle,sections);
        if ("instructor".equalsIgnoreCase(session.getRole())){

            if (session.getId().equalsIgnoreCase(course.getInstructor().getId())){

            }
        }
        binding.recyclerView.setAdapter(sectionsAdapter);
        RecyclerViewHelper recyclerViewHelper  = new RecyclerViewHelper(binding.recyclerView);
        ItemTouchHelperAttacher helper = new ItemTouchHelperAttacher(recyclerViewHelper);
        // Loads only when sections is empty. If the view is recreated while the fragment still
        // holds sections, the new adapter shows them without a request.
        if (sections.size()==0){
            loadTab(1);
        }
        // Pull-to-refresh resets page and reloads page 1 of whichever tab is current.
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page=1;
                loadTab(1);
            }
        });
    }


    /**
     * Dispatches list actions by name. These are independent ifs, and only "deleteQuestion"
     * returns early. The meaning of paymentProvider depends on the action: the video provider for
     * "openVideo", a second field for reviews, and the section id for "deleteSubSec" (whose
     * sectionId then holds the lecture's id). position and selectedPosition are kept for later
     * callbacks.
     */
    @Override
    public void onItemAction(String callData,String sectionId,String action,String paymentProvider,int position){
        // Stored before any branch runs, because confirmDelete and playSelectedVideo read
        // pendingAction and position through these fields.
        pendingAction=action;
        selectedPosition=position;
        if (action.equalsIgnoreCase("openVideo")){
            videoUrl = callData;
            videoProvider =paymentProvider;
            // The tapped lecture (sectionId carries its id) and its section become the screen's video.
            for (Object section : sections) {
                // When no lecture id matches, videoPlaylist and videoInfo keep their previous
                // values. When several match, the last match wins.
                for (SubSectionData lecture : ((CourseSection) section).getLectures()) {
                    if (lecture.getId().equals(sectionId)) {
                        videoPlaylist = (CourseSection) section;
                        videoInfo = lecture;
                    }
                }
            }
            // The YouTube view, overlay and thumbnail are hidden and the list is scrolled to the
            // top before playback is handed to playSelectedVideo.
            binding.youtubePlayerView.setVisibility(View.GONE);

            binding.videoOverlay.setVisibility(View.GONE);
            binding.thumbnailImage.setVisibility(View.GONE);

            binding.recyclerView.smoothScrollToPosition(0);
            playSelectedVideo();
        }
        // Asks for the user's own review of this course and passes this fragment as the callback,
        // with pendingAction set to "etitReview".
        if (action.equalsIgnoreCase("etitReview")){
            pendingAction="etitReview";
            Call<GeneralResponse> editReviewCall= ApiClient.getService().getCourseMyReview(course.getId());
            listViewModel.GetGeneralResponse(getActivity(),editReviewCall,this);
        }
        // Create and update share one endpoint, with the review fields arriving in callData and
        // paymentProvider.
        if (action.equalsIgnoreCase("addCourseReview") ||action.equalsIgnoreCase("updateCourseReview") ){
            Call<GeneralResponse> addCourseReviewCall= ApiClient.getService().courseCreateAndEditReview(course.getId(),callData,paymentProvider);
            listViewModel.GetGeneralResponse(getActivity(),addCourseReviewCall,this);
        }

        // Section and course deletions both go through confirmDelete. Only the dialog text
        // differs, chosen from pendingAction.
        if (action.equalsIgnoreCase("deleteCourseSection")){
            confirmDelete(position,sectionId,paymentProvider);
        }
        if (action.equalsIgnoreCase("deleteQuestion")){
            deleteDiscussion(sectionId);
            return;
        }

        if (action.equalsIgnoreCase("deleteCourse")){
            confirmDelete(position,sectionId,paymentProvider);
        }
        if (action.equalsIgnoreCase("deleteSubSec")){
            deleteSubSection(position,sectionId,paymentProvider);

        }

        if (action.equalsIgnoreCase("addCourseDiscission")){
            Call<GeneralResponse> addCourseDiscission= ApiClient.getService().courseCreateDisction(course.getId(),callData);
            listViewModel.GetGeneralResponse(getActivity(),addCourseDiscission,new RequestCallback(this, 0));
        }
        if (action.equalsIgnoreCase("addCourseStudent")){
            pendingAction="addCourseStudent";
            Call<GeneralResponse> addCourseStudent= ApiClient.getService().couseAddStudent(course.getId(),callData);
            listViewModel.GetGeneralResponse(getActivity(),addCourseStudent,new RequestCallback(this, 0));
        }
        // The title is changed in the local list right after the request is queued, without
        // waiting for the server. position must be a valid index into sections.
        if (action.equalsIgnoreCase("editCourseSection")){
            Call<GeneralResponse> editSecCall= ApiClient.getService().courseEditSection(sectionId,course.getId(),callData);
            listViewModel.GetGeneralResponse(getActivity(),editSecCall,new RequestCallback(this, 0));

            currentSection = (CourseSection) sections.get(position);
            currentSection.setTitle(callData);
            sections.set(position,currentSection);
            sectionsAdapter.notifyItemChanged(position);
            sectionsAdapter.notifyItemRangeChanged(position,sections.size());
            sectionsAdapter.notifyDataSetChanged();
        }

        if (action.equalsIgnoreCase("updateCourseDiscission")){
            Call<GeneralResponse> editDiscData= ApiClient.getService().courseEditDisction(sectionId,course.getId(),callData);
            listViewModel.GetGeneralResponse(getActivity(),editDiscData,new RequestCallback(this, 0));
            // Edits the discussion in place in the same way. discussionsAdapter exists only after
            // the "disction" tab has loaded page 1.
            currentDiscussion = (CourseDiscussion) discussionsList.get(position);
            currentDiscussion.setContent(callData);
            discussionsList.set(position, currentDiscussion);
            discussionsAdapter.notifyItemChanged(position);
            discussionsAdapter.notifyItemRangeChanged(position,discussionsList.size());
            discussionsAdapter.notifyDataSetChanged();
        }
        if (action.equalsIgnoreCase("addCourseSection")){
            Call<GeneralResponse> addSectionCall= ApiClient.getService().courseCreateSection(course.getId(),callData);
            listViewModel.GetGeneralResponse(getActivity(),addSectionCall,new RequestCallback(this, 1));
        }

    }
    // Show or hide the add actions depending on the user's role and the current tab
    public void updateActionButtons() {

        // Three outcomes. An instructor who owns the course gets both controls visible on every
        // tab except "disction", where instructorActions is left as it was. Other users on tabs
        // other than "disction" lose both controls and the method returns. Other users on
        // "disction" lose instructorActions but keep the add container.
        if ("instructor".equalsIgnoreCase(session.getRole())){
            if (CourseOwnershipChecker.isOwner(course, session.getId())){
            }else {
                if (!"disction".equalsIgnoreCase(currentTab)) {
                    binding.instructorActions.setVisibility(View.GONE);
                    binding.addSectionContainer.setVisibility(View.GONE);
                    return;
                }
            }
        }else {
            if (!"disction".equalsIgnoreCase(currentTab)) {
                binding.instructorActions.setVisibility(View.GONE);
                binding.addSectionContainer.setVisibility(View.GONE);
                return;
            }
        }
        if ("disction".equalsIgnoreCase(currentTab)) {

            if ("instructor".equalsIgnoreCase(session.getRole())){
                if (CourseOwnershipChecker.isOwner(course, session.getId())){
                }else {
                    binding.instructorActions.setVisibility(View.GONE);
                }
            }else {
                binding.instructorActions.setVisibility(View.GONE);
            }

            binding.addSectionContainer.setVisibility(View.VISIBLE);
        }else {
            binding.instructorActions.setVisibility(View.VISIBLE);

            binding.addSectionContainer.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Picks the URL to play. Unless a specific video was opened, the provider comes from videoInfo
     * when the playlist has a first item, and otherwise from the course. An unknown course
     * provider shows the thumbnail instead and returns before the environment check. A lecture
     * opened from the list ("openVideo") goes to the player screen when the check passes.
     * Exceptions are swallowed, so a missing videoInfo or course leaves videoUrl unchanged.
     */
    public void playSelectedVideo() {

        try {

            // Only a non-"openVideo" start picks the URL here. For "openVideo", onItemAction has
            // already set videoUrl and videoProvider from the tapped item.
            if (pendingAction==null || !pendingAction.equalsIgnoreCase("openVideo")) {
                if (videoPlaylist!=null && videoPlaylist.getLectures().size()>0 && videoPlaylist.getLectures().get(0) != null) {

                    videoProvider = videoInfo.getVideo().getProvider();

                    // flashbook uses the uploaded file URL, while vimeo, publitio and youtube use
                    // the link. Any other provider leaves videoUrl unchanged.
                    if ("flashbook".equalsIgnoreCase(videoProvider)) {
                        videoUrl = videoInfo.getVideo().getFileUrl();
                    } else if ("vimeo".equalsIgnoreCase(videoProvider) || "publitio".equalsIgnoreCase(videoProvider)) {
                        videoUrl = videoInfo.getVideo().getLink();
                    } else if ("youtube".equalsIgnoreCase(videoProvider)) {
                        videoUrl = videoInfo.getVideo().getLink();
                    }
                } else {
                    videoProvider = course.getVideoType();

                    if ("flashbook".equalsIgnoreCase(videoProvider)) {
                        // For example, course id 7 with playlist id 3 produces BASE_URL +
                        // "api/courses/7/playlists/3".
                        videoUrl = AppConstants.BASE_URL + "api/courses/" + course.getId() + "/playlists/" + course.getPlaylistId();
                    } else if ("vimeo".equalsIgnoreCase(videoProvider) || "publitio".equalsIgnoreCase(videoProvider)) {
                        videoUrl = course.getVideoUrl();
                    } else if ("youtube".equalsIgnoreCase(videoProvider)) {
                        videoUrl = course.getVideoUrl();
                    } else {
                        loadThumbnail();
                        return;
                    }
                }
            }

            // An opened lecture plays on the player screen once the checks pass.
            if (!EnvironmentGuard.checkEnvironment(getActivity()) && "openVideo".equalsIgnoreCase(pendingAction)) {
                // Everything the player screen needs travels in this Bundle: the section, the
                // lecture, the course, the lecture's video object and the list position.
                Bundle player = new Bundle();
                player.putSerializable("sectionData", videoPlaylist);
                player.putSerializable("subsectionData", videoInfo);
                player.putSerializable("courseData", course);
                player.putSerializable("vObj", videoInfo.getVideo());
                player.putInt("possition", selectedPosition);
                navController.navigate(R.id.ytAndOtherPlayerFragment, player, null);
            }

        }catch (Exception e){

        }


    }


    @Override
    public void onResume() {
        super.onResume();


        // Points homeActivity's base URL at AppConstants.BASE_URL each time the screen resumes.
        homeActivity.setBaseUrl(AppConstants.BASE_URL);
        setUpActivity();

        // The homework and "more" tabs hide the no-result layout on resume. "more" also hides its
        // title.
        if ("homework".equalsIgnoreCase(currentTab)) {

            binding.noResultLayout.setVisibility(View.GONE);
        }
        if (reloadPending){
            loadTab(1);
            setUpActivity();
            updateActionButtons();
        }
        if ("more".equalsIgnoreCase(currentTab)) {

            binding.noResultLayout.setVisibility(View.GONE);
            binding.noResultLayout.findViewById(R.id.no_result_error_title).setVisibility(View.GONE);

        }




        // More than one display, or more than one presentation display, calls showExitDialog. For
        // example, a phone screen plus one presentation display gives getDisplays() a length of 2.
        DisplayManager dm = (DisplayManager) getActivity().getSystemService(Context.DISPLAY_SERVICE);
        Display[] displays = dm.getDisplays();
        Display[] displays2 = dm.getDisplays(DisplayManager.DISPLAY_CATEGORY_PRESENTATION);
        if (displays.length > 1 || displays2.length > 1) {
            EnvironmentGuard.showExitDialog(getActivity(), getActivity());

            // Potential screen mirroring detected
        }



        // Automatic initialization of the YouTube view is enabled only after a video URL has been
        // chosen.
        if (videoUrl !=null){
            binding.youtubePlayerView.setEnableAutomaticInitialization(true);
        }


        int flags = getActivity().getWindow().getAttributes().flags;


        EnvironmentGuard.checkExternalDisplays(getActivity());

        // At most one message is shown. The microphone check runs only when checksEnabled is true
        // and takes precedence. Otherwise, with Wi-Fi enabled and the mobile network also
        // connected, the Wi-Fi message is shown.
        if (EnvironmentGuard.checksEnabled && networkChecker.isMicrophoneInUse(getContext())) {
            EnvironmentGuard.showMessageDialog(getActivity(), getString(R.string.mic_free));
        } else if (networkChecker.isWifiEnabled()) {
            NetworkInfo mobileInfo = ((ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE))
                    .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (mobileInfo != null && mobileInfo.getState() == NetworkInfo.State.CONNECTED) {
                EnvironmentGuard.showMessageDialog(getActivity(), getString(R.string.is_wifi));
            }
        }

        try {
            // When the phone-state permission is missing, it is requested. Any exception from
            // these calls is caught here.
            if (!EnvironmentGuard.hasPhoneStatePermission(getActivity())) {
                EnvironmentGuard.requestPhonePermission(getActivity());
            }
        }catch (Exception e){
            String ggg=String.valueOf(e);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only request code 1 is handled. An empty grantResults, as on a cancelled request, counts
        // as denied. That shows the toast and calls onBackPressed, which on a tab other than
        // lecture only switches to lecture.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Sim info is collected once permission is granted. The string built from it is
                // not kept.
                Objects.toString(EnvironmentGuard.collectSimInfo(getActivity()));
            } else {
                Toast.makeText(getActivity(), "Permission Denied. phone Permission required.", Toast.LENGTH_LONG).show();
                onBackPressed();
            }
        }
    }


    @Override
    public void onBackPressed() {
        // Back first returns to the lecture tab from any other tab, or reloads lectures after a
        // reorder. Only on the lecture tab, with no "rearangment" pending, does it reach
        // BaseFragment's onBackPressed. pendingAction is cleared after the reload so the next back
        // press leaves.
        if (!"lecture".equalsIgnoreCase(currentTab) || "rearangment".equalsIgnoreCase(pendingAction)) {
            toolbarTitle = getString(R.string.add_section);
            currentTab = "lecture";
            loadTab(1);
            pendingAction = "";
        }else {
            super.onBackPressed();
        }

    }


    @Override
    public void onStartDrag(AllCourseSectionsAdapter.ViewHolder fileUrlViewHolder) {

    }


    @Override
    public void onPause() {
        super.onPause();
        // The YouTube view is released on pause. onStop, onDestroyView and onDestroy release it
        // again.
        if (binding.youtubePlayerView!=null){
            binding.youtubePlayerView.release();

        }
    }




    @Override
    public void onDestroyView() {
        try {
            binding.youtubePlayerView.release();
            // A newer instance may already have replaced the static reference, so it is cleared
            // only while it still points at this view.
            if (HomeCycleActivity.youTubePlayerView == binding.youtubePlayerView) {
                HomeCycleActivity.youTubePlayerView = null;
            }
        }catch (Exception e){

        }

        super.onDestroyView();

    }
    @Override
    public void onStop() {
        super.onStop();
        try {
            if (binding.youtubePlayerView != null) {
                binding.youtubePlayerView.release();
            }
        }catch (Exception e){

        }

    }

    @Override
    public void onDestroy() {
        try {
            if (binding.youtubePlayerView != null) {
                binding.youtubePlayerView.release();
            }
            // Speed and quality are stored as the literal text "null", not a Java null, so any
            // reader gets that four-letter string back.
            PrefsHelper.putString(getActivity(), "speed", "null");
            PrefsHelper.putString(getActivity(), "quality", "null");
        }catch (Exception e){

        }

        super.onDestroy();

    }
    public void loadThumbnail() {


        // Hidden first, then shown only when the course has an image path. The path is trimmed and
        // appended to FILES_BASE_URL. A null image keeps the thumbnail hidden.
        thumbnailView.setVisibility(View.GONE );

        if (course.getImage()!=null){

            String videoThumbUrl=AppConstants.FILES_BASE_URL+course.getImage().trim();
            DialogUtils.loadKnowledgeImage(thumbnailView,videoThumbUrl.trim(), getContext());
            thumbnailView.setVisibility(View.VISIBLE);


        }

    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {

    }

    @Override
    public void onSectionsChanged(String newOrder,List sectionIds) {
        try {
            // Set first so that the next back press reloads the lecture list in its new order.
            pendingAction="rearangment";
            // One id or none has no order to change, so a request is sent only for two or more
            // ids. Any exception, such as a null list, leaves the method quietly.
            if (sectionIds.size() > 1) {
                SectionOrderRequest orderRequest;

                orderRequest=new SectionOrderRequest();
                orderRequest.setIds(sectionIds);

                Call<GeneralResponse> rearangmentCall = ApiClient.getService().rearangementSectionLecture(course.getId(),newOrder ,orderRequest);

                listViewModel.GetGeneralResponse(getActivity(), rearangmentCall,new RequestCallback(this, 1));

            }
        }catch (Exception e){
            return;
        }
    }

    /**
     * The lecture is removed from the adapter before the server confirms. The request receives
     * section id before the sub-section id.
     */
    public void deleteSubSection(int position,String lectureId,String sectionId){
        try {

            // onItemAction calls this with sectionId in the lectureId slot and paymentProvider in
            // the sectionId slot.
            sectionsAdapter.removeLectureFromSection(position,sectionId);


            Call<GeneralResponse> deleteCall= ApiClient.getService().deleteCourseSubSections(course.getId(),sectionId,lectureId);
            listViewModel.GetGeneralResponse(getActivity(),deleteCall,this);

        } catch (Exception e) {

        }
    }

    public void deleteDiscussion(String sectionId){
        // The position comes from selectedPosition, set by onItemAction, not from a parameter. The
        // row is removed before the server replies, and every row is rebound so the positions
        // shift.
        int deletedPosition = selectedPosition;
        discussionsList.remove(deletedPosition);
        discussionsAdapter.notifyItemRemoved(deletedPosition);
        discussionsAdapter.notifyItemRangeChanged(0, discussionsAdapter.getItemCount());

        // sectionId here is the discussion's id. The Call is kept in the deleteCall field.
        deleteCall= ApiClient.getService().courseDeleteDisction(course.getId(),sectionId);
        listViewModel.GetGeneralResponse(getActivity(),deleteCall,new RequestCallback(this, 1));

    }





    public void confirmDelete(int position,String id,String secondaryId){
        try{


            // Section deletions name the section inside "<< >>". This reads sections at position,
            // so position must be valid. Every other deletion uses the generic question.
            if (pendingAction.equalsIgnoreCase("deleteCourseSection")){
                dialogMessage = getActivity().getString(R.string.aree_you_sure_delete_section)+" << "+ ((CourseSection) sections.get(position)).getTitle()+" >> ";
            }else{
                dialogMessage = getActivity().getString(R.string.aree_you_sure_delete);
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            final AlertDialog dialog = builder.create();

            String positive = getActivity().getString(R.string.delete);

            dialog.setMessage(dialogMessage);
            // A cancelable dialog can be dismissed with back, and that performs no deletion.
            dialog.setCancelable(true);


            // Confirming hands the ids and position to DeleteConfirmListener2. Cancel only
            // dismisses.
            dialog.setButton(AlertDialog.BUTTON_POSITIVE, positive,new DeleteConfirmListener2(this,id,secondaryId,position));
            dialog.setButton(AlertDialog.BUTTON_NEGATIVE , getActivity().getString(R.string.cancel),new DialogDismissListener(dialog));

            dialog.show();

        }catch (Exception e){

        }

    }

    @Override
    public void onRetry() {

    }

    public void activateTab(TextView subtitle, TextView indicator) {
        // The active tab gets blue_22 text and a visible blue_22 indicator line.
        subtitle.setTextColor(ContextCompat.getColor(getContext(), R.color.blue_22));
        indicator.setBackgroundResource(R.color.blue_22);
        indicator.setVisibility(View.VISIBLE);
    }

    // Deactivate a tab: dim the subtitle and hide the indicator line
    public void deactivateTab(TextView subtitle, TextView indicator) {
        subtitle.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_course2));
        indicator.setBackgroundResource(R.color.gray_course2);
        indicator.setVisibility(View.GONE);
    }

}
