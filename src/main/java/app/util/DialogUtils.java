/*
 * Gathers static helpers for the app's screens: a shared progress dialog and network-error dialog,
 * toasts and top banners, Glide image loading, multipart request parts, copying picked content
 * into the cache, opening external apps, album pickers, and fragment and activity navigation. The
 * progress and alert dialogs live in static fields, so showProgress and dismissProgress pair up
 * around one dialog at a time. Several helpers catch and discard their own exceptions, so a
 * failure there shows nothing to the caller. saveUriToCache is the only method that declares
 * IOException.
 */
package app.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.view.Gravity;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.codeProFlashBook.FlashBook.R;
import com.example.flashbook.view.activity.HomeCycleActivity;
import com.example.flashbook.view.activity.SplashCycleActivity;
import com.example.flashbook.view.activity.UserCycleActivity;
import com.google.android.gms.common.util.IOUtils;
import com.ortiz.touchview.TouchImageView;
import com.yanzhenjie.album.app.album.AlbumActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public final class DialogUtils {
    /**
     * Holds the dialog last created by showProgress. Each call replaces it, so dismissProgress
     * only reaches the newest one.
     */
    public static ProgressDialog progressDialog;
    /**
     * Holds the dialog last built by showNetworkErrorDialog.
     */
    public static AlertDialog alertDialog;
    public static DownloadManager downloadManager;

    /**
     * Shows a non-cancelable spinner with msg. The back key cannot close it, so every call needs a
     * matching dismissProgress.
     */
    public static void showProgress(Activity activity, String msg) {
        try {
            progressDialog = new ProgressDialog(activity);
            progressDialog.setMessage(msg);
            progressDialog.setIndeterminate(false);
            progressDialog.setCancelable(false);
            progressDialog.show();
        } catch (Exception e) {
        }

    }

    /**
     * Decodes the image at the given path, writes it back over the same file as a JPEG at quality
     * 100, and returns that File. If decoding fails, the bitmap is null, the exception is
     * swallowed and the file is returned untouched. An existing file is kept by createNewFile and
     * then truncated by the FileOutputStream.
     */
    public static File compressImageFile(String ImageUrl) {
        File imageFile = new File(ImageUrl);
        try {
            Bitmap bitmap = BitmapFactory.decodeFile(imageFile.getPath());
            imageFile.createNewFile();
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100 , bos);
            byte[] bitmapdata = bos.toByteArray();
            FileOutputStream fos = new FileOutputStream(imageFile);
            fos.write(bitmapdata);
            fos.flush();
            fos.close();
        }catch (Exception ex){}

        return imageFile;

    }

    /**
     * Opens url with ACTION_VIEW. Any failure to start it, not only a missing app, shows the
     * Telegram toast.
     */
    public static void openTelegram(Activity activity , String url){
        try {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
            activity.startActivity(intent);
        }catch (Exception ex){
            Toast.makeText(activity,"Telegram not installed!",Toast.LENGTH_LONG).show();
        }

    }
    public static void openWhatsapp(Activity activity , String phone){
        try {
            Intent sendIntent = new Intent("android.intent.action.VIEW");
            sendIntent.setData(Uri.parse("whatsapp://send?phone=+2" + phone));
            activity.startActivity(sendIntent);

        }catch (Exception ex){
            Toast.makeText(activity,"Whatsapp not installed!",Toast.LENGTH_LONG).show();
        }

    }
    public static MultipartBody.Part createFilePartFromPath(String path,String requestParameterName) {
        if(path!=null) {
            File file = new File(path);
            RequestBody requestFile = RequestBody.create(MediaType.parse("*/*"), file);
            return MultipartBody.Part.createFormData(requestParameterName, file.getName(), requestFile);
        }
        return null;
    }



    /**
     * fileName is the form field name, not the file name; the filename sent is file.getName().
     */
    public static MultipartBody.Part createFilePart(File file,String fileName) {
        if(file!=null) {
            RequestBody requestFile = RequestBody.create(MediaType.parse("*/*"), file);
            return MultipartBody.Part.createFormData(fileName, file.getName(), requestFile);
        }
        return null;
    }
    /**
     * Returns null for "" and, through the caught NullPointerException, for a null textData. Any
     * other string becomes a multipart/form-data body.
     */
    public static RequestBody createTextBody(String textData) {
        try {
            if (!textData.equals(""))
                return RequestBody.create(MediaType.parse("multipart/form-data"), textData);
        }catch (Exception ex){}
        return null;
    }


    public static Uri saveUriToCache(Uri uri, FragmentActivity activity) throws IOException {
        Cursor returnCursor =
                activity.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null);
        String name = null;
        if (returnCursor != null && returnCursor.moveToFirst()) {
            int columnIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
            // getColumnIndex returns -1 when the provider leaves out the column, which leaves name
            // null.
            if (columnIndex != -1) {
                name = returnCursor.getString(columnIndex);
            }
        }
        // The cursor is closed whether or not a row was found.
        if (returnCursor != null) returnCursor.close();
        String fileExtension;
        if (name == null) {
            fileExtension = MimeTypeMap.getSingleton().getExtensionFromMimeType(activity.getContentResolver().getType(uri));
            name = "temp_file" + (fileExtension != null ? "." + fileExtension : "");
        } else {
            // A name with any dot, even "my.notes" with no real extension, is kept as it is.
            if (!name.contains(".")) {
                String type = activity.getContentResolver().getType(uri);
                fileExtension = MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
                name = name + (fileExtension != null ? "." + fileExtension : "");
            }
        }
        // Keep only the last path segment so a provider's display name cannot leave the cache directory.
        name = new File(name).getName();
        File file = new File(activity.getExternalCacheDir(), name);
        // A file of the same name already in the cache is reused and overwritten by the copy
        // below.
        file.createNewFile();
        // Both streams are closed by try-with-resources. An IOException from opening or copying
        // reaches the caller and may leave a partial file behind.
        try (OutputStream outputStream = new FileOutputStream(file);
             InputStream inputStream = activity.getContentResolver().openInputStream(uri)) {
            IOUtils.copyStream(inputStream, outputStream);
            outputStream.flush();
        }
        return Uri.fromFile(file);
    }
    public static String extractYoutubeId(String url)
    {
        String id= null;
        if(url != null && url.trim().length() > 0)
        {
            CharSequence input = url;
            // The lookbehind alternatives cover plain and percent-encoded prefixes such as
            // %2Fvideos%2F, so encoded links also match.
            Pattern pattern = Pattern.compile("(?<=watch\\?v=|/videos/|embed\\/|youtu.be\\/|\\/v\\/|\\/e\\/|watch\\?v%3D|watch\\?feature=player_embedded&v=|%2Fvideos%2F|embed%\u200C\u200B2F|youtu.be%2F|%2Fv%2F)[^#\\&\\?\\n]*");
            Matcher matcher = pattern.matcher(input);
            try {
                if (matcher.find()) {
                    id = matcher.group();
                }
            }catch(ArrayIndexOutOfBoundsException e)
            {
                e.printStackTrace();
            }
        }
        return id;
    }
    public static void hideKeyboard(FragmentActivity activity){
        // With no focused view there is no window token to pass, so the method returns early.
        if(activity.getCurrentFocus() == null)
            return;
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
    }


    /**
     * Loads the bundled drawable flash_splash2 into imgView. No user image is fetched, and
     * placeperson shows until the drawable is decoded.
     */
    public static void loadProfileImage(CircleImageView imgView, Context context) {
        Glide.with(context).load(R.drawable.flash_splash2).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)).placeholder(R.drawable.placeperson).into(imgView);
    }
    /**
     * DiskCacheStrategy.ALL, used by every loader here, keeps both the original download and the
     * resized result on disk, so a repeated url is served from the cache.
     */
    public static void loadCircleImage(CircleImageView imgView, String url, Context context) {
        Glide.with(context).load(url).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)).placeholder(R.drawable.placeperson).into(imgView);
    }

    /**
     * The model is an empty string, so the picture shown comes from the placeholder imgId rather
     * than from a loaded image.
     */
    public static void loadImageResource(ImageView imgView, int imgId, Context context) {
        Glide.with(context).load("").apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)).placeholder(imgId).into(imgView);
    }

    public static void loadKnowledgeImage(ImageView imgView, String imgUrl, Context context) {
        Glide.with(context).load(imgUrl).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)).placeholder(R.drawable.ic_undraw_road_to_knowledge).into(imgView);

    }
    /**
     * Unlike its neighbours, this sets no placeholder, so imgView shows no drawable until the load
     * finishes.
     */
    public static void loadImage(ImageView imgView, String imgUrl, Context context) {
        Glide.with(context).load(imgUrl).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)).into(imgView);

    }
    public static void loadPlaceholderImage(ImageView imgView, String imgUrl, Context context) {
        Glide.with(context).load(imgUrl).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)).placeholder(R.drawable.ic_undraw_road_to_knowledge).into(imgView);


    }
    public static void loadZoomableImage(TouchImageView imgView, String imgUrl, Context context) {
        Glide.with(context).load(imgUrl).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)).placeholder(R.color.white).into(imgView);



    }
    public static void loadPdfThumbnail(ImageView imgView, String imgUrl, Context context) {
        Glide.with(context).load(imgUrl).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)).placeholder(R.drawable.pdf).into(imgView);


    }
    /**
     * Opens the album screen to pick images, with the camera allowed, three columns, up to limit
     * items and urls pre-checked. The loader config reaches AlbumSetup only on the first call of
     * either picker method.
     */
    public static void openAlbumPicker(FragmentActivity activity , ArrayList urls , ResultCallback callback , int limit) {
        PickerConfig.Builder configBuilder = new PickerConfig.Builder();
        configBuilder.loader = new MediaLoader();
        PickerConfig config = new PickerConfig(configBuilder);
        // The album configuration may only be set once; later calls keep the first one.
        if (AlbumSetup.config == null) {
            AlbumSetup.config = config;
        } else {
            new IllegalStateException("Illegal operation, only allowed to configure once.");
        }
        ImagePickerOptions options = new ImagePickerOptions(activity);
        options.allowCamera = true;
        options.columnCount = 3;
        options.limitCount = limit;
        options.checkedList = urls;
        AlbumCancelAction cancelAction = new AlbumCancelAction();
        // The callback and cancel action reach AlbumActivity through static fields rather than the
        // intent, so they must be set before startActivity, and a later picker call replaces them.
        AlbumActivity.D = callback;
        AlbumActivity.E = cancelAction;
        Intent intent = new Intent(activity, AlbumActivity.class);
        intent.putExtra("KEY_INPUT_WIDGET", options.widget);
        intent.putParcelableArrayListExtra("KEY_INPUT_CHECKED_LIST", options.checkedList);
        // The function value is 0 here and 1 in openAlbumPickerWithCamera, which also adds three
        // camera extras.
        intent.putExtra("KEY_INPUT_FUNCTION", 0);
        intent.putExtra("KEY_INPUT_CHOICE_MODE", 1);
        intent.putExtra("KEY_INPUT_COLUMN_COUNT", options.columnCount);
        intent.putExtra("KEY_INPUT_ALLOW_CAMERA", options.allowCamera);
        intent.putExtra("KEY_INPUT_LIMIT_COUNT", options.limitCount);
        intent.putExtra("KEY_INPUT_FILTER_VISIBILITY", options.filterVisibility);
        activity.startActivity(intent);

    }


    /**
     * Performs the same launch as openAlbumPicker, but builds it from VideoPickerOptions over the
     * context of an AlbumRequest. It uses a MediaLoader as the cancel action and also passes the
     * camera quality, duration and byte limit.
     */
    public static void openAlbumPickerWithCamera(FragmentActivity activity , ArrayList urls , ResultCallback callback , int limit) {
        PickerConfig.Builder configBuilder = new PickerConfig.Builder();
        configBuilder.loader = new MediaLoader();
        PickerConfig config = new PickerConfig(configBuilder);
        if (AlbumSetup.config == null) {
            AlbumSetup.config = config;
        } else {
            new IllegalStateException("Illegal operation, only allowed to configure once.");
        }
        AlbumRequest request = new AlbumRequest(activity);
        // The context is read back from the request, so the Intent and startActivity below use
        // whatever AlbumRequest stored for activity.
        Context context = (Context) request.context;
        VideoPickerOptions options = new VideoPickerOptions(context);
        options.allowCamera = true;
        options.columnCount = 3;
        options.limitCount = limit;
        options.checkedList = urls;
        MediaLoader cancelAction = new MediaLoader();
        AlbumActivity.D = callback;
        AlbumActivity.E = cancelAction;
        Intent intent = new Intent(context, AlbumActivity.class);
        intent.putExtra("KEY_INPUT_WIDGET", options.widget);
        intent.putParcelableArrayListExtra("KEY_INPUT_CHECKED_LIST", options.checkedList);
        intent.putExtra("KEY_INPUT_FUNCTION", 1);
        intent.putExtra("KEY_INPUT_CHOICE_MODE", 1);
        intent.putExtra("KEY_INPUT_COLUMN_COUNT", options.columnCount);
        intent.putExtra("KEY_INPUT_ALLOW_CAMERA", options.allowCamera);
        intent.putExtra("KEY_INPUT_LIMIT_COUNT", options.limitCount);
        intent.putExtra("KEY_INPUT_FILTER_VISIBILITY", options.filterVisibility);
        intent.putExtra("KEY_INPUT_CAMERA_QUALITY", options.cameraQuality);
        intent.putExtra("KEY_INPUT_CAMERA_DURATION", options.cameraDuration);
        intent.putExtra("KEY_INPUT_CAMERA_BYTES", options.cameraBytes);
        context.startActivity(intent);
    }
    /**
     * Tries Chrome's launcher activity through its explicit component first. Only
     * ActivityNotFoundException falls back to a plain ACTION_VIEW, and if nothing handles that
     * either, the exception reaches the caller.
     */
    public static void openChromeOrBrowser(Activity activity, String url) {
        try {
            Intent i;
            i = new Intent(Intent.ACTION_MAIN);
            i.setComponent(ComponentName.unflattenFromString("com.android.chrome/com.android.chrome.Main"));
            i.addCategory(Intent.CATEGORY_LAUNCHER);
            i.setData(Uri.parse(url));
            activity.startActivity(i);
        } catch (ActivityNotFoundException e) {
            e.getMessage();
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }

    /**
     * Replaces the content of R.id.user_activity_fram with baseFragment and puts the step on the
     * back stack, animated according to action: "l", "r", "t" or "b". The tests use ==, so only
     * the same String instance matches, such as a literal. An equal string built at runtime, or
     * any other value, gets no custom animation.
     */
    public static void replaceFragmentWithAnimation(FragmentManager fragmentManager, BaseFragment baseFragment, String action) {
        FragmentTransaction fragTrans = fragmentManager.beginTransaction();
        if (action == "l")
            fragTrans.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right, 0, 0);
        if (action == "r")
            fragTrans.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, 0, 0);
        if (action == "t")
            fragTrans.setCustomAnimations(R.anim.slide_out_down, R.anim.slide_in_down, 0, 0);
        if (action == "b")
            fragTrans.setCustomAnimations(R.anim.slide_in_up, R.anim.slide_out_up, 0, 0);
        fragTrans.replace(R.id.user_activity_fram, baseFragment);
        fragTrans.addToBackStack(null);
        // commit runs asynchronously and throws if the activity's state has already been saved.
        fragTrans.commit();

    }


    /**
     * Opens a share chooser with a fixed subject and a recommendation text that ends in the
     * redirect link for type; for example, type "course" ends the link with
     * /android/redirect-link/course. Any failure is swallowed.
     */
    public static void shareApp(FragmentActivity activity , String type) {
        try {
            Bundle args = new Bundle();
            Intent intent = new Intent(
                    Intent.ACTION_SEND);
            intent.setType("text/plain");
            args.putSerializable(Intent.EXTRA_SUBJECT, "Studyhub");
            String language = AppConstants.language;
            String url = "https://dashboard.app.example/android/redirect-link/"+type;
            args.putSerializable(
                    Intent.EXTRA_TEXT,
                    "\nLet me recommend you this application\n\n Android link : \n" + url);
            intent.putExtras(args);
            activity.startActivity(Intent.createChooser(intent, "choose one"));
        } catch (Exception e) {
        }
    }
    public static void goToUserCycle(Activity activity) {
        // The language is read before clearPrefs wipes it and written back afterwards, so clearing
        // the preferences keeps the chosen language. It is also stored in AppConstants.language.
        String language = AppConstants.language = PrefsHelper.getLanguage(activity);
        PrefsHelper.clearPrefs(activity);
        PrefsHelper.setLanguage(activity, language);
        Intent intent = new Intent(activity, UserCycleActivity.class);
        // NEW_TASK with CLEAR_TASK removes every activity of the current task, so back cannot
        // return to the screens left behind.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    /**
     * Gravity.TOP and 4000L are the same for every bar; only title, message and icon vary per
     * call.
     */
    public static void showCookieBar(String title, String message, Activity activity,int icon) {
        org.aviran.cookiebar2.f.a cookieBarBuilder = new org.aviran.cookiebar2.f.a(activity);

        org.aviran.cookiebar2.f.b cookieBarConfig = cookieBarBuilder.a;
        cookieBarConfig.a = title;
        cookieBarConfig.b = message;
        cookieBarConfig.c = icon;
        cookieBarConfig.e = Gravity.TOP;
        cookieBarConfig.d = 4000L;
        cookieBarBuilder.a();
    }


    /**
     * Builds a warning dialog with a try-again button that hands retryEvent to RetryClickListener
     * and a cancel button, and stores it in alertDialog. It is skipped when the activity is
     * finishing, and any exception is swallowed.
     */
    public static void showNetworkErrorDialog(Activity activity, BackHandler retryEvent) {
        try {
            if (!activity.isFinishing()) {
                alertDialog = new AlertDialog.Builder(activity).create();
                alertDialog.setTitle(activity.getString(R.string.warning));
                alertDialog.setMessage(activity.getString(R.string.error_inter_net));
                // Back can also close the dialog, and that path does not go through the try-again
                // button.
                alertDialog.setCancelable(true);


                alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, activity.getString(R.string.try_again), new RetryClickListener(retryEvent));


                alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, activity.getString(R.string.cancel), new DismissDialogListener2());

                alertDialog.show();
            }
        } catch (Exception ex) {
        }

    }

    public static final class LanguageNavigator {
        /**
         * Switches the app to langCode, saves it, starts the screen chosen by where, and then
         * finishes the current activity. A where of 1 opens UserCycleActivity with link as
         * appLink, 2 opens HomeCycleActivity with appLink and type, and 3 opens
         * SplashCycleActivity. Any other value starts nothing, but the activity is still finished.
         */
        public static void navigateToActivity(FragmentActivity activity, String langCode, int where, String type,String link) {
            if (!activity.isFinishing()) {
                Locale locale;
                locale = new Locale(langCode);
                // The new default locale and the updated resource configuration are set before the
                // next activity is started, so that it is created under langCode.
                Locale.setDefault(locale);
                Configuration config = new Configuration();
                config.locale = locale;
                activity.getResources().updateConfiguration(config, activity.getResources().getDisplayMetrics());
                PrefsHelper.setLanguage(activity, langCode);
                Bundle args = new Bundle();
                if (where == 1) {
                    args.putSerializable("appLink", link);
                    Intent intent1 = new Intent(activity, UserCycleActivity.class);
                    // If the target is already in the task, CLEAR_TOP closes the activities above
                    // it.
                    intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent1.putExtras(args);
                    activity.startActivity(intent1);

                }
                if(where == 2){

                    Intent intent1 = new Intent(activity, HomeCycleActivity.class);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // type != "" compares references, so only the literal empty string is left
                    // out; an empty string made at runtime is still added.
                    if (type != "") {
                        args.putSerializable("type", type);
                    }
                    args.putSerializable("appLink", link);
                    intent1.putExtras(args);

                    activity.startActivity(intent1);


                }
                if(where == 3){
                    Intent intent1 = new Intent(activity, SplashCycleActivity.class);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.startActivity(intent1);

                }



                activity.finish();
            }
        }

    }

    public static void showToast(Activity activity, String msg) {
        try {
            Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
        } catch (Exception ex) {
        }

    }

    /**
     * Dismisses only the dialog held in progressDialog. Before any showProgress it is null, and
     * the NullPointerException is swallowed.
     */
    public static void dismissProgress() {
        try {
            progressDialog.dismiss();
        } catch (Exception ex) {
        }

    }
}
