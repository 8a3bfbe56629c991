/*
 * Fragment form that creates a new course or edits an existing one. When the "from" argument is
 * "videos", onCreateView fills the fields from the passed CourseData and submitCourse builds an
 * edit call carrying the course id; otherwise it builds a create call. Click handlers store the
 * thumbnail path, preview video, tags, discount date and free flag in fields, and submitCourse
 * validates them and packs them as multipart parts before passing the call, with this fragment, to
 * ViewModelUser. An ExoPlayer previews the picked video, and the lifecycle callbacks pause, resume
 * and release it. onRetry runs submitCourse again with whatever the fields hold.
 */
package com.example.flashbook.view.fragment.accountProfile.courses.groupCourse;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.codeProFlashBook.FlashBook.R;
import com.example.flashbook.adapter.TagsHzAdapter;
import com.example.flashbook.view.viewModel.ViewModelUser;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.MediaItem;
import app.util.AppConstants;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.util.Util;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.date.DayPickerGroup;

import java.io.File;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.Format;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import app.util.ApiClient;
import app.util.GeneralResponse;
import app.util.BackHandler;
import app.util.BaseFragment;
import app.util.CourseData;
import app.util.CourseObserver;
import app.util.CourseTypeChangeListener;
import app.util.EnvironmentGuard;
import app.util.FormHelper;
import app.util.DialogUtils;
import app.util.MediaItem2;
import androidx.navigation.Navigation;
import app.util.PlayerEventListener;
import app.util.PrefsHelper;
import app.util.ResultCallback;
import app.util.TextInputUtils;
import app.util.UserData;

import okhttp3.MultipartBody;

import retrofit2.Call;

/**
 * Serves as its own DatePickerDialog listener, so the discount due date picked in the dialog comes
 * back through onDateSet.
 */
public class AddAndEditCourseInfoFragment extends BaseFragment implements DatePickerDialog.OnDateSetListener, BackHandler {

    @BindView(R.id.fragment_add_course_info_upload_course_img)
    public ImageView fragmentAddCourseInfoUploadCourseImg;
    @BindView(R.id.fragment_add_course_info_upload_course_img_ly)
    public FrameLayout fragmentAddCourseInfoUploadCourseImgLy;
    @BindView(R.id.fragment_add_course_info_til_descr)
    public TextInputLayout fragmentAddCourseInfoTilDescr;
    @BindView(R.id.fragment_add_course_info_add_link_chbox_btn)
    public CheckBox fragmentAddCourseInfoAddLinkChboxBtn;
    @BindView(R.id.fragment_add_course_info_add_link_chbox_radioGroup1)
    public RadioGroup fragmentAddCourseInfoAddLinkChboxRadioGroup1;
    @BindView(R.id.fragment_add_course_info_upload_video_img)
    public PlayerView playerView;
    @BindView(R.id.fragment_add_course_info_link_til)
    public TextInputLayout fragmentAddCourseInfoLinkTil;
    @BindView(R.id.fragment_add_course_info_add_link_chbox_show_btn)
    public LinearLayout fragmentAddCourseInfoAddLinkChboxShowBtn;
    @BindView(R.id.fragment_add_course_info_cansel_video_img)
    public ImageView fragmentAddCourseInfoCanselVideoImg;
    @BindView(R.id.fragment_add_course_info_upload_video_img_ly)
    public FrameLayout fragmentAddCourseInfoUploadVideoImgLy;
    @BindView(R.id.fragment_add_course_info_create_btu)
    public Button fragmentAddCourseInfoCreateBtu;
    @BindView(R.id.fragment_add_course_info_currency_btn)
    public AutoCompleteTextView fragmentAddCourseInfoCurrencyAutoBtn;
    @BindView(R.id.fragment_add_course_info_address_title_til)
    public TextInputLayout fragmentAddCourseInfoAddressTitleTil;
    @BindView(R.id.fragment_add_course_info_title_tv)
    public TextView fragmentAddCourseInfoTitleTv;
    @BindView(R.id.fragment_add_course_info_whatsapp_til)
    public TextInputLayout fragmentAddCourseInfoWhatsappTil;
    @BindView(R.id.fragment_add_course_info_telegram_til)
    public TextInputLayout fragmentAddCourseInfoTelegramTil;
    @BindView(R.id.fragment_add_course_info_discount_due_date_til)
    public TextInputLayout fragmentAddCourseInfoDiscountDueDateTil;
    @BindView(R.id.fragment_add_course_info_discount_til)
    public TextInputLayout fragmentAddCourseInfoDiscountTil;
    @BindView(R.id.fragment_add_course_info_til_currency)
    public TextInputLayout fragmentAddCourseInfoTilCurrency;
    @BindView(R.id.fragment_add_course_info_delete_video_chbox_ly)
    public FrameLayout fragmentAddCourseInfoDeleteVideoChboxLy;
    @BindView(R.id.fragment_add_course_info_cancel_img)
    public ImageView fragmentAddCourseInfoCancelImg;
    @BindView(R.id.fragment_add_course_lang_auto_btn)
    public AutoCompleteTextView fragmentAddCourseLangAutoBtn;
    @BindView(R.id.fragment_add_course_info_tags_til)
    public TextInputLayout fragmentAddCourseInfoTagsTil;
    @BindView(R.id.fragment_add_course_info_tags_basic_hz_recycle)
    public RecyclerView fragmentAddCourseInfoTagsBasicHzRecycle;
    @BindView(R.id.fragment_add_course_info_cours_is_free_btn)
    public CheckBox fragmentAddCourseInfoCoursIsFreeBtn;
    @BindView(R.id.fragment_add_course_info_price_til)
    public TextInputLayout fragmentAddCourseInfoPriceTil;
    @BindView(R.id.fragment_add_course_info_cours_is_free_tv)
    public TextView fragmentAddCourseInfoCoursIsFreeTv;
    @BindView(R.id.fragment_add_course_info_price_part_ly)
    public LinearLayout fragmentAddCourseInfoPricePartLy;
    @BindView(R.id.radio0_uploadfile_pdf)
    public RadioButton radio0;
    @BindView(R.id.radio1_homework)
    public RadioButton radio1;
    @BindView(R.id.radio2)
    public RadioButton radio2OtherLink;
    /**
     * Static, so both lists are shared by every instance of this fragment and outlive it; they are
     * handed to the album pickers as the current selection.
     */
    public static ArrayList<MediaItem2> selectedImages = new ArrayList<>();
    public static ArrayList<MediaItem2> selectedVideos = new ArrayList<>();
    public TagsHzAdapter tagsAdapter;
    /**
     * Raw list that tagsAdapter is built on in onCreateView, so adding here and calling
     * notifyDataSetChanged refreshes the chips; submitCourse serializes tagsAdapter.items rather
     * than this field.
     */
    public ArrayList tags = new ArrayList<>();
    /**
     * Path of the picked preview video; resetVideo sets it to the empty string, not null.
     */
    public String videoPath;
    /**
     * True when the free box is ticked, when an edited course has price 0, or for any user whose
     * userType is not 1; when true, submitCourse skips the price and currency checks and sends
     * price and discount as "0".
     */
    public boolean isFree = false;
    /**
     * Blank contact links are sent as the literal text "null", and onCreateView turns that text
     * back into an empty field when editing.
     */
    public String whatsappLink = null;
    public String telegramLink = null;
    /**
     * The value "videos" puts the form in edit mode; any other value, or null, means create.
     */
    public String source;
    /**
     * Built from videoPath when a video is picked and cleared by resetVideo; it is passed as is to
     * the preview_file part, even when null.
     */
    public File previewFile;
    public String price;
    /**
     * Stays "0" unless a paid course has text in the discount field.
     */
    public String discount = "0";
    /**
     * Filled by onDateSet as year/MM/dd, or preloaded from courseData in edit mode; submitCourse
     * requires it whenever a discount is entered.
     */
    public String discountDueDate;
    /**
     * Fallback currency, used when the currency field is empty at submit time.
     */
    public String currency = "EGP";
    public String language;
    /**
     * Null until a video is picked (then "0") or the delete-video row is tapped ("1" or "0"); only
     * the edit request sends it.
     */
    public String deleteVideoFlag;
    /**
     * In edit mode it starts as courseData's link type; both requests send it unchanged.
     */
    public String linkType;
    public UserData sessionManager;
    public DefaultDataSourceFactory dataSourceFactory;
    public DefaultHttpDataSource.Factory httpDataSourceFactory;
    public CacheDataSource.Factory cacheDataSourceFactory;
    public PlayerEventListener playerListener;
    public SimpleExoPlayer player;
    /**
     * Set by the cancel-image button and cleared when a new image is picked; together with an
     * empty thumbnailPath it blocks submission.
     */
    public boolean imageRemoved = false;
    public CourseData courseData;
    public String[] languages = { "arabic", "english"};
    public String[] currencies = {"EGP", "USD", "EUR"};
    /**
     * Both pickers are asked for one item, and both callbacks read only index 0 of the result.
     */
    public int selectionLimit = 1;
    public Gson gson;
    public ViewModelUser viewModel;
    /**
     * In edit mode it briefly holds the stored image URL for display, then is reset to "" so that
     * no image part is uploaded unless the user picks a new one.
     */
    public String thumbnailPath;

    /**
     * Returns the form to "no video": clears the path and file, hides the player and its cancel
     * icon, then stops and releases the player. Setting player to null afterwards makes the
     * lifecycle callbacks and onDestroy skip it; deleteVideoFlag is left unchanged.
     */
    public final void resetVideo() {
        videoPath = "";
        previewFile = null;
        playerView.setVisibility(View.GONE);
        fragmentAddCourseInfoCanselVideoImg.setVisibility(View.GONE);
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
    }

    /**
     * Runs the checks in a fixed order: spinners, removed image, title, description, language,
     * price and currency for paid courses, at least one contact link, then a due date when a
     * discount is given. The first failure shows a red cookie bar and returns before any request
     * is built. Any exception thrown along the way is caught and shown as a toast with its text.
     */
    public final void submitCourse() {
        try {
            ArrayList<View> spinnersList = new ArrayList<>();
            ArrayList<TextView> errorsList = new ArrayList<>();
            ArrayList<TextInputLayout> textInputList = new ArrayList<>();

            // Clear errors and validate spinners
            textInputList.add(fragmentAddCourseInfoAddressTitleTil);
            // The title, description and price layouts have their error state cleared before a new
            // round of checks.
            textInputList.add(fragmentAddCourseInfoTilDescr);
            textInputList.add(fragmentAddCourseInfoPriceTil);
            FormHelper.clearInputErrors(textInputList);

            if (!FormHelper.validateSpinners(spinnersList, errorsList, getString(R.string.empty))) {
                DialogUtils.showCookieBar(getString(R.string.warning), getString(R.string.empty),
                        this.getActivity(), R.color.red2);
                return;
            }
            // This fires only after the cancel-image button was tapped and no new image was
            // picked; in edit mode thumbnailPath is "" from the start, but imageRemoved stays
            // false, so the stored image passes.
            if ((thumbnailPath == null || thumbnailPath.equalsIgnoreCase("")) && imageRemoved) {
                DialogUtils.showCookieBar(getString(R.string.warning), getString(R.string.invalid_image_required),
                        this.getActivity(), R.color.red2);
                return;
            }

            String validationError = getString(R.string.invalid_title_required_field);
            if (!FormHelper.isNotEmpty(fragmentAddCourseInfoAddressTitleTil)) {
                DialogUtils.showCookieBar(getString(R.string.warning), getString(R.string.invalid_title_required_field),
                        this.getActivity(), R.color.red2);
                return;
            }

            validationError = getString(R.string.invalid_description);
            if (!FormHelper.isNotEmpty(fragmentAddCourseInfoTilDescr)) {
                DialogUtils.showCookieBar(getString(R.string.warning), getString(R.string.invalid_description),
                        this.getActivity(), R.color.red2);
                return;
            }
            // The typed language is stored even when it is not one of the adapter's suggestions;
            // text made only of spaces is rejected.
            language = fragmentAddCourseLangAutoBtn.getText().toString();
            if(language.trim().length()==0){
                DialogUtils.showCookieBar(getString(R.string.warning), getString(R.string.invalid_lang_required),
                        this.getActivity(), R.color.red2);
                return;
            }



            // The price is required only when the course is not free; free courses go straight on
            // to the currency step.
            if (!isFree) {
                validationError = getString(R.string.invalid_price_required);
                if (!FormHelper.isNotEmpty(fragmentAddCourseInfoPriceTil)) {
                    DialogUtils.showCookieBar(getString(R.string.warning), getString(R.string.invalid_price_required),
                            this.getActivity(), R.color.red2);
                    return;
                }
            }
            // The currency is required for paid courses only; for free ones an empty value falls
            // back to "EGP" further down.
            currency = fragmentAddCourseInfoCurrencyAutoBtn.getText().toString();
            if (!isFree && currency.trim().length()==0 ) {
                DialogUtils.showCookieBar(getString(R.string.warning), getString(R.string.invalid_currency_required),
                        this.getActivity(), R.color.red2);
                return;
            }
            else {
                // Get all form data
                String title = fragmentAddCourseInfoAddressTitleTil.getEditText().getText().toString();
                String descripstion = fragmentAddCourseInfoTilDescr.getEditText().getText().toString();
                String link = fragmentAddCourseInfoLinkTil.getEditText().getText().toString();
                whatsappLink = fragmentAddCourseInfoWhatsappTil.getEditText().getText().toString();
                telegramLink = fragmentAddCourseInfoTelegramTil.getEditText().getText().toString();
                // Both links are read untrimmed, so a link made only of spaces counts as given.
                if (whatsappLink.equalsIgnoreCase("") && telegramLink.equalsIgnoreCase("")) {
                    DialogUtils.showCookieBar(getString(R.string.warning), getString(R.string.whatsapp_at_least_required),
                            this.getActivity(), R.color.red2);
                    return;
                } else {
                    // The literal "null" keeps each contact part non-empty; onCreateView maps the
                    // same text back to an empty field.
                    if (whatsappLink.length() == 0) {
                        whatsappLink = "null";
                    }
                    if (telegramLink.length() == 0) {
                        telegramLink = "null";
                    }
                    // The field is read again here; it can be empty only for a free course, since
                    // a paid one with an empty currency returned above.
                    currency = fragmentAddCourseInfoCurrencyAutoBtn.getText().toString();
                    if (currency.equalsIgnoreCase("")) {
                        currency = "EGP";
                    }
                    // Free courses override any typed price or discount and send no due date.
                    if (isFree) {
                        discount = "0";
                        price = "0";
                        discountDueDate = null;
                    } else {
                        price = fragmentAddCourseInfoPriceTil.getEditText().getText().toString();
                        // An empty discount field leaves discount at its previous value, "0" by
                        // default; a non-empty one requires discountDueDate, which comes from the
                        // picker or from the stored course.
                        if (fragmentAddCourseInfoDiscountTil.getEditText().getText().toString().length() > 0) {
                            discount = fragmentAddCourseInfoDiscountTil.getEditText().getText().toString();
                            if (discountDueDate == null || discountDueDate.equalsIgnoreCase("")) {
                                DialogUtils.showCookieBar(getString(R.string.warning), getString(R.string.invalid_due_date_required),
                                        this.getActivity(), R.color.red2);
                                return;
                            }
                        }
                    }
                    MultipartBody.Part image = null;
                    // An image part is built only for a non-empty path, so both null and "" send
                    // no new thumbnail.
                    if (thumbnailPath != null) {
                        if (thumbnailPath.length() > 0) {
                            image = DialogUtils.createFilePartFromPath(thumbnailPath, "thumbnail");
                        }
                    }
                    // previewFile is null when no video was picked or after resetVideo, and is
                    // still passed to createFilePart.
                    MultipartBody.Part video = DialogUtils.createFilePart(this.previewFile, "preview_file");


                    gson = new Gson();
                    Call<GeneralResponse> call;
                    // Edit mode sends the course id, the text "PUT" and deleteVideoFlag in
                    // addition to the fields that create mode sends; both send the tags as a JSON
                    // array produced by Gson from tagsAdapter.items.
                    if ("videos".equalsIgnoreCase(source)) {
                         call = ApiClient.getService().editCourse(
                                courseData.getId(),
                                "PUT",
                                DialogUtils.createTextBody(title),
                                DialogUtils.createTextBody(String.valueOf(gson.toJson(tagsAdapter.items))),
                                DialogUtils.createTextBody(descripstion),
                                DialogUtils.createTextBody(whatsappLink),
                                DialogUtils.createTextBody(telegramLink),
                                DialogUtils.createTextBody(price),
                                DialogUtils.createTextBody(link),
                                DialogUtils.createTextBody(discount),
                                DialogUtils.createTextBody(linkType),
                                DialogUtils.createTextBody(currency),
                                DialogUtils.createTextBody(language),
                                DialogUtils.createTextBody(discountDueDate),
                                DialogUtils.createTextBody(deleteVideoFlag),
                                video,
                                image);
                    }
                    else {
                        call = ApiClient.getService().creatCourse(
                                DialogUtils.createTextBody(title),
                                DialogUtils.createTextBody(String.valueOf(gson.toJson(tagsAdapter.items))),
                                DialogUtils.createTextBody(descripstion),
                                DialogUtils.createTextBody(whatsappLink),
                                DialogUtils.createTextBody(telegramLink),
                                DialogUtils.createTextBody(price),
                                DialogUtils.createTextBody(link),
                                DialogUtils.createTextBody(discount),
                                DialogUtils.createTextBody(linkType),
                                DialogUtils.createTextBody(currency),
                                DialogUtils.createTextBody(language),
                                DialogUtils.createTextBody(discountDueDate),
                                video,
                                image
                        );
                    }
                    // The fragment is passed along with the call; the response handling comes
                    // through the observer registered in onCreate.
                    viewModel.getEditSettingAndContactsResponce(this.getActivity(), call, this);
                }
            }
        } catch (Exception exception) {
            // Any exception from validation or request building ends up here, and its toString
            // text is shown to the user.
            DialogUtils.showToast(getActivity(), new StringBuilder("").append(exception.toString()).toString());
        }
    }

    /**
     * ButterKnife routes every listed view id to this method, and the switch picks the action by
     * id.
     */
    @OnClick({R.id.fragment_add_course_info_add_link_chbox_btn, R.id.fragment_add_course_info_upload_video_img_ly,
            R.id.fragment_add_course_info_upload_course_img_ly, R.id.fragment_add_course_info_back_btn,
            R.id.fragment_add_course_info_add_tags_btn, R.id.fragment_add_course_info_create_btu,
            R.id.fragment_add_course_info_discount_due_date_edit_btn, R.id.fragment_add_course_info_delete_video_chbox_ly,
            R.id.fragment_add_course_info_cours_is_free_btn, R.id.fragment_add_course_info_cancel_img})
    public void onClick(View view) {
        switch (view.getId()) {
            // The box shows or hides the link and video section without clearing what was typed or
            // picked inside it.
            case R.id.fragment_add_course_info_add_link_chbox_btn:
                if (fragmentAddCourseInfoAddLinkChboxBtn.isChecked()) {
                    fragmentAddCourseInfoAddLinkChboxShowBtn.setVisibility(View.VISIBLE);
                } else {
                    fragmentAddCourseInfoAddLinkChboxShowBtn.setVisibility(View.GONE);
                }
                break;
            case R.id.fragment_add_course_info_upload_video_img_ly:
                // Opens the picker that also allows camera capture; the callback uses only the
                // first selected item.
                DialogUtils.openAlbumPickerWithCamera(getActivity(), selectedVideos, new ResultCallback() {
                    @Override
                    public void onResult(Object data) {
                        ArrayList<MediaItem2> selected = (ArrayList<MediaItem2>) data;
                        videoPath = selected.get(0).path;
                        if (videoPath != null) {
                            playerView.setVisibility(View.VISIBLE);
                            // A new pick marks the stored video as not to be deleted and hides the
                            // delete-video row.
                            deleteVideoFlag = "0";
                            fragmentAddCourseInfoDeleteVideoChboxLy.setVisibility(View.GONE);
                            fragmentAddCourseInfoCanselVideoImg.setVisibility(View.VISIBLE);
                            try {
                                {
                                    String userAgent = Util.getUserAgent(getActivity(), "ExoPlayerInfo");
                                    // HTTP sources may follow redirects between http and https,
                                    // and the cache factory is told to ignore the cache on errors.
                                    httpDataSourceFactory = new DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true);
                                    dataSourceFactory = new DefaultDataSourceFactory(requireContext(), httpDataSourceFactory);
                                    cacheDataSourceFactory = new CacheDataSource.Factory().setUpstreamDataSourceFactory(httpDataSourceFactory).setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);
                                    // A new player is built for every picked video; any previous
                                    // one is released first.
                                    if (player != null) {
                                        player.release();
                                    }
                                    // The player's default source factory wraps the cache factory,
                                    // but the progressive source set on the next lines is built
                                    // from dataSourceFactory, so that factory is the one that
                                    // reads videoPath.
                                    player = new SimpleExoPlayer.Builder(requireContext()).setMediaSourceFactory(new DefaultMediaSourceFactory(cacheDataSourceFactory)).build();
                                    ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory, new DefaultExtractorsFactory()).createMediaSource(MediaItem.fromUri(Uri.parse(videoPath)));
                                    player.setMediaSource(mediaSource);
                                    playerView.setPlayer(player);
                                    // Because playWhenReady is set back to false below, the player
                                    // ends up prepared at position 0 and paused until onResume
                                    // starts it.
                                    player.setPlayWhenReady(true);
                                    player.seekTo(0, 0);
                                    player.prepare();
                                    ((SurfaceView) playerView.getVideoSurfaceView()).setSecure(true);
                                    // Create and add listener
                                    playerListener = new PlayerEventListener();
                                    if (player != null) {
                                        // pause active player
                                        // this pauses the current video being displayed
                                        player.setPlayWhenReady(false);
                                        player.getPlaybackState();
                                    }
                                    player.addListener(playerListener);
                                }

                            } catch (Exception e) {
                            }
                            // Runs outside the try block, so previewFile is built from videoPath
                            // even when the player setup threw.
                            previewFile = DialogUtils.compressImageFile(videoPath);
                       
                    }}
                 },   selectionLimit);
                break;
            case R.id.fragment_add_course_info_upload_course_img_ly:
                // The image picker callback also reads only index 0, shows the image and its
                // cancel icon, and clears imageRemoved when a path came back.
                DialogUtils.openAlbumPicker(getActivity(), selectedImages, new ResultCallback() {
                    @Override
                    public void onResult(Object data) {
                        ArrayList<MediaItem2> selected = (ArrayList<MediaItem2>) data;
                        thumbnailPath = selected.get(0).path;
                        fragmentAddCourseInfoUploadCourseImg.setVisibility(View.VISIBLE);
                        fragmentAddCourseInfoCancelImg.setVisibility(View.VISIBLE);
                        if (thumbnailPath != null) {
                            imageRemoved = false;
                            DialogUtils.loadKnowledgeImage(fragmentAddCourseInfoUploadCourseImg,
                                    thumbnailPath, getContext());
                        }
                    }
                }, selectionLimit);

                break;
            case R.id.fragment_add_course_info_delete_video_chbox_ly:
                // Each tap ticks or clears the box in this row, and the flag that the edit request
                // sends as deleteVideoFlag follows it; "1" and "0" are the only values written.
                CheckBox deleteVideoBox = view.findViewById(R.id.fragment_add_course_info_delete_video_chbox_btn);
                deleteVideoBox.toggle();
                if (deleteVideoBox.isChecked()) {
                    deleteVideoFlag = "1";

                } else {
                    deleteVideoFlag = "0";

                }

                break;

            case R.id.fragment_add_course_info_back_btn:
                onBackPressed();
                break;

            // The trim is used only for the empty check; the untrimmed text is stored, duplicates
            // are accepted and the input field is emptied afterwards.
            case R.id.fragment_add_course_info_add_tags_btn:
                String text = TextInputUtils.getText(fragmentAddCourseInfoTagsTil);
                if (text.trim().length() > 0) {
                    tags.add(new String(text));
                    fragmentAddCourseInfoTagsBasicHzRecycle.setVisibility(View.VISIBLE);
                    tagsAdapter.notifyDataSetChanged();
                    fragmentAddCourseInfoTagsTil.getEditText().setText("");
                }
                break;

            case R.id.fragment_add_course_info_create_btu:
                submitCourse();
                break;

            case R.id.fragment_add_course_info_discount_due_date_edit_btn:
                // The dialog opens on today's date, and this fragment receives the result in
                // onDateSet.
                Calendar now = Calendar.getInstance();
                DatePickerDialog dpd = DatePickerDialog.newInstance(
                        this,
                        now.get(Calendar.YEAR),
                        now.get(Calendar.MONTH),
                        now.get(Calendar.DAY_OF_MONTH)
                );

                Calendar[] days = new Calendar[13];
                for (int i = -6; i < 7; i++) {
                    Calendar day = Calendar.getInstance();
                    day.add(Calendar.DAY_OF_MONTH, i * 2);
                    days[i + 6] = day;
                }

                // Only allow dates within the next 4 years
                Calendar min_date_c = Calendar.getInstance();
                // Calendar is lenient by default, so day-of-month + 1 on the last day of a month
                // rolls over; for example, day 31 becomes day 1 of the next month. The minimum is
                // therefore always tomorrow, and the maximum is today's date four years ahead.
                min_date_c.set(Calendar.DAY_OF_MONTH, now.get(Calendar.DAY_OF_MONTH) + 1);
                dpd.setMinDate(min_date_c);
                Calendar max_date_c = Calendar.getInstance();
                max_date_c.set(Calendar.YEAR, now.get(Calendar.YEAR) + 4);
                dpd.setMaxDate(max_date_c);


                dpd.show(getFragmentManager(), "Datepickerdialog");

                break;
            case R.id.fragment_add_course_info_cours_is_free_btn:
                // Hiding the price section keeps whatever is typed there, but submitCourse ignores
                // it while isFree is true.
                if (fragmentAddCourseInfoCoursIsFreeBtn.isChecked()) {
                    fragmentAddCourseInfoPricePartLy.setVisibility(View.GONE);
                    isFree = true;
                } else {
                    fragmentAddCourseInfoPricePartLy.setVisibility(View.VISIBLE);
                    isFree = false;
                }
                break;
            case R.id.fragment_add_course_info_cancel_img:
                // The cancel icon clears the path to "" rather than null and sets imageRemoved,
                // which makes submitCourse demand a new image.
                thumbnailPath = "";
                imageRemoved = true;
                fragmentAddCourseInfoUploadCourseImg.setVisibility(View.GONE);
                fragmentAddCourseInfoCancelImg.setVisibility(View.GONE);
                break;

        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is scoped to the fragment, and the observer is registered here with the
        // fragment as lifecycle owner, so it stays attached across view recreation until the
        // fragment is destroyed.
        viewModel = new ViewModelProvider(this).get(ViewModelUser.class);
        viewModel.makegetEditSettingAndContactsResponce().observe(this, new CourseObserver(this));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // "from" selects edit or create mode, and "courseData" carries the course being edited;
        // without arguments both stay null and the form opens in create mode.
        if (getArguments() != null) {
            source = getArguments().getString("from");
            courseData = (CourseData) getArguments().getSerializable("courseData");
        }
        View view = inflater.inflate(R.layout.fragment_add_course_info, container, false);
        // Views must be bound before anything below touches them.
        ButterKnife.bind(this, view);
        setUpActivity();

        homeActivity.setNavVisibility("g");
        sessionManager = PrefsHelper.getUserData(getActivity());
        PrefsHelper.getPrefString(getActivity(), "USER_TOKEN");
        LinearLayoutManager layoutmanager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        fragmentAddCourseInfoTagsBasicHzRecycle.setLayoutManager(layoutmanager);
        // The adapter is built on the tags list, so the later addAll and add calls show up after
        // notifyDataSetChanged.
        tagsAdapter = new TagsHzAdapter(getActivity(), tags);
        fragmentAddCourseInfoTagsBasicHzRecycle.setAdapter(tagsAdapter);

        Navigation.findNavController(getActivity(), R.id.nav_host_fragment);
        // Only userType 1 sees the free checkbox and price section; every other user is treated as
        // free from the start and sees the hide_paid_options label instead.
        if (homeActivity.userType == 1) {
            fragmentAddCourseInfoCoursIsFreeBtn.setVisibility(View.VISIBLE);
            fragmentAddCourseInfoPricePartLy.setVisibility(View.VISIBLE);
            fragmentAddCourseInfoCoursIsFreeTv.setText(getString(R.string.course_is_free));
        } else {
            isFree = true;
            fragmentAddCourseInfoCoursIsFreeTv.setText(getString(R.string.hide_paid_options));
        }


            // Edit mode reads courseData at once, so it needs the "courseData" argument to be
            // present.
            if ("videos".equalsIgnoreCase(source)) {
                // The stored image path is joined to the files base URL for display, then
                // thumbnailPath is cleared so the existing image is not uploaded again.
                thumbnailPath = AppConstants.FILES_BASE_URL + courseData.getImagePath();
                if (thumbnailPath != null) {
                    fragmentAddCourseInfoCancelImg.setVisibility(View.VISIBLE);
                    fragmentAddCourseInfoUploadCourseImg.setVisibility(View.VISIBLE);

                    DialogUtils.loadKnowledgeImage(fragmentAddCourseInfoUploadCourseImg, thumbnailPath.trim(), getContext());
                    thumbnailPath = "";
                }
                // Only showOtherLink equal to 1 makes the "other link" option visible.
                if(courseData.getShowOtherLink() == 1){
                    radio2OtherLink.setVisibility(View.VISIBLE);
                }else {
                    radio2OtherLink.setVisibility(View.GONE);
                }

                if (courseData.getTags().size() > 0) {
                    fragmentAddCourseInfoTagsBasicHzRecycle.setVisibility(View.VISIBLE);
                    tags.addAll(courseData.getTags());
                    tagsAdapter.notifyDataSetChanged();
                }
                // Preloading the stored due date lets a discount be edited without reopening the
                // picker.
                discountDueDate = courseData.getDiscountDueDate();
                fragmentAddCourseInfoCreateBtu.setText(getString(R.string.update));
                fragmentAddCourseInfoTitleTv.setText(getString(R.string.update_course_info));
                fragmentAddCourseInfoAddressTitleTil.getEditText().setText(courseData.getTitle());

                fragmentAddCourseInfoTilDescr.getEditText().setText(courseData.getDescription());
                fragmentAddCourseLangAutoBtn.setText(courseData.getLanguage());
                linkType = courseData.getLinkType();
                // A stored price of 0 ticks the free box and hides the price section, but the
                // price field below is still filled with "0".
                if(courseData.getPrice()==0){
                    fragmentAddCourseInfoCoursIsFreeBtn.setChecked(true);
                    isFree = true;
                    fragmentAddCourseInfoPricePartLy.setVisibility(View.GONE);
                }
                fragmentAddCourseInfoPriceTil.getEditText().setText(courseData.getPrice() + "");
                fragmentAddCourseInfoTilCurrency.getEditText().setText(courseData.getCurrency());
                // The literal "null" stored for a missing link, whatever its case, is shown as an
                // empty field.
                if ("null".equalsIgnoreCase(courseData.getWhatsappLink())) {
                    fragmentAddCourseInfoWhatsappTil.getEditText().setText("");
                } else {
                    fragmentAddCourseInfoWhatsappTil.getEditText().setText(courseData.getWhatsappLink());
                }
                if ("null".equalsIgnoreCase(courseData.getTelegramLink())) {
                    fragmentAddCourseInfoTelegramTil.getEditText().setText("");
                } else {
                    fragmentAddCourseInfoTelegramTil.getEditText().setText(courseData.getTelegramLink());
                }
                fragmentAddCourseInfoDiscountDueDateTil.getEditText().setText(courseData.getDiscountDueDate());
                fragmentAddCourseInfoDiscountTil.getEditText().setText(courseData.getDiscount());

                // An existing video or link opens the link section and ticks its box; the
                // delete-video row appears, but it is hidden again in the next step when a link
                // exists.
                if ((courseData.getVideoUrl() != null && !courseData.getVideoUrl().isEmpty())
                        || (courseData.getLink() != null && !courseData.getLink().isEmpty())) {
                    fragmentAddCourseInfoAddLinkChboxShowBtn.setVisibility(View.VISIBLE);
                    fragmentAddCourseInfoAddLinkChboxBtn.setChecked(true);
                    fragmentAddCourseInfoDeleteVideoChboxLy.setVisibility(View.VISIBLE);
                }
                if (courseData.getLink() != null && !courseData.getLink().isEmpty()) {
                    fragmentAddCourseInfoLinkTil.setVisibility(View.VISIBLE);
                    fragmentAddCourseInfoLinkTil.getEditText().setText(courseData.getLink());
                    fragmentAddCourseInfoDeleteVideoChboxLy.setVisibility(View.GONE);
                }
                // Link types are matched ignoring case: "flashbook" selects radio0 and hides the
                // link field, "other" selects radio2 and "youtube" selects radio1.
                if ("flashbook".equalsIgnoreCase(courseData.getLinkType())) {
                    radio0.setChecked(true);
                    fragmentAddCourseInfoLinkTil.setVisibility(View.GONE);
                }
                if ("other".equalsIgnoreCase(courseData.getLinkType())) {
                    radio2OtherLink.setChecked(true);
                }
                if ("youtube".equalsIgnoreCase(courseData.getLinkType())) {
                    radio1.setChecked(true);
                }
                // The link field stays hidden unless both a link type and a link are stored.
                if (linkType == null || linkType.length() == 0 || courseData.getLink() == null || courseData.getLink().length() == 0){
                    fragmentAddCourseInfoLinkTil.setVisibility(View.GONE);
                }

            }

        // Threshold 1 means the currency and language suggestions appear after one typed
        // character.
        ArrayAdapter<String> currencyadapter = new ArrayAdapter<String>(getActivity(),
                android.R.layout.select_dialog_singlechoice, this.currencies);
        fragmentAddCourseInfoCurrencyAutoBtn.setThreshold(1);
        fragmentAddCourseInfoCurrencyAutoBtn.setAdapter(currencyadapter);
        ArrayAdapter<String> langadapter = new ArrayAdapter<String>(getActivity(),
                android.R.layout.select_dialog_singlechoice, this.languages);
        fragmentAddCourseLangAutoBtn.setThreshold(1);
        fragmentAddCourseLangAutoBtn.setAdapter(langadapter);
        // Later changes to the link-type radio group are handled by CourseTypeChangeListener,
        // which receives this fragment.
        fragmentAddCourseInfoAddLinkChboxRadioGroup1.setOnCheckedChangeListener(new CourseTypeChangeListener(this));
        // The else-if chain stops at the first check that returns true, so at most one dialog is
        // shown; a status of 0 while securityMode is 1 shows a message dialog with the
        // ContactWithAdmins text instead of the exit dialog.
        if (EnvironmentGuard.isGenericEmulator()) {
            EnvironmentGuard.showExitDialog(getContext(), getActivity());
        } else if (EnvironmentGuard.isX86Emulator()) {
            EnvironmentGuard.showExitDialog(getContext(), getActivity());
        } else if (sessionManager.getStatus() == 0 && homeActivity.securityMode == 1) {
            EnvironmentGuard.showMessageDialog(getActivity(), getString(R.string.ContactWithAdmins) + " S I ");
        }  else if (EnvironmentGuard.isBluetoothEnabled(getActivity())) {
            EnvironmentGuard.showExitDialog(getContext(), getActivity());
        } else {
            // setUpActivity runs a second time here, and only when none of the earlier checks
            // matched; the remaining checks follow the same first-match order.
            setUpActivity();
          if (EnvironmentGuard.isSpoofedDevice()) {
                EnvironmentGuard.showExitDialog(getActivity(), getActivity());
            } else if (EnvironmentGuard.hasVirtualBoxSharedFolder()) {
                EnvironmentGuard.showExitDialog(getContext(), getActivity());
            } else if (EnvironmentGuard.checkRooted(getContext())) {
                EnvironmentGuard.showExitDialog(getContext(), getActivity());
            } else if (EnvironmentGuard.checkSignature(getContext(), getClass())) {
                EnvironmentGuard.showExitDialog(getContext(), getActivity());
            }
        }
        return view;


    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The player is released together with the fragment, not with its view.
        if (player != null) { // player is another class member
            player.stop();
            player.release();
            player = null;
        }

    }

    @Override
    public final void onPause() {
        super.onPause();
        // The player is paused rather than released, so it keeps its position when the fragment
        // comes back.
        if (player != null) {
            // pause active player
            // this pauses the current video being displayed
            player.setPlayWhenReady(false);
            player.getPlaybackState();
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        // Resuming starts playback, including for a video that was left paused right after it was
        // picked.
        if (player != null) {
            player.setPlayWhenReady(true);
            player.getPlaybackState();
        }

    }

    @Override
    public final void onStop() {
        super.onStop();
        // onStop pauses as onPause does, so playback stays stopped while the fragment is not
        // visible.
        if (player != null) {
            player.setPlayWhenReady(false);
            player.getPlaybackState();
        }

    }


    @Override
    public final void onDateSet(DatePickerDialog view, int year, int month, int day) {
        // US symbols keep the digits ASCII whatever the device locale, and the "00" pattern pads
        // to two digits; month is zero-based, so a picked month index of 2 with day 7 gives
        // "/03/07" after the year.
        DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
        Format decimalFormat = new DecimalFormat("00", otherSymbols);

        discountDueDate = "" + year + "/" + decimalFormat.format(Double.valueOf(month + 1)) + "/" + decimalFormat.format(Double.valueOf(day));
        fragmentAddCourseInfoDiscountDueDateTil.getEditText().setText(discountDueDate);
    }

    @OnClick(R.id.fragment_add_course_info_cansel_video_img)
    public void onClick() {
        resetVideo();

    }
    @Override
    public final void onRetry() {
        submitCourse();
    }
}
