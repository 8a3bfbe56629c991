package app.util;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialogFragment;

import com.codeProFlashBook.FlashBook.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Dialog that edits one profile field. An empty value is refused; email and phone also carry
 * their privacy (a "show to other users" box, "public" or "private"). Save hands the value to the
 * listener and closes the dialog.
 */
public class EditDialog extends AppCompatDialogFragment {
    public final String field;
    public final String value;
    public final String extra;
    public final ProfileUpdateListener listener;

    public EditDialog(String field, String value, String extra, ProfileUpdateListener listener) {
        this.field = field;
        this.value = value;
        this.extra = extra;
        this.listener = listener;
    }

    /**
     * The one the system uses to recreate the dialog after a rotation or a process restore. Its
     * field, value and listener are gone then, so the dialog closes at once.
     */
    public EditDialog() {
        this(null, null, null, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (listener == null) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_edit_profile_field, container, false);
        TextView title = view.findViewById(R.id.dialog_edit_profile_title_tv);
        final TextInputEditText input = view.findViewById(R.id.dialog_edit_profile_value_et);
        final CheckBox publicBox = view.findViewById(R.id.dialog_edit_profile_public_cb);
        Button save = view.findViewById(R.id.dialog_edit_profile_save_btn);
        Button cancel = view.findViewById(R.id.dialog_edit_profile_cancel_btn);
        title.setText(field);
        input.setText(value == null ? "" : value);
        if ("password".equalsIgnoreCase(field)) {
            input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        } else if ("email".equalsIgnoreCase(field)) {
            input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        } else if ("phone".equalsIgnoreCase(field)) {
            input.setInputType(InputType.TYPE_CLASS_PHONE);
        }
        final boolean hasPrivacy = "email".equalsIgnoreCase(field) || "phone".equalsIgnoreCase(field);
        publicBox.setVisibility(hasPrivacy ? View.VISIBLE : View.GONE);
        publicBox.setChecked("public".equalsIgnoreCase(extra));
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = input.getText() == null ? "" : input.getText().toString().trim();
                if (text.isEmpty()) {
                    input.setError(getString(R.string.empty));
                    return;
                }
                listener.onFieldUpdated(field, text, hasPrivacy ? (publicBox.isChecked() ? "public" : "private") : extra);
                dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }
}
