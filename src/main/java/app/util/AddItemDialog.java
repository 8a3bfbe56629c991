package app.util;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.codeProFlashBook.FlashBook.R;

/**
 * The one-field dialog of the course screens: add a section, a student (by email) or a question,
 * edit a section's title, a question or an answer. Saving hands the text to the screen as
 * onItemAction(text, id of the edited section or discussion (else ""), action, "", position).
 */
public class AddItemDialog extends DialogFragment {
    public final FragmentActivity activity;
    public final DiscussionService listener;
    /**
     * addCourseSection, addCourseStudent, addCourseDiscission, editCourseSection,
     * updateCourseDiscission or updateCourseDiscissionAnswer.
     */
    public final String action;
    public final CourseSection section;
    public final CourseDiscussion discussion;
    public final int position;

    public AddItemDialog(FragmentActivity activity, DiscussionService listener, String action,
            CourseSection section, CourseDiscussion discussion, int position) {
        this.activity = activity;
        this.listener = listener;
        this.action = action;
        this.section = section;
        this.discussion = discussion;
        this.position = position;
    }

    /**
     * The one the system uses to recreate the dialog after a rotation or a process restore. Its
     * activity, listener and item are gone then, so the dialog closes at once.
     */
    public AddItemDialog() {
        this(null, null, null, null, null, -1);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (listener == null) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.video_add_item_dialog, container, false);
        TextView title = view.findViewById(R.id.video_add_item_dialog_title_tv);
        EditText input = view.findViewById(R.id.video_add_item_dialog_input_edtxt);
        if ("addCourseSection".equalsIgnoreCase(action)) {
            title.setText(R.string.add_section);
        } else if ("addCourseStudent".equalsIgnoreCase(action)) {
            title.setText(R.string.add_student);
            input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        } else if ("addCourseDiscission".equalsIgnoreCase(action)) {
            title.setText(R.string.add_question);
        } else if ("editCourseSection".equalsIgnoreCase(action)) {
            title.setText(R.string.section);
        } else if ("updateCourseDiscissionAnswer".equalsIgnoreCase(action)) {
            title.setText(R.string.answers);
        } else {
            title.setText(R.string.question);
        }
        if (section != null) {
            input.setText(section.getTitle());
        } else if (discussion != null) {
            input.setText(discussion.getContent());
        }
        view.findViewById(R.id.video_add_item_dialog_cancel_btn).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.video_add_item_dialog_save_btn).setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            if (text.isEmpty()) {
                input.setError(getString(R.string.empty));
                return;
            }
            String id = section != null ? section.getId() : discussion != null ? discussion.getId() : "";
            listener.onItemAction(text, id, action, "", position);
            dismiss();
        });
        return view;
    }
}
