/*
 * Collects a card from the bound views and two image paths, then submits it through
 * ViewModelGetLists. onCreate subscribes an AddCardObserver and a GeneralResponseObserver to the
 * view model's two LiveData streams, so results arrive later rather than from addCard. Group posts
 * go through GetGeneralResponse and every other card through getCreatePostResponce. onCreateView
 * reads the launch arguments and fills the privacy dropdown. onClick dispatches the six bound
 * buttons, and the picker callbacks set or clear frontImagePath and backImagePath, which addCard
 * turns into multipart parts.
 */
package com.example.flashbook.view.fragment.accountProfile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.codeProFlashBook.FlashBook.R;
import com.example.flashbook.view.viewModel.ViewModelGetLists;

import java.util.ArrayList;

import app.util.AddCardObserver;
import app.util.ApiClient;
import app.util.ApiResult;
import app.util.BaseFragment;
import app.util.DelegatingCallbacks;
import app.util.DialogUtils;
import app.util.GeneralResponseObserver;
import app.util.MediaItem2;
import app.util.PrefsHelper;
import app.util.ResultCallback;

import okhttp3.MultipartBody;

import retrofit2.Call;

/**
 * Adds a card: the front and back texts, an optional image for each side, and the privacy
 * ("public" or "private"). A card with neither front text nor front image, or with no privacy, is
 * refused. Once the server has it, the card lists reload their first page (AddCardObserver sets
 * BaseFragment.needsReload) and the screen goes back. Opened from the feed with "AddCards" =
 * "allcards"; from a category's cards with "subFavourite", and the card is then made in that
 * category ("category_id"; for "place" "group" the group's id is "UserId"); from a group's page
 * with "group" (group "GroupId"), and the card is posted to the group, which takes no privacy.
 */
public class AddCardFragment extends BaseFragment {

    /** The picker's selection, shared by both image buttons. */
    public static final ArrayList<MediaItem2> mediaList = new ArrayList<>();

    @BindView(R.id.pageheaderupdate)
    public TextView pageHeader;
    @BindView(R.id.fragment_Add_Card_message_front)
    public EditText frontMessage;
    @BindView(R.id.fragment_Add_Card_message_back)
    public EditText backMessage;
    @BindView(R.id.fragment_add_card_card_auto)
    public AutoCompleteTextView privacyAuto;
    @BindView(R.id.image_front_layout)
    public LinearLayout imageFrontLayout;
    @BindView(R.id.image_back_layout)
    public LinearLayout imageBackLayout;
    @BindView(R.id.card_photo_hz_rv_item_photo_gallery_item_img_front)
    public ImageView frontImage;
    @BindView(R.id.card_photo_hz_rv_item_photo_gallery_item_img_back)
    public ImageView backImage;

    /**
     * Kept so onCardAdded can find the NavController after the request returns.
     */
    public View rootView;
    /**
     * Scoped by ViewModelProvider(this) to the fragment, not to its view, so it outlives a
     * re-created view.
     */
    public ViewModelGetLists viewModel;
    /** Where the screen was opened from ("allcards" from the feed). */
    public String from;
    /**
     * Copied from the arguments in onCreateView, and each stays null when its key is missing.
     * place and placeId are read only in the "subFavourite" case, groupId only in the "group"
     * case.
     */
    public String categoryId, place, placeId, groupId;
    /**
     * A null path means that side has no image. addCard still passes it to createFilePartFromPath.
     */
    public String frontImagePath, backImagePath;
    /**
     * Only suggestions for the dropdown. addCard sends whatever trimmed text the field holds, so
     * it accepts values other than these two.
     */
    public String[] privacyOptions = {"public", "private"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(ViewModelGetLists.class);
        // Observing with the fragment as lifecycle owner means registration happens once per
        // fragment instance and survives view re-creation.
        viewModel.makeGetCreatePost().observe(this, new AddCardObserver(this));
        // The group branch of addCard reports through this stream instead of the create-post one.
        viewModel.makeGetGeneralResponse().observe(this, new GeneralResponseObserver(this));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Read on every view creation, so a re-created view sees the same launch values.
        if (getArguments() != null) {
            from = getArguments().getString("AddCards");
            categoryId = getArguments().getString("category_id");
            place = getArguments().getString("place");
            placeId = getArguments().getString("UserId");
            groupId = getArguments().getString("GroupId");
        }
        rootView = inflater.inflate(R.layout.fragment_add_card, container, false);
        ButterKnife.bind(this, rootView);
        setUpActivity();
        homeActivity.setNavVisibility("g");
        // A threshold of 1 opens the suggestions after one typed character.
        privacyAuto.setThreshold(1);
        // select_dialog_singlechoice is a platform row layout with a single-choice check mark.
        privacyAuto.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.select_dialog_singlechoice, privacyOptions));
        return rootView;
    }

    @OnClick({R.id.fragment_Add_Card_back_btn, R.id.fragmen_Add_Card_btu, R.id.fragment_add_card_add_photos_btn_front,
            R.id.fragment_add_card_add_photos_btn_back, R.id.card_photo_hz_rv_item_photo_gallery_delete_items_img_front,
            R.id.card_photo_hz_rv_item_photo_gallery_delete_items_img_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fragment_Add_Card_back_btn:
                onBackPressed();
                break;
            case R.id.fragment_add_card_add_photos_btn_front:
                DialogUtils.openAlbumPicker(getActivity(), mediaList, new ResultCallback() {
                    @Override
                    public void onResult(Object obj) {
                        // Assumes the callback delivers a non-empty ArrayList<MediaItem2>. The
                        // path is assigned before the null check, so a pick with a null path also
                        // discards an image chosen earlier.
                        frontImagePath = ((ArrayList<MediaItem2>) obj).get(0).path;
                        if (frontImagePath != null) {
                            imageFrontLayout.setVisibility(View.VISIBLE);
                            DialogUtils.loadKnowledgeImage(frontImage, frontImagePath, getContext());
                        }
                    }
                }, 1);
                break;
            case R.id.fragment_add_card_add_photos_btn_back:
                DialogUtils.openAlbumPicker(getActivity(), mediaList, new ResultCallback() {
                    @Override
                    public void onResult(Object obj) {
                        // Same flow as the front side, writing backImagePath and the back preview.
                        backImagePath = ((ArrayList<MediaItem2>) obj).get(0).path;
                        if (backImagePath != null) {
                            imageBackLayout.setVisibility(View.VISIBLE);
                            DialogUtils.loadKnowledgeImage(backImage, backImagePath, getContext());
                        }
                    }
                }, 1);
                break;
            case R.id.card_photo_hz_rv_item_photo_gallery_delete_items_img_front:
                // Hiding the preview and nulling the path together keep addCard's image check in
                // step with what is shown.
                imageFrontLayout.setVisibility(View.GONE);
                frontImagePath = null;
                break;
            case R.id.card_photo_hz_rv_item_photo_gallery_delete_items_img_back:
                imageBackLayout.setVisibility(View.GONE);
                backImagePath = null;
                break;
            case R.id.fragmen_Add_Card_btu:
                addCard();
                break;
        }
    }

    /** Sends the card, or warns when it has no front or no privacy. */
    public void addCard() {
        // Front and back texts are sent untrimmed. Trimming applies only to the privacy value and
        // to the emptiness test below.
        String frontText = frontMessage.getText().toString();
        String backText = backMessage.getText().toString();
        String privacy = privacyAuto.getText().toString().trim();
        // Example: front "   " with no image is refused. Front "" with a chosen image passes, and
        // the text part is then empty.
        if (frontText.trim().isEmpty() && frontImagePath == null) {
            DialogUtils.showCookieBar(getString(R.string.warning), getString(R.string.feed_empty_front), getActivity(), R.color.red2);
            return;
        }
        // Checked before privacy, so a group post goes out even when the privacy field is empty.
        if ("group".equals(from)) {
            // The token is read from prefs on each send, and the header is "Bearer " followed by
            // it.
            String authHeader = "Bearer " + PrefsHelper.getPrefString(getActivity(), "USER_TOKEN");
            viewModel.GetGeneralResponse(getActivity(), ApiClient.getService().AddGroupPost(groupId, authHeader,
                    DialogUtils.createTextBody(frontText), DialogUtils.createTextBody(backText),
                    DialogUtils.createFilePartFromPath(frontImagePath, "front_img"),
                    DialogUtils.createFilePartFromPath(backImagePath, "back_img")), new DelegatingCallbacks(this, 4));
            return;
        }
        // Whitespace-only privacy was trimmed to empty above, so it is refused too.
        if (privacy.isEmpty()) {
            DialogUtils.showCookieBar(getString(R.string.warning), getString(R.string.invalid_privacy), getActivity(), R.color.red2);
            return;
        }
        // Builds the same header as the group branch.
        String authHeader = new StringBuilder("Bearer ").append(PrefsHelper.getPrefString(getActivity(), "USER_TOKEN")).toString();
        // The parts are built once and reused by whichever of the three calls is kept.
        MultipartBody.Part frontPart = DialogUtils.createFilePartFromPath(frontImagePath, "front_img");
        MultipartBody.Part backPart = DialogUtils.createFilePartFromPath(backImagePath, "back_img");
        // AddPost is created first and replaced in the "subFavourite" case. A Retrofit Call sends
        // nothing until it is executed, so the discarded one makes no request.
        Call<ApiResult> call = ApiClient.getService().AddPost(authHeader, DialogUtils.createTextBody(frontText),
                DialogUtils.createTextBody(backText), DialogUtils.createTextBody(privacy), frontPart, backPart);
        if ("subFavourite".equals(from)) {
            // Compared case-insensitively, so "Group" also picks the group-category call. Any
            // other place, null included, takes the profile call with "profile" as its type.
            // Neither favourite call carries privacy, although the check above still requires it.
            call = "group".equalsIgnoreCase(place)
                    ? ApiClient.getService().AddFavouriteGroupPost(DialogUtils.createTextBody("group"), DialogUtils.createTextBody(placeId),
                            DialogUtils.createTextBody(categoryId), authHeader, DialogUtils.createTextBody(frontText),
                            DialogUtils.createTextBody(backText), frontPart, backPart)
                    : ApiClient.getService().AddFavouritePost(DialogUtils.createTextBody("profile"), DialogUtils.createTextBody(categoryId),
                            authHeader, DialogUtils.createTextBody(frontText), DialogUtils.createTextBody(backText), frontPart, backPart);
        }
        // The outcome reaches the AddCardObserver registered in onCreate, which then calls
        // onCardAdded.
        viewModel.getCreatePostResponce(getActivity(), call, new DelegatingCallbacks(this, 4));
    }

    /** Called by AddCardObserver once the server has the card: back to where the screen was opened. */
    public void onCardAdded() {
        // Hides the keyboard before the screen leaves.
        DialogUtils.hideKeyboard(getActivity());
        // Resets both paths. The static mediaList is not touched here.
        frontImagePath = null;
        backImagePath = null;
        // Pops this destination from rootView's NavController, returning to whichever screen
        // opened it.
        Navigation.findNavController(rootView).popBackStack();
    }
}
