/*
 * Click handler on the group selection sheet: it closes the bottom sheet, then navigates to the
 * favourites destination with a bundle carrying the fragment's group, notification and origin
 * values.
 */
package app.util;

import android.os.Bundle;
import android.view.View;

import com.codeProFlashBook.FlashBook.R;
import com.example.flashbook.view.fragment.accountProfile.SelectGroupFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class GroupSelectClickListener implements View.OnClickListener {
    public final SelectGroupFragment fragment;
    public final BottomSheetDialog dialog;

    public GroupSelectClickListener(SelectGroupFragment selectGroupFragment, BottomSheetDialog bottomSheetDialog) {
        this.fragment = selectGroupFragment;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        Bundle bundle = new Bundle();
        // The group id travels under the key "UserId", and place and revisionType are both fixed
        // to "group" for this path.
        bundle.putString("UserId", fragment.groupId);
        bundle.putString("place", "group");
        bundle.putString("notificationId", fragment.notificationId);
        bundle.putString("from", fragment.from);
        bundle.putString("revisionType", "group");
        fragment.navController.navigate(R.id.favouritFragment, bundle, null);

    }

}
