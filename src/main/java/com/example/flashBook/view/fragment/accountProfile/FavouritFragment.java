/*
 * Shows the categories of a given place and user in a two-column staggered grid, lets the owner
 * delete, add, share or rename them, and gathers selected categories and cards to start a review.
 * onCreate must run before onCreateView, because it creates the view model and registers three
 * observers that loadAllCategories and every server action depend on. onCreateView reads the
 * navigation arguments and builds the bearer token. It then merges the host activity's selected
 * cards into selectedCards, shows or hides controls by revisionType, binds an adapter and loads
 * categories when none are held. Server calls from clicks and from onFavouriteAction all go
 * through the view model, with this fragment passed along.
 */
package com.example.flashbook.view.fragment.accountProfile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.codeProFlashBook.FlashBook.R;
import com.example.flashbook.adapter.FavouriteAdapter;
import com.example.flashbook.view.viewModel.ViewModelGetLists;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

import app.util.BookFolder;
import androidx.navigation.NavController;
import app.util.FavouriteRefreshListener;
import app.util.DismissClickListener;
import app.util.DelegatingCallbacks;
import app.util.ReviewNowClickListener;
import app.util.CategoriesPage;
import app.util.CustomReviewClickListener;
import app.util.FavouriteActionListener;
import app.util.DailyReviewClickListener;
import app.util.FavouriteScrollListener;
import app.util.Marker;
import app.util.CardsActionListener;
import app.util.DialogUtils;
import app.util.ApiClient;
import com.example.flashbook.view.activity.HomeCycleActivity;
import app.util.BaseFragment;
import androidx.navigation.Navigation;
import app.util.FavouriteDeleteClickListener;
import app.util.PrefsHelper;
import app.util.GeneralResponse;
import app.util.DialogCancelListener;
import app.util.FavouriteCategoriesObserver;
import app.util.BackHandler;
import app.util.FavouriteResponseObserver;
import app.util.UserData;
import app.util.FavouriteResponseCodeObserver;

import retrofit2.Call;

public class FavouritFragment extends BaseFragment implements Marker, BackHandler, FavouriteActionListener {
    @BindView(R.id.fragment_favourite_rv)
    public RecyclerView fragmentFavouriteRv;

    @BindView(R.id.fragment_favourite_edit_tv)
    public TextView fragmentFavouriteEditTv;
    @BindView(R.id.fragment_setting_profile_favourite_btn)
    public FloatingActionButton fragmentSettingProfileFavouriteBtn;

    @BindView(R.id.fragment_Favourite_save_btu)
    public LinearLayout fragmentFavouriteSaveBtu;

    @BindView(R.id.fragment_faq_sr_refresh)
    public SwipeRefreshLayout fragmentmentainanceSRF;
    @BindView(R.id.favourite_linearLayout)
    public LinearLayout favouriteLinearLayout;
    @BindView(R.id.fragment_favourite_delete_btn)
    public ImageView fragmentFavouriteDeleteBtn;
    @BindView(R.id.load_more)
    public RelativeLayout loadMore;
    @BindView(R.id.error_sub_view)
    public LinearLayout errorSubView;
    @BindView(R.id.no_result_error_title)
    public TextView noResultErrorTitle;

    public FavouriteAdapter favouriteAdapter;
    public String selectedCategories, selectedSubcategories;
    public String place;
    /**
     * The list the adapter displays; loadAllCategories swaps in a new empty list together with a
     * new adapter, so any old reference stops being shown.
     */
    public ArrayList<BookFolder> cards = new ArrayList<>();
    /**
     * Holds the last action received by onFavouriteAction; the default only applies until the
     * first callback.
     */
    public String action = "Create";
    public String addFavouriteType;
    /**
     * When the fragment has arguments, onCreateView overwrites postId with the "PostId" argument,
     * which is null if that key is absent, so the empty default does not survive then.
     */
    public String postId = "", userId;
    public NavController navigator;
    /**
     * Set to 1 by onCreate and back to 0 whenever loadAllCategories runs.
     */
    public Integer createState = 0;
    public ArrayList categoryIdList = new ArrayList();
    public String revisionType;
    public String notificationId;
    /**
     * One list instance is shared by every adapter built here and filled from the host activity in
     * onCreateView, so adapter changes and the save button see the same selection.
     */
    public ArrayList selectedCards = new ArrayList();
    public String selectedCardIds;
    public Bundle argsBundle;
    public String userToken;
    public UserData currentUser;
    public ViewModelGetLists viewModel;
    public String bearerToken;
    public String parentId;
    public String visibility;

    public FavouritFragment() {
    }

    @Override
    public final void onRetry() {
    }

    /**
     * Dispatches the four bound views by id; any other id falls through the switch and does
     * nothing.
     */
    @OnClick({R.id.fragment_favourite_back_btn, R.id.fragment_favourite_delete_btn, R.id.fragment_Favourite_save_btu, R.id.fragment_setting_profile_favourite_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fragment_favourite_back_btn:
                onBackPressed();
                break;
            case R.id.fragment_favourite_delete_btn:
                // Any exception while building or showing the confirmation dialog is caught and
                // dropped, so the tap then has no visible effect.
                try {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    final AlertDialog alertDialog = builder.create();
                    alertDialog.setMessage(getActivity().getString(R.string.aree_you_sure_delete));
                    alertDialog.setCancelable(true);
                    // Only the positive button starts deletion, through a
                    // FavouriteDeleteClickListener that holds this fragment; the negative button
                    // only receives the dialog.
                    alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getActivity().getString(R.string.delete), new FavouriteDeleteClickListener(this));
                    alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getActivity().getString(R.string.cancel), new DialogCancelListener(alertDialog));
                    alertDialog.show();
                } catch (Exception ignored) {

                }
                break;
            case R.id.fragment_setting_profile_favourite_btn:
                // The bottom sheet offers cancel, review now, custom review and daily review; each
                // handler except cancel gets both this fragment and the sheet.
                final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getContext());
                bottomSheetDialog.setContentView(R.layout.option_buttom_sheet_favourite_review_type);
                final TextView cancelTv = bottomSheetDialog.findViewById(R.id.option_dialog_cancel_tv);
                final TextView reviewNowTv = bottomSheetDialog.findViewById(R.id.option_dialog_review_now_tv);
                final TextView customReviewTv = bottomSheetDialog.findViewById(R.id.option_dialog_custom_review_tv);
                final TextView dailyRevisionTv = bottomSheetDialog.findViewById(R.id.option_dialog_select_daily_review_tv);
                cancelTv.setOnClickListener(new DismissClickListener(bottomSheetDialog));
                reviewNowTv.setOnClickListener(new ReviewNowClickListener(this, bottomSheetDialog));
                customReviewTv.setOnClickListener(new CustomReviewClickListener(this, bottomSheetDialog));
                dailyRevisionTv.setOnClickListener(new DailyReviewClickListener(this, bottomSheetDialog));
                bottomSheetDialog.show();
                break;
            case R.id.fragment_Favourite_save_btu:
                // String.valueOf turns a list into its bracketed text form; for example a
                // selection holding 3 and 7 becomes "[3, 7]". A null list would give "null", so
                // the checks below replace that with "[]".
                selectedCategories = String.valueOf(favouriteAdapter.selectedCategories);
                selectedSubcategories = String.valueOf(favouriteAdapter.selectedSubcategories);
                selectedCardIds = String.valueOf(selectedCards);
                if (selectedCards == null) {
                    selectedCardIds = "[]";
                }
                if (favouriteAdapter.selectedCategories == null) {
                    selectedCategories = "[]";
                }
                if (favouriteAdapter.selectedSubcategories == null) {
                    selectedSubcategories = "[]";
                }
                // Daily revision is saved straight to the server with the category and subcategory
                // strings; every other revision type moves on to the notification screen instead.
                if ("SelectDailyRevision".equalsIgnoreCase(revisionType)) {
                    Call<GeneralResponse> call1 = ApiClient.getService().mangeDailyRevision(bearerToken, selectedCategories, selectedSubcategories);
                    viewModel.GetGeneralResponse(getActivity(), call1, this);
                } else {
                    // Moving on needs at least one selected category or card; with one card id 12
                    // and no categories the bundle carries categoryIds "[]" and cardsIds "[12]".
                    if (favouriteAdapter.selectedCategories.size() > 0 || selectedCards.size() > 0) {
                        Bundle bundle = new Bundle();
                        bundle.putString("revisionType", revisionType);
                        bundle.putString("categoryIds", selectedCategories);
                        bundle.putString("cardsIds", selectedCardIds);
                        navigator.navigate(R.id.subNotificationFragment, bundle, null);
                    } else {
                        DialogUtils.showCookieBar(getString(R.string.warning), getString(R.string.select_any_cards_first), getActivity(), R.color.red2);
                    }
                }
                break;

        }
    }

    /**
     * Restarts the list from scratch: a new two-column layout, a new empty cards list and a new
     * adapter, then a category request for place and userId. The view model also receives the
     * error view, the refresh layout and the load-more view.
     */
    public final void loadAllCategories() {
        createState = 0;
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        fragmentFavouriteRv.setLayoutManager(staggeredGridLayoutManager);

        cards = new ArrayList<>();
        // This adapter uses a DelegatingCallbacks with code 5, while onCreateView builds one with
        // a CardsActionListener and code 4; after this call the former is the one in use.
        favouriteAdapter = new FavouriteAdapter(cards, getActivity(), getContext(), revisionType, this, navigator, addFavouriteType, new DelegatingCallbacks(this, 5), postId, fragmentFavouriteDeleteBtn, categoryIdList, selectedCards, userId, place, notificationId);

        fragmentFavouriteRv.setAdapter(favouriteAdapter);

        Call<CategoriesPage> callAllCategory = ApiClient.getService().getAllCategory(place, userId, bearerToken);

        viewModel.getAllCAtrgoryResponce(getActivity(), errorSubView, callAllCategory, this, fragmentmentainanceSRF, loadMore);
    }

    @Override
    public final void onFavouriteAction(String action, String place, String parentId, String categoryTitle, String visibility) {
        // throws if parentId is not numeric
        Integer parentIdInt = Integer.parseInt(parentId);
        this.action = action;
        this.parentId = parentId;
        this.visibility = visibility;
        // The field this.place, taken from the arguments, picks group or personal endpoints; in
        // group places visibility is forced to "public", whatever the caller passed.
        if ("group".equalsIgnoreCase(this.place))
            this.visibility = "public";

        // The four action names are distinct and compared ignoring case, so at most one request is
        // sent; an unknown action only updates the fields.
        if (action.equalsIgnoreCase("delete")) {
            Call<GeneralResponse> callDeleteCategory;
            if ("group".equalsIgnoreCase(this.place)) {
                // The field this.place and the place parameter are different values sent as
                // separate arguments; the group variant also adds userId.
                callDeleteCategory = ApiClient.getService().DeleteGroupCategory(this.place, userId, place, bearerToken);
            } else {
                callDeleteCategory = ApiClient.getService().DeleteCategory(this.place, place, bearerToken);
            }
            viewModel.GetGeneralResponse(getActivity(), callDeleteCategory, this);
        }
        if (action.equalsIgnoreCase("addsubcategory")) {
            Call<GeneralResponse> callAddSubCategory;
            if ("group".equalsIgnoreCase(this.place)) {
                callAddSubCategory = ApiClient.getService().AddSubGroupCategory(this.place, userId, this.parentId, place, this.visibility, bearerToken);
            } else {
                callAddSubCategory = ApiClient.getService().AddSubCategory(this.place, this.parentId, place, this.visibility, bearerToken);
            }
            viewModel.GetGeneralResponse(getActivity(), callAddSubCategory, this);
        }
        if (action.equalsIgnoreCase("groupfavourite")) {
            // Sharing ignores place and visibility and always sends the fixed source "profile"
            // with the raw parentId string.
            Call<GeneralResponse> callAddFavouriteGroup = ApiClient.getService().shareFromProfileCategories(bearerToken, "profile", parentId);
            viewModel.GetGeneralResponse(getActivity(), callAddFavouriteGroup, this);
        }
        if (action.equalsIgnoreCase("Update")) {
            Call<GeneralResponse> callEditCategory;
            if ("group".equalsIgnoreCase(this.place)) {
                // The group edit passes the literal "public"; the personal edit passes the
                // visibility received from the caller.
                callEditCategory = ApiClient.getService().EditGroupCategory(this.place, userId, categoryTitle, place, "public", bearerToken);
            } else {
                callEditCategory = ApiClient.getService().EditCategory(this.place, categoryTitle, place, this.visibility, bearerToken);
            }
            viewModel.GetGeneralResponse(getActivity(), callEditCategory, this);
        }
    }

    /**
     * The observers use this fragment as lifecycle owner, so they are removed when the fragment is
     * destroyed.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createState = 1;
        // Scoping the provider to this fragment gives one view model per fragment instance, kept
        // across configuration changes.
        viewModel = new ViewModelProvider(this).get(ViewModelGetLists.class);
        viewModel.makeGetAllCategoryResponce().observe(this, new FavouriteCategoriesObserver(this));
        viewModel.makeGetGeneralResponse().observe(this, new FavouriteResponseObserver(this));
        viewModel.getGeneralResponseCodeResponce.observe(this, new FavouriteResponseCodeObserver(this));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Bundle getters return null for absent keys, so each field read here becomes null when
        // its argument is missing.
        if (getArguments() != null) {
            place = getArguments().getString("place");
            notificationId = getArguments().getString("notificationId");
            String from = getArguments().getString("from");

            userId = getArguments().getString("UserId");
            revisionType = getArguments().getString("revisionType");
            categoryIdList = getArguments().getStringArrayList("categoryIds");
            addFavouriteType = getArguments().getString("Addfavourite");
            postId = getArguments().getString("PostId");
        }
        View view = inflater.inflate(R.layout.fragment_favourit, container, false);
        // Looks up the navigation controller of the activity's nav_host_fragment; navigation from
        // clicks and the adapters goes through it.
        navigator = Navigation.findNavController(getActivity(), R.id.nav_host_fragment);

        // Binding must come before any use of the bound views below, or those fields are still
        // null.
        ButterKnife.bind(this, view);
        userToken = PrefsHelper.getPrefString(getActivity(), "USER_TOKEN");
        // With a stored token "abc" the header becomes "Bearer abc".
        bearerToken = new StringBuilder("Bearer ").append(userToken).toString();
        // Requires the host to be a HomeCycleActivity; any other activity makes this cast throw.
        homeActivity = (HomeCycleActivity) getActivity();
        currentUser = PrefsHelper.getUserData(getActivity());
        // Adds each card of the host activity's current selection that this list does not hold yet.
        for (Object card : homeActivity.selectedCards) {
            if (!selectedCards.contains(card)) {
                selectedCards.add(card);
            }
        }
        // Owner controls appear only for the main or mainProfile revision types and only when the
        // signed-in user's id matches userId, ignoring case; a null userId never matches.
        if (("main".equalsIgnoreCase(revisionType) || "mainProfile".equalsIgnoreCase(revisionType)) && currentUser.getId().equalsIgnoreCase(userId)) {
            favouriteLinearLayout.setVisibility(View.VISIBLE);
            fragmentFavouriteRv.addOnScrollListener(new FavouriteScrollListener(this));
            fragmentSettingProfileFavouriteBtn.show();
        }
        // The save button is shown only for custom and daily revision, the two cases that
        // onClick's save branch handles differently.
        if ("custom".equalsIgnoreCase(revisionType) || "SelectDailyRevision".equalsIgnoreCase(revisionType)) {
            fragmentFavouriteSaveBtu.setVisibility(View.VISIBLE);
        }
        setUpActivity();
        homeActivity.setNavVisibility("g");
        if (getArguments() != null) {
            // The edit label is hidden for the "favourite" add type and shown for any other value,
            // including null, but only when arguments exist.
            if ("favourite".equalsIgnoreCase(addFavouriteType)) {
                fragmentFavouriteEditTv.setVisibility(View.GONE);
            } else {
                fragmentFavouriteEditTv.setVisibility(View.VISIBLE);
            }
        }

        argsBundle = new Bundle();
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        fragmentFavouriteRv.setLayoutManager(staggeredGridLayoutManager);
        // Reusing the existing cards list means a recreated view of the same fragment instance
        // shows categories that were already loaded.
        favouriteAdapter = new FavouriteAdapter(cards, getActivity(), getContext(), revisionType, this, navigator, addFavouriteType, new CardsActionListener(FavouritFragment.this, 4), postId, fragmentFavouriteDeleteBtn, categoryIdList, selectedCards, userId, place, notificationId);
        fragmentFavouriteRv.setAdapter(favouriteAdapter);
        // Categories are fetched only when the list is empty, so returning to a still-filled
        // fragment does not reload them.
        if (cards.size() == 0)
            loadAllCategories();
        fragmentmentainanceSRF.setOnRefreshListener(new FavouriteRefreshListener(this));
        return view;
    }

}
