/*
 * Shows one course discussion question with a paged list of its answers, and lets the user add,
 * edit and delete answers and search them. onCreateView fills the question header from the
 * discussion passed in the arguments, runs device checks, then sets up the list and loads page 1.
 * loadAnswers picks a plain or a search request, depending on whether the search box is open and
 * not empty, and hands it to the courses view model. A search also saves the query into a history
 * list kept in preferences, and that history feeds the box's suggestions. Answer changes go to the
 * server through the lists view model, and the local list is updated without waiting for the
 * reply.
 */
package com.example.flashbook.view.fragment.accountProfile.courses.newCourse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.codeProFlashBook.FlashBook.R;
import com.example.flashbook.adapter.AllCourseSectionsAdapter;
import com.example.flashbook.adapter.CourseDisctionsStudentsAdapter;
import com.example.flashbook.view.viewModel.CourcesVideosViewModel;
import com.example.flashbook.view.viewModel.ViewModelGetLists;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import androidx.navigation.NavController;
import app.util.CourseDiscussion;
import app.util.DelegatingCallbacks;
import app.util.EnvironmentGuard;
import app.util.DiscussionListResponse;
import app.util.CourseData;
import app.util.AnswerSuggestionClickListener;
import app.util.DialogUtils;
import app.util.AnswersScrollListener;
import app.util.ApiClient;
import app.util.DiscussionService;
import app.util.AppConstants;
import app.util.BaseFragment;
import androidx.navigation.Navigation;
import app.util.PrefsHelper;
import app.util.GeneralResponse;
import app.util.ActionDispatcher;
import app.util.PeopleSearchData;
import app.util.BackHandler;
import app.util.UserData;
import app.util.SearchKeyListener;
import app.util.AnswersRefreshListener;
import app.util.AllDiscussionsObserver;
import app.util.AnswerResponseObserver;

import retrofit2.Call;

public class CoursesDisctionsAnswersFragment extends BaseFragment implements BackHandler, DiscussionService {
    @BindView(R.id.course_disctions_card_user_img)
    public CircleImageView courseDisctionsCardUserImg;
    @BindView(R.id.course_disctions_card_user_name)
    public TextView courseDisctionsCardUserName;
    @BindView(R.id.course_disctions_card_user_disction_question_tv)
    public TextView courseDisctionsCardUserDisctionQuestionTv;
    @BindView(R.id.course_disctions_card_user_disction_num_of_answers_tv)
    public TextView courseDisctionsCardUserDisctionNumOfAnswersTv;
    @BindView(R.id.course_disctions_card_user_type_tv)
    public TextView courseDisctionsCardUserTypeTv;
    @BindView(R.id.course_disctions_card_user_time_tv)
    public TextView courseDisctionsCardUserTimeTv;
    @BindView(R.id.course_disctions_card_add_comment_user_img)
    public CircleImageView courseDisctionsCardUserAddCommentImg;
    @BindView(R.id.fragment_cources_disctions_answers_add_answer_auto_edtxt)
    public AutoCompleteTextView fragmentCourcesDisctionsAnswersAddAnswerAutoEdtxt;
    @BindView(R.id.fragment_cources_disctions_answers_sr_refresh)
    public SwipeRefreshLayout fragmentCourcesDisctionsAnswersSrRefresh;

    @BindView(R.id.course_disctions_card_parent_ly)
    public LinearLayout courseDisctionsCardParentLy;
    @BindView(R.id.fragment_cources_disctions_answers_rv)
    public RecyclerView fragmentCourcesDisctionsAnswersRv;
    /**
     * Navigation controller handed to the answers adapter.
     */
    public NavController appHelper;
    @BindView(R.id.load_more)
    public RelativeLayout loadMore;
    @BindView(R.id.no_result_error_title)
    public TextView noResultErrorTitle;

    @BindView(R.id.fragment_cources_disctions_answers_search_img)
    public ImageView fragmentCourcesDisctionsAnswersSearchImg;
    @BindView(R.id.fragment_cources_disctions_answers_with_search_auto_edtxt)
    public AutoCompleteTextView fragmentCourcesDisctionsAnswersWithSearchAutoEdtxt;
    public GridLayoutManager layoutManager;

    /**
     * Backing list of the adapter; loadAnswers(1) replaces it together with the adapter.
     */
    public ArrayList answers = new ArrayList();
    public ViewModelGetLists listsViewModel;
    public CourseDisctionsStudentsAdapter answersAdapter;
    public String answerText;
    public Integer page = 1;
    public int pageNumber;
    public boolean isLoading;
    public Integer limit;
    public CourseData courseData;
    public CourseDiscussion courseDiscussion;
    public UserData sessionManager;
    public String actionType;
    public String groupFilter="allgroups";
    public String listType="answers";
    public CourseDiscussion editedAnswer;
    public CourcesVideosViewModel coursesViewModel;
    public int selectedPosition;
    /**
     * Holds the last add-answer request passed to the lists view model.
     */
    public Call<GeneralResponse> pendingCall ;
    public boolean hasPendingEdit = false;
    public Call<DiscussionListResponse> answersCall;
    public String searchQuery;
    /**
     * History read from preferences in onCreateView and replaced whenever a new query is saved.
     */
    public PeopleSearchData searchHistory;
    public ArrayList<String> searchHistoryItems = new ArrayList<>();
    /**
     * Only shouldAddHistory starts as true; isSearchVisible starts false.
     */
    public boolean isSearchVisible,shouldAddHistory = true;
    public View rootView;

    public CoursesDisctionsAnswersFragment() {

    }

    @OnClick({R.id.fragment_cources_disctions_answers_back_btn, R.id.fragment_cources_disctions_answers_search_img, R.id.fragment_chat_send_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fragment_cources_disctions_answers_back_btn:
                onBackPressed();
                break;
            case R.id.fragment_cources_disctions_answers_search_img:
                fragmentCourcesDisctionsAnswersWithSearchAutoEdtxt.setVisibility(View.VISIBLE);
                fragmentCourcesDisctionsAnswersSearchImg.setVisibility(View.GONE);
                // Loads still use the plain request until the search box holds some text.
                isSearchVisible = true;
                // The saved history is taken in, so that a new search adds to it.
                if (searchHistory != null && searchHistory.getItems() != null) {
                    searchHistoryItems = new ArrayList<>(searchHistory.getItems());
                }
                break;
            case R.id.fragment_chat_send_btn:
                // Empty text sends nothing, and the box is not cleared here.
                answerText = fragmentCourcesDisctionsAnswersAddAnswerAutoEdtxt.getText().toString();
                if (!answerText.isEmpty()) {
                    actionType = "addAnswer"; // Define action type
                    pendingCall = ApiClient.getService().courseCreateDisctionAnswer(courseDiscussion.getId(), courseData.getId(), answerText); // Store the pending call
                    // This fragment itself is the callback for the add request.
                    listsViewModel.GetGeneralResponse(getActivity(), pendingCall, this);
                }
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        page = 1;
        coursesViewModel = new ViewModelProvider(this).get(CourcesVideosViewModel.class);
        listsViewModel = new ViewModelProvider(this).get(ViewModelGetLists.class);
        // Both observers are tied to this fragment's lifecycle and are registered once per
        // creation.
        coursesViewModel.makeGetAllCourseDisctions().observe(this, new AllDiscussionsObserver(this));
        listsViewModel.makeGetGeneralResponse().observe(this, new AnswerResponseObserver(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        boolean secureWindow;
        if (getArguments() != null) {
            courseData = (CourseData) getArguments().getSerializable("courseData");
            courseDiscussion = (CourseDiscussion) getArguments().getSerializable("courseDisction");
            // Like courseDiscussion, this must be set, as both are read without a null check
            // below.
            sessionManager = PrefsHelper.getUserData(getActivity());

        }
        rootView = inflater.inflate(R.layout.fragment_cources_disctions_answers, container, false);
        setUpActivity();
        homeActivity.setNavVisibility("g");
        appHelper = Navigation.findNavController(getActivity(), R.id.nav_host_fragment);
        ButterKnife.bind(this, rootView);
        searchHistory = PrefsHelper.getPeopleSearch(getActivity());
        PrefsHelper.getPrefString(getActivity(), "USER_TOKEN");
        if ((getActivity().getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0) {
            secureWindow = true;
        } else {
            secureWindow = false;
        }
        //end anti secure window

        courseDisctionsCardUserName.setText(courseDiscussion.getUser().getName());
        courseDisctionsCardUserDisctionQuestionTv.setText(courseDiscussion.getContent());
        // size of answers
        courseDisctionsCardUserDisctionNumOfAnswersTv.setText(courseDiscussion.getAnswersCount()
                + " " + getActivity().getString(R.string.answers));
        courseDisctionsCardUserTypeTv.setText(courseDiscussion.getUser().getType());
        courseDisctionsCardUserTimeTv.setText(new StringBuilder("  . ").append(courseDiscussion.getTime()).toString());
        courseDisctionsCardParentLy.setBackgroundResource(R.color.gray);
        if (courseDiscussion.getUser().getImage() != null) {
            // Image paths are trimmed and added to the files base URL; a null path leaves the
            // default image.
            DialogUtils.loadCircleImage(courseDisctionsCardUserImg, AppConstants.FILES_BASE_URL + courseDiscussion.getUser().getImage().trim(),
                    getContext());
        }
        if (sessionManager.getImage() != null) {
            DialogUtils.loadCircleImage(courseDisctionsCardUserAddCommentImg, AppConstants.FILES_BASE_URL + sessionManager.getImage().trim(),
                    getContext());
        }

        // Unlike the sections screen, these checks only show dialogs; the list below is set up
        // whatever they find.
        if (EnvironmentGuard.isGenericEmulator()) {
            EnvironmentGuard.showExitDialog(getContext(), getActivity());
        } else if (EnvironmentGuard.isX86Emulator()) {
            EnvironmentGuard.showExitDialog(getContext(), getActivity());
        } else if (sessionManager.getStatus() == 0 && homeActivity.securityMode == 1) {
            EnvironmentGuard.showMessageDialog(getActivity(), getString(R.string.ContactWithAdmins) + " S I ");
        } else if (EnvironmentGuard.isBluetoothEnabled(getActivity())) {
            EnvironmentGuard.showExitDialog(getContext(), getActivity());
        } else {
            setUpActivity();
            if (EnvironmentGuard.isSpoofedDevice()) {
                EnvironmentGuard.showExitDialog(getActivity(), getActivity());
            } else if (EnvironmentGuard.hasVirtualBoxSharedFolder()) {
                EnvironmentGuard.showExitDialog(getContext(), getActivity());
            } else if (EnvironmentGuard.checkRooted(getContext())) {
                EnvironmentGuard.showExitDialog(getContext(), getActivity());
            } else if (secureWindow) {
                EnvironmentGuard.showExitDialog(getContext(), getActivity());
            } else if (EnvironmentGuard.checkSignature(getContext(), getClass())) {
                EnvironmentGuard.showExitDialog(getContext(), getActivity());
            }
        }

        Bundle bundle = new Bundle();
        fragmentCourcesDisctionsAnswersWithSearchAutoEdtxt.setOnItemClickListener(new AnswerSuggestionClickListener(this));
        fragmentCourcesDisctionsAnswersWithSearchAutoEdtxt.setOnKeyListener(new SearchKeyListener(this));

        layoutManager = new GridLayoutManager(getContext(), 1);
        fragmentCourcesDisctionsAnswersRv.setLayoutManager(layoutManager);
        // infinite scrolling function
        fragmentCourcesDisctionsAnswersRv.addOnScrollListener(new AnswersScrollListener(this));
        // This first adapter gets a null listener; the loadAnswers(1) call below replaces it with
        // one that passes this fragment.
        answersAdapter = new CourseDisctionsStudentsAdapter(answers, appHelper, getActivity(),
                getContext(), null, listType, courseData);
        fragmentCourcesDisctionsAnswersRv.setAdapter(answersAdapter);
        // load answers data.
        if (answers.size() == 0) {
            loadAnswers(1);
        }
        fragmentCourcesDisctionsAnswersSrRefresh.setOnRefreshListener(new AnswersRefreshListener(this));
        return rootView;
    }

    @Override
    public void onBackPressed() {
        // With search open, back closes the box and reloads page 1; the flag is cleared first, so
        // the reload uses the plain request.
        if (isSearchVisible) {
            fragmentCourcesDisctionsAnswersWithSearchAutoEdtxt.setVisibility(View.GONE);
            fragmentCourcesDisctionsAnswersSearchImg.setVisibility(View.VISIBLE);
            isSearchVisible = false;
            loadAnswers(1); // Reload answers without search
        }else {
            super.onBackPressed();
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Checked again on each resume, not only when the view is built.
        EnvironmentGuard.checkEnvironment(getActivity());
    }

    public final void loadAnswers(int page) {
        if (page == 1) {
            this.page = 1;
        }

        if (page == 1) {
            answers = new ArrayList<>();
            answersAdapter = new CourseDisctionsStudentsAdapter(answers, appHelper, getActivity(),
                    getContext(), this, listType, courseData);
            fragmentCourcesDisctionsAnswersRv.setAdapter(answersAdapter);
        }

        if (isSearchVisible) {
            searchQuery = fragmentCourcesDisctionsAnswersWithSearchAutoEdtxt.getText().toString();
            if (searchQuery.length() != 0) {
                String query = searchQuery;
                // Matching ignores case, so with history holding Java a search for java adds
                // nothing; with an empty history the loop does not run and the flag keeps its last
                // value.
                for (int s = 0; s < searchHistoryItems.size(); s++) {
                    if (searchHistoryItems.get(s).equalsIgnoreCase(query)) {
                        shouldAddHistory = false;
                        break;
                    } else {
                        shouldAddHistory = true;
                    }
                }

                // A missing saved history forces the query to be added even when the flag is
                // false.
                if (shouldAddHistory || searchHistory == null) {
                    searchHistoryItems.add(query);
                    searchHistory = new PeopleSearchData(searchHistoryItems);
                    PrefsHelper.putObject(getActivity(), "PeopleSearch", searchHistory);
                    // The suggestions adapter is rebuilt only when the history changed.
                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext(),
                            R.layout.custam_text_view, R.id.text_view_list_item, searchHistoryItems);
                    fragmentCourcesDisctionsAnswersWithSearchAutoEdtxt.setAdapter(adapter);
                }
                answersCall = ApiClient.getService().getCourseDisctionAnswersWithSearch(courseData.getId(),courseDiscussion.getId(), query, page);
            } else {
                answersCall = ApiClient.getService().getCourseDisctionAnswers(courseData.getId(),courseDiscussion.getId(), page);
            }
        } else {
            answersCall = ApiClient.getService().getCourseDisctionAnswers(courseData.getId(),courseDiscussion.getId(), page);
        }
        // The error view is passed as null here, and the page given is the field, which only a
        // call with 1 changes.
        coursesViewModel.getAllCourseDisctions(getActivity(), null, answersCall, this, fragmentCourcesDisctionsAnswersSrRefresh, loadMore, this.page);
    }

    @Override
    public void onItemAction(String answer, String id, String type, String useId, int pos) {
        actionType = type;
        // The edit is sent with code 10 and written into the local item at once, so the row shows
        // the new text before the server replies.
        if (type.equalsIgnoreCase("updateCourseDiscissionAnswer")) {
            Call<GeneralResponse> call = ApiClient.getService().courseEditDisctionAnswer(id, courseDiscussion.getId(), courseData.getId(), answer);
            listsViewModel.GetGeneralResponse(getActivity(), call, new DelegatingCallbacks(this, 10));
            editedAnswer = (CourseDiscussion) answers.get(pos);

            editedAnswer.setContent(answer);
            answers.set(pos,editedAnswer);
            answersAdapter.notifyItemChanged(pos);
            answersAdapter.notifyItemRangeChanged(pos, answers.size());
            answersAdapter.notifyDataSetChanged();
        }
        // A delete drops the row first and only then sends the request with code 11, so pos must
        // still be a valid index.
        if (type.equalsIgnoreCase("deleteAnswer")) {
            answers.remove(pos);
            answersAdapter.notifyItemRemoved(pos);
            answersAdapter.notifyItemRangeChanged(0, answersAdapter.getItemCount());
            Call<GeneralResponse> call = ApiClient.getService().courseDeleteDisctionAnswer(id, courseDiscussion.getId(), courseData.getId());
            listsViewModel.GetGeneralResponse(getActivity(), call, new ActionDispatcher(this, 11));
        }
    }

    @Override
    public void onSectionsChanged(String action,List collections) {

    }

    @Override
    public void onStartDrag(AllCourseSectionsAdapter.ViewHolder holder) {

    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {

    }

    @Override
    public void onRetry() {

    }
}
