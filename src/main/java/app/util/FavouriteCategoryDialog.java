/*
 * Shows a form for a favourite category's name and privacy, prefilled from the given category, and
 * acts on save. A rename goes to the favourites screen's onFavouriteAction. A create first sets
 * the screen's action and then sends the request through its view model, so the screen's observers
 * handle the answer. The dialog closes after either path.
 */
package app.util;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.codeProFlashBook.FlashBook.R;
import com.example.flashbook.view.fragment.accountProfile.FavouritFragment;
import com.google.android.material.textfield.TextInputLayout;

import retrofit2.Call;

/**
 * Dialog that creates a category ("create") or renames one ("update") on the favourites screen; an
 * empty name is refused. A new category is sent from here through the screen's view model, so its
 * answer reaches the screen's observer (action "Create") and the list reloads; a rename goes to
 * the screen as its "Update" action. Group categories are always public.
 */
public final class FavouriteCategoryDialog extends DialogFragment {
    public final FragmentActivity activity;
    /** The owner: the user, or the group for place "group". */
    public final String userId;
    /** The category renamed; null for a new one. */
    public final BookFolder category;
    /**
     * The favourites screen: it receives a rename, and a create reads its bearerToken and
     * viewModel and sets its action.
     */
    public final FavouritFragment listener;
    /**
     * "update" in any case renames the category; any other value creates a new one.
     */
    public final String mode;
    public final int position;
    public final String title;
    /**
     * "group" in any case hides the privacy box and sends the group request; it is also the first
     * argument of both create calls.
     */
    public final String place;

    public FavouriteCategoryDialog(FragmentActivity activity, String userId, BookFolder category, FavouritFragment listener,
                                   String mode, int position, String title, String place) {
        this.activity = activity;
        this.userId = userId;
        this.category = category;
        this.listener = listener;
        this.mode = mode;
        this.position = position;
        this.title = title;
        this.place = place;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_favourite_category, null);
        TextView titleView = view.findViewById(R.id.fav_category_dialog_title_tv);
        final TextInputLayout nameLayout = view.findViewById(R.id.fav_category_dialog_name_til);
        final CheckBox privateBox = view.findViewById(R.id.fav_category_dialog_private_cb);
        Button saveButton = view.findViewById(R.id.fav_category_dialog_save_btn);
        Button cancelButton = view.findViewById(R.id.fav_category_dialog_cancel_btn);
        titleView.setText(title);
        // Prefill happens only when renaming; the box is ticked only for privacy "private" in any
        // case, so any other value, including null, leaves it unticked.
        if (category != null) {
            nameLayout.getEditText().setText(category.getName());
            privateBox.setChecked("private".equalsIgnoreCase(category.getPrivacy()));
        }
        // A group create always sends "public", but a group rename still reads the hidden box,
        // whose state came from the category.
        if ("group".equalsIgnoreCase(place)) {
            privateBox.setVisibility(View.GONE);
        }
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed, so a name of only spaces counts as empty; the early return keeps the
                // dialog open with the error shown.
                String name = TextInputUtils.getText(nameLayout).trim();
                if (name.isEmpty()) {
                    nameLayout.setError(activity.getString(R.string.fav_name_required));
                    return;
                }
                String privacy = privateBox.isChecked() ? "private" : "public";
                if ("update".equalsIgnoreCase(mode)) {
                    // Update mode needs a non-null category because its id is read here, and it is
                    // passed twice.
                    listener.onFavouriteAction("Update", category.getId(), category.getId(), name, privacy);
                } else {
                    // Set before the request, because the screen's response observer branches on
                    // action and treats "Create" as a change that reloads the categories.
                    listener.action = "Create";
                    Call<GeneralResponse> call = "group".equalsIgnoreCase(place)
                            ? ApiClient.getService().AddGroupCategory(place, userId, name, "public", listener.bearerToken)
                            : ApiClient.getService().AddCategory(place, name, privacy, listener.bearerToken);
                    listener.viewModel.GetGeneralResponse(activity, call, listener);
                }
                // Closes at once; the request goes on in the view model and its answer reaches the
                // screen, not this dialog.
                dismiss();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        builder.setView(view);
        return builder.create();
    }
}
