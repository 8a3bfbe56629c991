package app.util;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import com.codeProFlashBook.FlashBook.R;
import com.example.flashbook.view.viewModel.CourcesVideosViewModel;

import java.util.Arrays;
import java.util.List;

/**
 * The speed and quality dialogs of the course players. A screen makes one just to show a dialog
 * (it is never attached). The choice is posted to the view model (speed, Quality), which the
 * player screens observe, and kept in the prefs so the dialog opens on it again: "speed" holds the
 * chosen option's id, "quality" the quality name; the players store "null" there when they close.
 */
public class PlayerFragment extends Fragment {
    /** Offered when the caller has no list of its own (an HLS preview picks among these heights). */
    public static final List<String> DEFAULT_QUALITIES = Arrays.asList("auto", "1080", "720", "480", "360");

    public void showSpeedDialog(Activity activity, CourcesVideosViewModel viewModel) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.video_speed_dialog);
        RadioGroup group = dialog.findViewById(R.id.video_speed_dialog_group);
        String saved = PrefsHelper.getPrefString(activity, "speed");
        int checked = R.id.x1;
        try {
            if (saved != null && group.findViewById(Integer.parseInt(saved)) != null) {
                checked = Integer.parseInt(saved);
            }
        } catch (NumberFormatException e) {
            // "null" after a player closed: back to normal speed.
        }
        group.check(checked);
        group.setOnCheckedChangeListener(new SpeedSelectListener(this, viewModel, dialog));
        dialog.show();
    }

    /**
     * qualities are the lecture's stream qualities ("auto", "720", ...); null or empty offers
     * DEFAULT_QUALITIES.
     */
    public void showQualityDialog(Activity activity, CourcesVideosViewModel viewModel, List<String> qualities) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.video_quality_dialog);
        RadioGroup group = dialog.findViewById(R.id.video_quality_dialog_group);
        List<String> options = qualities == null || qualities.isEmpty() ? DEFAULT_QUALITIES : qualities;
        String saved = PrefsHelper.getPrefString(activity, "quality");
        for (String quality : options) {
            RadioButton option = new RadioButton(activity);
            option.setId(View.generateViewId());
            option.setTag(quality);
            option.setText("auto".equalsIgnoreCase(quality) ? quality : quality + "p");
            group.addView(option);
            if (quality.equalsIgnoreCase(saved)) {
                group.check(option.getId());
            }
        }
        group.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            String quality = (String) radioGroup.findViewById(checkedId).getTag();
            viewModel.Quality.postValue(quality);
            PrefsHelper.putString(activity, "quality", quality);
            dialog.dismiss();
        });
        dialog.show();
    }
}
