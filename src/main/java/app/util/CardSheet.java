/*
 * Fills the host activity's home-sheet container with a freshly inflated card layout and opens it,
 * keeping the activity's isSheetOpen flag in step with the sheet state. show clears the container,
 * sets the owner name, fills the front and the back through side, and wires the close button. side
 * makes an image view visible only when the card has an image path.
 */
package app.util;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.codeProFlashBook.FlashBook.R;
import com.example.flashbook.view.activity.HomeCycleActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * The host's card sheet (its home sheet): one card whole, its front over its back, with the images
 * the card has. Back or the close button hides it.
 */
public final class CardSheet {

    public static void show(final HomeCycleActivity activity, FeedCard card) {
        ViewGroup holder = activity.findViewById(R.id.home_sheet);
        // Clearing first stops a second show from stacking a new card layout on top of the old
        // one.
        holder.removeAllViews();
        View sheet = LayoutInflater.from(activity).inflate(R.layout.feed_card_sheet, holder, true);
        ((TextView) sheet.findViewById(R.id.feed_card_sheet_owner)).setText(card.getUser() != null ? card.getUser().getName() : "");
        side(activity, sheet, R.id.feed_card_sheet_front_img, R.id.feed_card_sheet_front_tv, card.getFrontImg(), card.getFrontText());
        side(activity, sheet, R.id.feed_card_sheet_back_img, R.id.feed_card_sheet_back_tv, card.getBackImg(), card.getBackText());
        sheet.findViewById(R.id.feed_card_sheet_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.homeSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                activity.isSheetOpen = false;
            }
        });
        activity.homeSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        activity.isSheetOpen = true;
    }

    private static void side(HomeCycleActivity activity, View sheet, int imageId, int textId, String image, String text) {
        // Without an image path the image view keeps the layout's own visibility. With one, the
        // path is trimmed and appended to FILES_BASE_URL before loading.
        if (image != null) {
            ImageView imageView = sheet.findViewById(imageId);
            imageView.setVisibility(View.VISIBLE);
            DialogUtils.loadImage(imageView, AppConstants.FILES_BASE_URL + image.trim(), activity);
        }
        ((TextView) sheet.findViewById(textId)).setText(text != null ? Html.fromHtml(text) : "");
    }

    private CardSheet() {
    }
}
