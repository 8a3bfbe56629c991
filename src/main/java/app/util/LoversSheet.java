/*
 * Builds the host's lover sheet anew on each show, then fills its list from one page of the card's
 * lovers, fetched asynchronously. The host activity's two sheet behaviors and its isSheetOpen flag
 * are the shared state. isBusy reads the two sheets' states, show expands the lover sheet and sets
 * the flag, and the close button hides the sheet and clears the flag.
 */
package app.util;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.codeProFlashBook.FlashBook.R;
import com.example.flashbook.adapter.AllpeopleLoverAdapter;
import com.example.flashbook.view.activity.HomeCycleActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The host's "who liked this" sheet (its lover sheet): the people who liked one card, from
 * api/posts/{post_id}/lovers, listed by AllpeopleLoverAdapter. A row opens that person's profile
 * and closes the sheets.
 */
public final class LoversSheet {

    /** True while one of the host's sheets is shown; a second one is not opened over it. */
    public static boolean isBusy(HomeCycleActivity activity) {
        // Busy unless both sheets are hidden, so a collapsed or half-dragged sheet also counts as
        // shown.
        return activity.loverSheetBehavior.getState() != BottomSheetBehavior.STATE_HIDDEN
                || activity.homeSheetBehavior.getState() != BottomSheetBehavior.STATE_HIDDEN;
    }

    /** Opens the sheet on the given page of the card's lovers, under the card's title. */
    public static void show(final HomeCycleActivity activity, int page, String postId, String title) {
        ViewGroup holder = activity.findViewById(R.id.lover_sheet);
        // Clears the previous sheet's views; without this, each show would stack another inflated
        // layout in the holder.
        holder.removeAllViews();
        View sheet = LayoutInflater.from(activity).inflate(R.layout.feed_lover_sheet, holder, true);
        ((TextView) sheet.findViewById(R.id.feed_lover_sheet_title)).setText(TextUtils.isEmpty(title) ? "" : title);
        sheet.findViewById(R.id.feed_lover_sheet_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.loverSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                activity.isSheetOpen = false;
            }
        });
        // The list starts empty and the adapter holds this same list, so rows added in onResponse
        // appear after notifyDataSetChanged.
        final ArrayList<PersonItem> lovers = new ArrayList<>();
        final AllpeopleLoverAdapter adapter = new AllpeopleLoverAdapter(lovers, activity.navController, activity, activity);
        RecyclerView list = sheet.findViewById(R.id.feed_lover_sheet_rv);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        // The sheet is expanded before the request is sent, so it shows an empty list until the
        // page arrives.
        activity.loverSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        activity.isSheetOpen = true;

        String authorization = "Bearer " + PrefsHelper.getPrefString(activity, "USER_TOKEN");
        ApiClient.getService().getUserLovers(authorization, postId, page).enqueue(new Callback<AllUsersResponse>() {
            @Override
            public void onResponse(Call<AllUsersResponse> call, Response<AllUsersResponse> response) {
                AllUsersResponse body = response.body();
                if (body != null && Boolean.TRUE.equals(body.getStatus())) {
                    lovers.addAll(body.getItems());
                    adapter.notifyDataSetChanged();
                } else {
                    // A refused answer shows the server's message; a null body shows the generic
                    // error string instead.
                    DialogUtils.showToast(activity, body != null ? body.getMessage() : activity.getString(R.string.error));
                }
            }

            @Override
            public void onFailure(Call<AllUsersResponse> call, Throwable t) {
                // A failed request leaves the sheet open and empty, with only this toast.
                DialogUtils.showToast(activity, activity.getString(R.string.error));
            }
        });
    }

    private LoversSheet() {
    }
}
