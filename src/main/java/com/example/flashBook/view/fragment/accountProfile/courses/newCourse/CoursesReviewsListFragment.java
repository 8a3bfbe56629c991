/*
 * Shows the reviews of one course as a single-column list that loads page by page. The list can be
 * filtered by a search term, and the user can add, edit or delete a review. onCreate creates two
 * view models and subscribes the observers that receive their results; onCreateView then binds the
 * views, attaches the scroll, search and click listeners, and asks for page one when the list is
 * empty. loadReviews builds the request and hands it to the reviews view model. onItemAction sends
 * review changes through the general view model and records which action was asked, so its answer
 * can be read back. The reviews list, its adapter and the page counter are shared with the
 * listener and observer objects that are given this fragment.
 */
package com.example.flashbook.view.fragment.accountProfile.courses.newCourse;

import static android.view.WindowManager.LayoutParams.FLAG_SECURE;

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
import com.example.flashbook.adapter.AllCourseReviewsAdapter;
import com.example.flashbook.adapter.AllCourseSectionsAdapter;
import com.example.flashbook.view.viewModel.CourcesVideosViewModel;
import com.example.flashbook.view.viewModel.ViewModelGetLists;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

import androidx.navigation.NavController;
import app.util.EnvironmentGuard;
import app.util.ReviewItem;
import app.util.ReviewsSearchItemClickListener;
import app.util.ReviewsSearchKeyListener;
import app.util.CourseData;
import app.util.ReviewsPagingScrollListener;
import app.util.ReviewsRefreshListener;
import app.util.ReviewsResponseObserver;
import app.util.DialogUtils;
import app.util.ReviewsGeneralResponseObserver;
import app.util.RatingsResponse;
import app.util.ReviewsScrollListener;
import app.util.ApiClient;
import app.util.DiscussionService;
import app.util.BaseFragment;
import androidx.navigation.Navigation;
import app.util.PrefsHelper;
import app.util.GeneralResponse;
import app.util.PeopleSearchData;
import app.util.BackHandler;

import retrofit2.Call;

public class CoursesReviewsListFragment extends BaseFragment implements BackHandler, DiscussionService {

    @BindView(R.id.fragment_cources_reviews_sr_refresh) public SwipeRefreshLayout fragmentCourcesReviewsSrRefresh;
    @BindView(R.id.fragment_cources_reviews_with_search_auto_edtxt) public AutoCompleteTextView fragmentCourcesReviewsWithSearchAutoEdtxt;
    @BindView(R.id.fragment_cources_reviews_search_img) public ImageView fragmentCourcesReviewsSearchImg;
    @BindView(R.id.fragment_cources_reviews_float_add_feedback_btn) public FloatingActionButton fragmentCourcesReviewsFloatAddFeedbackBtn;
    @BindView(R.id.fragment_cources_reviews_all_courses_rv) public RecyclerView fragmentCourcesReviewsAllCoursesRv;
    @BindView(R.id.error_sub_view) public LinearLayout errorSubView;
    @BindView(R.id.load_more) public RelativeLayout loadMore;
    @BindView(R.id.no_result_error_title) public TextView noResultErrorTitle;
    /**
     * Raw list of review items backing the adapter; a first-page load replaces it rather than
     * clearing it, so the adapter has to be rebuilt along with it.
     */
    public ArrayList reviews = new ArrayList();
    public static final int ZERO = 0;
    public ReviewItem editedReview;
    public View rootView;
    public boolean secureWindow;


    public NavController dataProvider;
    public ViewModelGetLists generalViewModel;
    public CourcesVideosViewModel reviewsViewModel;
    public String groupFilter="allgroups";
    /**
     * Page counter sent to the view model with each request; loadReviews only ever sets it back to
     * 1, and for any other page number it is sent as it stands.
     */
    public Integer page=1;
    public GridLayoutManager gridLayoutManager;
    public int pageCount, itemCount;
    public boolean hasNextPage;
    public Integer lastIndex;
    public AllCourseReviewsAdapter reviewsAdapter;
    public PeopleSearchData searchHistory;
    /**
     * Suggestions for the search box, also written to preferences under "PeopleSearch" as the
     * search history.
     */
    public List<String> searchSuggestions=new ArrayList<>();
    public String searchText;
    public CourseData courseData;
    public String reviewId,courseId;
    /**
     * Set by the duplicate check in loadReviews; that loop does not run on an empty suggestion
     * list, so the flag can carry over its value from the previous search.
     */
    public boolean isUniqueSearch = true;
    public boolean searchVisible=false;
    /**
     * Position in reviews of the item last acted on through onItemAction.
     */
    public int selectedPosition;
    /** The last action asked of this screen; its answer is read by ReviewsGeneralResponseObserver. */
    public String actionType;

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        if (getArguments()!=null){
            // A courseId read here is later overwritten by the id of courseData.
            courseId=getArguments().getString("courseId");
            courseData = (CourseData) getArguments().getSerializable("courseData");
        }
        rootView = inflater.inflate(R.layout.fragment_cources_reviews, container, false);
        dataProvider= Navigation.findNavController(getActivity(), R.id.nav_host_fragment);
        ButterKnife.bind(this,rootView);
        searchHistory= PrefsHelper.getPeopleSearch(getActivity());
        // courseData must come in the arguments: its id overrides any courseId argument and is
        // used for every request this screen makes.
        courseId=courseData.getId();

        setUpActivity();
        homeActivity.setNavVisibility("g");
        DialogUtils.hideKeyboard(getActivity());
        fragmentCourcesReviewsAllCoursesRv.addOnScrollListener(new ReviewsScrollListener(this));
        fragmentCourcesReviewsFloatAddFeedbackBtn.show();
        PrefsHelper.getPrefString(getActivity(),"USER_TOKEN");
        fragmentCourcesReviewsWithSearchAutoEdtxt.setOnItemClickListener(new ReviewsSearchItemClickListener(this));

        fragmentCourcesReviewsWithSearchAutoEdtxt.setOnKeyListener(new ReviewsSearchKeyListener(this));

        // One column, so each review takes a full row.
        gridLayoutManager=new GridLayoutManager(getContext(),1);
        fragmentCourcesReviewsAllCoursesRv.setLayoutManager(gridLayoutManager);
        int flags = getActivity().getWindow().getAttributes().flags;
        // Records whether the activity window has FLAG_SECURE set; a set flag leads to the exit
        // dialog in the checks below.
        secureWindow =(flags & FLAG_SECURE) != ZERO;
        fragmentCourcesReviewsAllCoursesRv.addOnScrollListener(new ReviewsPagingScrollListener(this));

        // The adapter is given the same list object as reviews, so edits to that list appear after
        // a notify call; loadReviews(1) swaps in a new list and therefore needs a new adapter.
        reviewsAdapter = new AllCourseReviewsAdapter(getActivity(),getContext(),dataProvider,courseData,this,"",reviews);
        fragmentCourcesReviewsAllCoursesRv.setAdapter(reviewsAdapter);
        // Fetches only when the list is empty, so a view rebuilt while the fragment kept its
        // reviews reuses them instead of reloading.
        if(reviews.size()==0) {
            loadReviews(1);
        }

        // Each check that returns true shows the exit dialog and ends the chain; only when every
        // check passes is the swipe-to-refresh listener attached, so otherwise pulling the list
        // starts no reload.
        if (EnvironmentGuard.isGenericEmulator()) {
            EnvironmentGuard.showExitDialog(getContext(),getActivity());
        }
        else {
            if (EnvironmentGuard.isX86Emulator()) {
                EnvironmentGuard.showExitDialog(getContext(),getActivity());
            }
            else {
                if (EnvironmentGuard.isBluetoothEnabled(getActivity())) {
                    EnvironmentGuard.showExitDialog(getContext(),getActivity());
                }
                else {
                    // setUpActivity runs a second time here, before the remaining checks.
                    setUpActivity();
                    if (EnvironmentGuard.isSpoofedDevice()) {
                        EnvironmentGuard.showExitDialog(getActivity(),getActivity());
                    }
                    else {
                        if (EnvironmentGuard.hasVirtualBoxSharedFolder()) {
                            EnvironmentGuard.showExitDialog(getContext(),getActivity());
                        }
                        else {
                            if (EnvironmentGuard.checkRooted(getContext())) {
                                EnvironmentGuard.showExitDialog(getContext(),getActivity());
                            }
                            else {
                                if (secureWindow) {
                                    EnvironmentGuard.showExitDialog(getContext(),getActivity());
                                }
                                else {
                                    if (EnvironmentGuard.checkSignature(getContext(), getClass())) {
                                        EnvironmentGuard.showExitDialog(getContext(),getActivity());
                                    }
                                    else {
                                        //SIGNATURE VERIFICATION OK
                                        fragmentCourcesReviewsSrRefresh.setOnRefreshListener(new ReviewsRefreshListener(this));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        return rootView;

    }
    /**
     * Builds the request for one page of reviews and hands it to reviewsViewModel, whose result
     * reaches the ReviewsResponseObserver subscribed in onCreate; onCreate sets reviewsViewModel
     * before the view exists, so it is ready here.
     */
    public final void loadReviews(int pageNumber) {

        int pageNo = pageNumber;
        // Page one resets the counter and installs a fresh list and adapter, so a reload or a new
        // search starts from an empty list instead of appending.
        if (pageNo == 1) {
            page = 1;
        }
        Call<RatingsResponse> call;
        if (pageNumber == 1) {
            reviews = new ArrayList<>();
            reviewsAdapter = new AllCourseReviewsAdapter(getActivity(),getContext(),dataProvider,courseData,this,"",reviews);
            fragmentCourcesReviewsAllCoursesRv.setAdapter(reviewsAdapter);
        }
        if (searchVisible) {
            searchText = fragmentCourcesReviewsWithSearchAutoEdtxt.getText().toString();
            // An empty search box falls back to the unfiltered request even while search is shown.
            if (searchText.length() != 0) {
                String searchKey = searchText;
                // Case-insensitive duplicate check: with suggestions ["Java"], typing "java" finds
                // a match, sets isUniqueSearch false and leaves the history unchanged.
                for (int i = 0; i < searchSuggestions.size(); i++) {
                    if (searchSuggestions.get(i).equalsIgnoreCase(searchKey)) {
                        isUniqueSearch = false;
                        break;
                    } else
                        isUniqueSearch = true;
                }
                // A new term, or any term when no history exists yet, is appended, saved under
                // "PeopleSearch" and given to the box as a fresh suggestion adapter.
                if (isUniqueSearch || null == searchHistory) {
                    searchSuggestions.add(searchKey);
                    searchHistory = new PeopleSearchData(searchSuggestions);
                    PrefsHelper.putObject(getActivity(), "PeopleSearch", searchHistory);
                    ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), R.layout.custam_text_view, R.id.text_view_list_item, searchSuggestions);
                    fragmentCourcesReviewsWithSearchAutoEdtxt.setAdapter(adapter);
                }
                call = ApiClient.getService().getCourseReviewsWithSearch(courseId, searchKey, pageNumber);
            } else {
                call = ApiClient.getService().getCourseReviews(courseId, pageNumber);

            }
        } else {
            call = ApiClient.getService().getCourseReviews(courseId, pageNumber);
        }
        // The view model receives the page field, not pageNumber, together with the error view,
        // refresh layout and load-more view it updates.
        reviewsViewModel.getAllCoursesReviewsResponce(getActivity(), errorSubView, call, this, fragmentCourcesReviewsSrRefresh, loadMore, page);
    }

    @OnClick(R.id.fragment_cources_reviews_search_img)
    public void onClick() {
        searchVisible=true;
        fragmentCourcesReviewsWithSearchAutoEdtxt.setVisibility(View.VISIBLE);
        if (null != searchHistory) {
            searchSuggestions = searchHistory.getItems();
            if (searchSuggestions == null) {
                searchSuggestions=new ArrayList<>();
            }
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), R.layout.custam_text_view, R.id.text_view_list_item, searchSuggestions);

        fragmentCourcesReviewsWithSearchAutoEdtxt.setAdapter(adapter);
        fragmentCourcesReviewsSearchImg.setVisibility(View.GONE);
    }

    @OnClick({R.id.fragment_cources_reviews_back_btn, R.id.fragment_cources_reviews_float_add_feedback_btn})
    public void onClick(View view){
        if (view.getId() == R.id.fragment_cources_reviews_back_btn) {
            onBackPressed();
        } else if (view.getId() == R.id.fragment_cources_reviews_float_add_feedback_btn) {
            // The add button asks for the user's own review first: the dialog then adds or edits it.
            onItemAction("", "", "etitReview", "", 0);
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        page = 1;
        reviewsViewModel = new ViewModelProvider(this).get(CourcesVideosViewModel.class);
        generalViewModel = new ViewModelProvider(this).get(ViewModelGetLists.class);
        // Both observers are given this fragment and are bound to its lifecycle, so results only
        // arrive while it is active.
        reviewsViewModel.makeGetAllCoursesReviewsResponce().observe(this, new ReviewsResponseObserver(this));
        generalViewModel.makeGetGeneralResponse().observe(this, new ReviewsGeneralResponseObserver(this));

    }

    @Override
    public final void onBackPressed() {
        if (searchVisible) {
            fragmentCourcesReviewsWithSearchAutoEdtxt.setVisibility(View.GONE);
            fragmentCourcesReviewsSearchImg.setVisibility(View.VISIBLE);
            searchVisible=false;
            loadReviews(1);
        }else super.onBackPressed();
    }

    @Override
    public final void onRetry() {

    }

    @Override
    public final void onSectionsChanged(String dataUrl, List nameValuePairs) {

    }

    @Override
    public final void onItemAction(String type, String payload, String threadId,String reviewId,int selectedPosition) {
        this.selectedPosition=selectedPosition;
        this.reviewId=reviewId;
        this.actionType=threadId;
        if (threadId.equalsIgnoreCase("etitReview")) {
            // "etitReview" asks the server for the user's own review of this course.
            Call<GeneralResponse> call2 = ApiClient.getService().getCourseMyReview(courseData.getId());
            generalViewModel.GetGeneralResponse(getActivity(), call2, this);
        }
        if(threadId.equalsIgnoreCase("deleteReview")){
            // Delete removes the row locally before the request is sent and passes payload as the
            // review to delete; selectedPosition must be a valid index into reviews, or
            // ArrayList.remove throws.
            reviews.remove(selectedPosition);
            reviewsAdapter.notifyItemRemoved(selectedPosition);
            // Rebinds all rows so that any position-based binding reflects the shortened list.
            reviewsAdapter.notifyItemRangeChanged(ZERO,reviewsAdapter.getItemCount());
            Call<GeneralResponse> call2 = ApiClient.getService().courseDeleteReviews(payload,courseData.getId());
            generalViewModel.GetGeneralResponse(getActivity(), call2, this);
        }
        if(threadId.equalsIgnoreCase("addCourseReview")){
            // For adding, type carries the review text and reviewId carries the rating, the same
            // pairing the update branch applies to the local item.
            Call<GeneralResponse> call2 = ApiClient.getService().courseCreateAndEditReview(courseData.getId(),type,reviewId);
            generalViewModel.GetGeneralResponse(getActivity(), call2, this);
        }
        if (threadId.equalsIgnoreCase("updateCourseReview")){
            // Update sends the request and edits the row in place without waiting for the answer:
            // the description becomes type and the rate becomes reviewId.
            Call<GeneralResponse> call2 = ApiClient.getService().courseCreateAndEditReview(courseData.getId(),type,reviewId);
            generalViewModel.GetGeneralResponse(getActivity(), call2, this);
            editedReview =((ReviewItem) reviews.get(selectedPosition));
            editedReview.setDescription(type);
            editedReview.setRate(reviewId);
            reviews.set(selectedPosition, editedReview);
            reviewsAdapter.notifyItemChanged(selectedPosition);
            reviewsAdapter.notifyItemRangeChanged(selectedPosition,reviews.size());
            reviewsAdapter.notifyDataSetChanged();
        }
    }



    @Override
    public final void onStartDrag(AllCourseSectionsAdapter.ViewHolder view) {

    }

    @Override
    public final void onItemMove(int x, int y) {

    }
}
