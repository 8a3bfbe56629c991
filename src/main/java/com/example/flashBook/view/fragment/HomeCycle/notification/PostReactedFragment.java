/*
 * Shows the posts tied to one notification, identified by the postId and notificationId arguments,
 * and lets the user like, report, delete, unfavourite or edit them. The list and an edit bottom
 * sheet live in one inflated layout, so a single ButterKnife bind covers both. onPostAction
 * receives item actions: for most of them it sends a request through the shared view model, and
 * for "update" it fills the edit sheet. The photo buttons and the submit button in onClick then
 * build a multipart edit request. Results come back through the three observers registered in
 * onCreate. A back press closes the activity's sheets first, then the edit sheet, and only then
 * leaves.
 */
package com.example.flashbook.view.fragment.HomeCycle.notification;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.example.flashbook.adapter.AllCardsAdapter2;
import com.example.flashbook.view.activity.HomeCycleActivity;
import com.example.flashbook.view.viewModel.ViewModelGetLists;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;

import app.util.ActionDispatcher;
import app.util.AdsInitListener;
import app.util.ApiClient;
import app.util.BaseFragment;
import app.util.CardsActionListener;
import app.util.EditPostCallback;
import app.util.PostReactedEditObserver;
import app.util.EditPostResponse;
import app.util.FeedCard;
import app.util.GeneralResponse;
import app.util.DialogUtils;
import app.util.MediaItem2;
import androidx.navigation.Navigation;
import app.util.PostActionListener;
import app.util.PostsRefreshListener;
import app.util.PrefsHelper;
import app.util.ReactedPostData;
import app.util.ReactedPostsObserver;
import app.util.BackHandler;
import app.util.ResultCallback;
import app.util.ResultObserver;

import okhttp3.MultipartBody;

import retrofit2.Call;

public class PostReactedFragment extends BaseFragment implements BackHandler, PostActionListener {
    /**
     * Static, so every instance of this fragment shares one selection list, and it is handed to
     * each album picker call.
     */
    public static final ArrayList<MediaItem2> pickerSelection = new ArrayList<>();
    /**
     * Raw list of the loaded items; onResume casts its entries to FeedCard.
     */
    public ArrayList posts = new ArrayList<>();
    public AdLoader adLoader;
    public String notificationId;
    public String postId;
    public String userToken;
    public Integer pageIndex = 0;
    public boolean isEditing = false;

    /**
     * Sent with an edit as a text part. It becomes "deleted" when the user removes that side's
     * image, and submit resets it to empty when a new file is attached.
     */
    public String backImageState = "";
    public String frontImageState = "";
    /**
     * Local path of a newly picked image; null means no new file is uploaded for that side.
     */
    public String backImagePath;
    public String frontImagePath;
    /**
     * Id of the post being edited, parsed in onPostAction("update") and sent with the edit
     * request.
     */
    public int editPostId;
    public AllCardsAdapter2 adapter;
    public View bottomSheetView;
    public ViewModelGetLists viewModel;
    public BottomSheetBehavior bottomSheetBehavior;
    /**
     * Together with actionPosition and action, holds the last item action; all three are set
     * before any request starts.
     */
    public FeedCard selectedPost;

    public int actionPosition;


    public String action = "";


    /**
     * Choices offered in the visibility field; whatever text the field holds at submit time is
     * sent as the visibility part.
     */
    public String[] visibilityOptions = {"public", "private",};
    public boolean isShimmerActive;


    @BindView(R.id.Fragment_all_cards_cards_rv)
    public RecyclerView FragmentAllCardsCardsRv;
    @BindView(R.id.fragment_Add_Card_back_btn)
    public ImageView fragmentAddCardBackBtn;
    @BindView(R.id.pageheaderupdate)
    public TextView pageheaderupdateTV;
    @BindView(R.id.error_sub_view)
    public LinearLayout errorSubView;
    @BindView(R.id.card_photo_hz_rv_item_photo_gallery_item_img_front)
    public ImageView cardPhotoHzRvItemPhotoGalleryItemImgFront;
    @BindView(R.id.card_photo_hz_rv_item_photo_gallery_item_img_back)
    public ImageView cardPhotoHzRvItemPhotoGalleryItemImgBack;
    @BindView(R.id.load_more)
    public RelativeLayout loadMore;
    @BindView(R.id.fragment_add_card_card_auto)
    public AutoCompleteTextView fragmentAddCardCardAuto;
    @BindView(R.id.no_result_error_title)
    public TextView noResultErrorTitle;
    @BindView(R.id.fragment_faq_sr_refresh)
    public SwipeRefreshLayout fragmentmentainanceSRF;
    @BindView(R.id.card_photo_hz_rv_item_photo_gallery_delete_items_img_back)
    public ImageView cardPhotoHzRvItemPhotoGalleryDeleteItemsImgBack;

    @BindView(R.id.Fragment_all_cards_cards_shimmer)
    public ShimmerFrameLayout FragmentAllCardsCardsShimmer;
    @BindView(R.id.fragment_Add_Card_message_front)
    public EditText fragmentAddCardMessageFront;
    @BindView(R.id.fragment_Add_Card_message_back)
    public TextInputEditText fragmentAddCardMessageBack;
    @BindView(R.id.black_shadow_item_ly)
    public LinearLayout blackShadowItemLy;
    @BindView(R.id.image_front_layout)
    public LinearLayout imageFrontLayout;
    @BindView(R.id.image_back_layout)
    public LinearLayout imageBackLayout;
    @BindView(R.id.fragmen_Add_Card_btu)
    public Button fragmenAddCardBtu;

    public PostReactedFragment() {
        // Required empty public constructor
    }

    @Override
    public void onBackPressed() {

        HomeCycleActivity homeActivity = this.homeActivity;
        // Order matters: the activity's sheets close first, then the edit sheet, and the default
        // back handling runs only when neither is open.
        if (homeActivity.isSheetOpen) {
            homeActivity.loverSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            homeActivity.homeSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            homeActivity.isSheetOpen = false;

        } else if (isEditing) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            isEditing = false;
        } else {
            super.onBackPressed();
        }
    }


    /**
     * Clears the list, builds a new adapter with an EditPostCallback, then asks the view model for
     * the posts. The request is built only from postId, notificationId and the token.
     */
    public void loadReactedPosts(int page) {
        userToken = PrefsHelper.getPrefString(getActivity(), "USER_TOKEN");
        String authToken = "Bearer " + userToken;
        // get data from Api
        pageIndex = 0;
        posts = new ArrayList();
        adapter = new AllCardsAdapter2(posts, getActivity(), getContext(), bottomSheetView, new EditPostCallback(PostReactedFragment.this,3), "subFav", "", 0);
        // The new adapter replaces whichever one was set before, so the list shows empty until the
        // response arrives.
        FragmentAllCardsCardsRv.setAdapter(adapter);
        // get reacted posted for profile
        Call<ReactedPostData> call = ApiClient.getService().getReactedPost(postId,notificationId,authToken);
        // Get data from (Remote API)
        viewModel.getReactedPostDataResponce(getActivity(), errorSubView, call, PostReactedFragment.this, fragmentmentainanceSRF, loadMore);


    }


    @OnClick({R.id.card_photo_hz_rv_item_photo_gallery_delete_items_img_front, R.id.card_photo_hz_rv_item_photo_gallery_delete_items_img_back, R.id.fragmen_Add_Card_btu, R.id.fragment_add_card_add_photos_btn_back, R.id.fragment_add_card_add_photos_btn_front})
    public void onClick(View view) {
        // Each picker case keeps only the first picked item; the submit case decides what is
        // uploaded.
        switch (view.getId()) {

            case R.id.fragment_add_card_add_photos_btn_back:

                DialogUtils.openAlbumPicker(getActivity(),pickerSelection, new ResultCallback() {
                    @Override
                    public void onResult(Object result) {

                        // The picker result is cast to a list of MediaItem2 and its first entry is
                        // read, so an empty result would throw here.
                        ArrayList<MediaItem2> pickerSigle = (ArrayList<MediaItem2>) result;
                        PostReactedFragment.this.backImagePath = pickerSigle.get(0).path;

                        // Only a non-null path shows the preview. The back side also shows its
                        // delete icon here, which the front case does not.
                        if (PostReactedFragment.this.backImagePath != null) {
                            imageBackLayout.setVisibility(View.VISIBLE);
                            DialogUtils.loadKnowledgeImage(cardPhotoHzRvItemPhotoGalleryItemImgBack, backImagePath, getContext());
                            cardPhotoHzRvItemPhotoGalleryDeleteItemsImgBack.setVisibility(View.VISIBLE);

                        }

                    }
                },1);
                break;

            case R.id.fragment_add_card_add_photos_btn_front:
                DialogUtils.openAlbumPicker(getActivity(), pickerSelection, new ResultCallback() {
                    @Override
                    public void onResult(Object result) {

                        ArrayList<MediaItem2> pickerSigle = (ArrayList<MediaItem2>) result;
                        PostReactedFragment.this.frontImagePath = pickerSigle.get(0).path;

                        if (PostReactedFragment.this.frontImagePath != null) {
                            imageFrontLayout.setVisibility(View.VISIBLE);
                            DialogUtils.loadKnowledgeImage(cardPhotoHzRvItemPhotoGalleryItemImgFront, frontImagePath, getContext());

                        }

                    }
                }, 1);
                break;

            // Hides the preview, marks the side "deleted" for the server and clears the path, so
            // submit attaches no file for that side.
            case R.id.card_photo_hz_rv_item_photo_gallery_delete_items_img_back:
                imageBackLayout.setVisibility(View.GONE);
                backImageState = "deleted";
                backImagePath = null;

                break;


            case R.id.card_photo_hz_rv_item_photo_gallery_delete_items_img_front:
                imageFrontLayout.setVisibility(View.GONE);
                frontImageState = "deleted";
                frontImagePath = null;

                break;

            case R.id.fragmen_Add_Card_btu:


                // Get User Token
                userToken = PrefsHelper.getPrefString(getActivity(), "USER_TOKEN");


                String authToken = "Bearer " + userToken;

                MultipartBody.Part frontimg_part = null;
                MultipartBody.Part backimg_part = null;
                Call<EditPostResponse> call;

                // A new file overrides an earlier delete. Example: the user deletes the back image
                // (state "deleted", path null) and then picks a new one (path set). Here the state
                // goes back to empty and a back_img part is attached, so the server gets a
                // replacement rather than a deletion.
                if (frontImagePath != null) {
                    frontImageState = "";
                    // Simple Image Upload
                    frontimg_part = DialogUtils.createFilePartFromPath(frontImagePath,
                            "front_img");
                    String s = String.valueOf(frontimg_part);
                }
                if (backImagePath != null) {
                    backImageState = "";
                    // Simple Image Upload
                    backimg_part = DialogUtils.createFilePartFromPath(backImagePath,
                            "back_img");

                    String s = String.valueOf(backimg_part);
                }
                // Text parts are read from the fields at submit time. The request also carries the
                // fixed "profile" part, both image states, the visibility text and up to two file
                // parts, either of which may be null.
                String front_message_text = fragmentAddCardMessageFront.getText().toString();


                String back_message_text = fragmentAddCardMessageBack.getText().toString();

                String visibility = fragmentAddCardCardAuto.getText().toString();


                // make Call
                call = ApiClient.getService().EditPost(editPostId,
                        DialogUtils.createTextBody("profile"), authToken, DialogUtils.createTextBody(front_message_text),
                        DialogUtils.createTextBody(back_message_text), DialogUtils.createTextBody(frontImageState),
                        DialogUtils.createTextBody(backImageState), DialogUtils.createTextBody(visibility), frontimg_part, backimg_part);

                // Send to View model

                viewModel.getEditPostDataResponce(getActivity(), call, new CardsActionListener(PostReactedFragment.this, 2), fragmentmentainanceSRF);

                break;

        }

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(ViewModelGetLists.class);
        // Each of the three observers is registered once per fragment instance, with this fragment
        // as the lifecycle owner and as the object passed to it.
        viewModel.makeGetReactedPostDataResponce().observe(this, new ReactedPostsObserver(PostReactedFragment.this));
        viewModel.makeGetEditPostDataResponce().observe(this, new PostReactedEditObserver(PostReactedFragment.this));
        viewModel.makeGetGeneralResponse().observe(this, new ResultObserver(PostReactedFragment.this));
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        if (getArguments() != null) {
            // Arguments are read on each view creation; without them postId and notificationId
            // stay null and the request is built with nulls.
            postId = getArguments().getString("postId");
            String from = getArguments().getString("from");
            notificationId = getArguments().getString("notificationId");
        }

        // Ad initialisation is wrapped so that any exception it throws does not stop the view from
        // being built.
        try {

            MobileAds.initialize(getActivity(), new AdsInitListener(PostReactedFragment.this));

        } catch (Exception e) {

        }

        // The returned view is this single layout, which holds both the list and the edit sheet;
        // ButterKnife binds against it.
        bottomSheetView = inflater.inflate(R.layout.fragment_react_post_bottom_sheets_bar, container, false);
        Navigation.findNavController(getActivity(), R.id.nav_host_fragment);
        ButterKnife.bind(this, bottomSheetView);
        setUpActivity();
        homeActivity.setNavVisibility("g");
        homeActivity.refreshNavigation();

        ArrayAdapter<String> visibilityAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.select_dialog_singlechoice, visibilityOptions);
        // A threshold of 1 shows the visibility choices once one character is typed.
        fragmentAddCardCardAuto.setThreshold(1);
        fragmentAddCardCardAuto.setAdapter(visibilityAdapter);
        Bundle bundl = new Bundle();
        homeActivity.setNavVisibility("g");


        // The edit sheet starts hidden and is expanded only by the "update" action.
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetView.findViewById(R.id.bottom1));
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);


        PrefsHelper.getUserData(getActivity());
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 1);
        FragmentAllCardsCardsRv.setLayoutManager(layoutManager);


        // This adapter gets an ActionDispatcher. When posts is empty, loadReactedPosts runs next
        // and replaces it with one built with an EditPostCallback, so this one stays only when the
        // fragment already holds posts.
        adapter = new AllCardsAdapter2(posts, getActivity(), getContext(), this.bottomSheetView, new ActionDispatcher(PostReactedFragment.this,2), "subFav", "", 0);
        FragmentAllCardsCardsRv.setAdapter(adapter);
        if (posts.size() == 0) {
            loadReactedPosts(0);
        }

        fragmentmentainanceSRF.setOnRefreshListener(new PostsRefreshListener(PostReactedFragment.this));

        // The list does not take part in nested scrolling with its parent.
        FragmentAllCardsCardsRv.setNestedScrollingEnabled(false);

        return bottomSheetView;
    }


    @Override
    public void onRetry() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // HomeCycleActivity.isFlagSet is static and is cleared first, so the update runs once.
        // pendingCount is used as an index into posts and must be valid; the item there is set to
        // in-favourites 1, and every row is rebound.
        if (HomeCycleActivity.isFlagSet) {
            HomeCycleActivity.isFlagSet = false;
            FeedCard sPost = (FeedCard) posts.get(HomeCycleActivity.pendingCount);
            sPost.setInFavourites(1);
            adapter.notifyItemRangeChanged(0, adapter.getItemCount());
        }
        // While the shimmer is marked active, both the shimmer and the refresh layout are hidden
        // on return.
        if(isShimmerActive)
        {
            FragmentAllCardsCardsShimmer.setVisibility(View.GONE);
            fragmentmentainanceSRF.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the item, its position and the action on fields, then acts on the action name,
     * compared case-insensitively. The branches test different names, so at most one runs per
     * call. Delete, like and report parse the post id as an int, so a non-numeric id throws
     * NumberFormatException. Unfavourite sends the id as a string along with the fixed "profile"
     * value.
     */
    @Override
    public void onPostAction(String action, int position, FeedCard post, String reason) {

        selectedPost = post;
        actionPosition = position;
        this.action = action;

        if (action.equalsIgnoreCase("delete")) {
            userToken = PrefsHelper.getPrefString(getActivity(), "USER_TOKEN");
            String authToken = "Bearer " + userToken;
            int itemId = Integer.parseInt(post.getId());
            Call<GeneralResponse> call = ApiClient.getService().DeletePost(Integer.parseInt(post.getId()), authToken);
            viewModel.GetGeneralResponse(getActivity(), call, PostReactedFragment.this);

        }


        if (action.equalsIgnoreCase("unfavourite")) {
            // remove from favourites
            userToken = PrefsHelper.getPrefString(getActivity(), "USER_TOKEN");
            String authToken = "Bearer " + userToken;
            Call<GeneralResponse> call = ApiClient.getService().DeleteSubCategory("profile", post.getId(), authToken);
            viewModel.GetGeneralResponse(getActivity(), call, PostReactedFragment.this);

        }

        if (action.equalsIgnoreCase("like")) {
            userToken = PrefsHelper.getPrefString(getActivity(), "USER_TOKEN");
            String authToken = "Bearer " + userToken;
            Call<GeneralResponse> call = ApiClient.getService().LikePost(Integer.parseInt(post.getId()), authToken);
            viewModel.GetGeneralResponse(getActivity(), call, PostReactedFragment.this);

        }
        if (action.equalsIgnoreCase("report")) {
            userToken = PrefsHelper.getPrefString(getActivity(), "USER_TOKEN");
            String authToken = "Bearer " + userToken;
            Call<GeneralResponse> call = ApiClient.getService().ReportPost(Integer.parseInt(post.getId()), reason, authToken);
            viewModel.GetGeneralResponse(getActivity(), call, PostReactedFragment.this);

        }
        if (action.equalsIgnoreCase("update")) {


            // Setting isEditing makes the next back press hide this sheet instead of leaving.
            isEditing = true;
            homeActivity.setupBottomSheet(bottomSheetBehavior, blackShadowItemLy);
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            fragmentAddCardCardAuto.setText(post.getStatus());
            ArrayAdapter<String> visibilityAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.select_dialog_singlechoice, visibilityOptions);
            fragmentAddCardCardAuto.setThreshold(1);
            fragmentAddCardCardAuto.setAdapter(visibilityAdapter);
            editPostId = Integer.parseInt(post.getId());
            // Paths and states are reset so picks or deletions from an earlier edit are not sent
            // with this one.
            frontImageState = "";
            backImageState = "";
            frontImagePath = null;
            backImagePath = null;
            fragmenAddCardBtu.setText(R.string.update);
            pageheaderupdateTV.setText(R.string.update);
            fragmentAddCardBackBtn.setVisibility(View.GONE);


            // A message field is filled only when the post's text is non-blank; otherwise it is
            // cleared, so text from a previous edit does not remain.
            if (post.getNormalFrontText() != null && post.getNormalFrontText().trim().length() != 0) {
                if (post.getNormalFrontText() != null || !post.getNormalFrontText().equalsIgnoreCase("")) {
                    fragmentAddCardMessageFront.setText("" + post.getNormalFrontText());
                }

            } else {
                fragmentAddCardMessageFront.setText("");
            }

            if (post.getNormalBackText() != null && post.getNormalBackText().trim().length() != 0) {
                if (post.getNormalBackText() != null || !post.getNormalBackText().equalsIgnoreCase("")) {
                    fragmentAddCardMessageBack.setText("" + post.getNormalBackText());
                }

            } else {
                fragmentAddCardMessageBack.setText("");
            }

            // Both previews are hidden first, and a side is shown again only when it has an image;
            // its URL is FILES_BASE_URL plus the trimmed stored path. These lines do not set
            // frontImagePath or backImagePath, so submitting without a new pick uploads no file
            // and sends an empty state for that side.
            imageFrontLayout.setVisibility(View.GONE);
            imageBackLayout.setVisibility(View.GONE);
            if (post.getFrontImg() != null) {
                imageFrontLayout.setVisibility(View.VISIBLE);
                String frontImg = app.util.AppConstants.FILES_BASE_URL + post.getFrontImg().trim();
                DialogUtils.loadKnowledgeImage(cardPhotoHzRvItemPhotoGalleryItemImgFront, frontImg.trim(), getContext());
            }

            if (post.getBackImg() != null) {
                imageBackLayout.setVisibility(View.VISIBLE);
                String backImg = app.util.AppConstants.FILES_BASE_URL + post.getBackImg().trim();
                DialogUtils.loadKnowledgeImage(cardPhotoHzRvItemPhotoGalleryItemImgBack, backImg.trim(), getContext());
            }





        }
    }




    /**
     * The back icon runs the same back handling as the system back button, including closing open
     * sheets first.
     */
    @OnClick(R.id.fragment_react_post_back_img)
    public void onClick() {
        onBackPressed();


    }
}
