/*
 * Dialog for adding a PDF or updating an existing one. onCreateDialog inflates the form, fills it
 * from pdf when that is set, and wires the buttons. The load button either sends the user to grant
 * all-files access or opens FilePickerDialog, whose selection lands in selectedPath. The add
 * button checks the file, title and price, then hands the result to the listener as "add" or
 * "update" before dismissing.
 */
package app.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.codeProFlashBook.FlashBook.R;
import com.example.flashbook.view.fragment.accountProfile.courses.pdf.AllPdfListFragment;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

public final class AddPdfDialogFragment extends DialogFragment {

    public TextInputLayout descriptionLayout, titleLayout, priceLayout;
    public TextView dialogTitleView, selectedFileView;
    public Button loadButton, addButton, cancelButton;
    /**
     * Path chosen in the file picker; it stays null until a file is picked, which in add mode
     * blocks submitting.
     */
    public String selectedPath;
    /**
     * Set when the free switch is toggled or add is tapped, and "0" whenever the switch is
     * checked.
     */
    public String price;
    public Switch freeSwitch;
    public Activity activity;
    /**
     * Null from the constructor, so the dialog opens in add mode; a non-null item turns the form
     * into update mode and is edited in place on submit.
     */
    public PdfItem pdf;
    /**
     * Called back on submit, where it is cast to AllPdfListFragment, so any other implementation
     * throws ClassCastException.
     */
    public PdfListCallback listener;

    public AddPdfDialogFragment(FragmentActivity activity, PdfListCallback listener) {
        new ArrayList<>();
        this.activity = activity;
        this.listener = listener;
        this.pdf = null;
    }

    /**
     * The one the system uses to recreate the dialog after a rotation or a process restore. Its
     * activity and listener are gone then, so the dialog closes at once.
     */
    public AddPdfDialogFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (listener == null) {
            dismissAllowingStateLoss();
        }
    }

    /**
     * Marks the form as having a file; it touches views assigned in onCreateDialog, so it works
     * only after that has run.
     */
    public final void updateSelectedFile() {
        selectedFileView.setText(activity.getString(R.string.selected));
        selectedFileView.setTextColor(ContextCompat.getColor(getContext(), R.color.blue_2));
        loadButton.setBackgroundResource(R.drawable.gradiant_blue_shape_btu);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        //get layoutInflater
        LayoutInflater inflater = getActivity().getLayoutInflater();
        //inflate xml layout that will be dialog layout
        View inflatedView = inflater.inflate(R.layout.dialog_add_pdf, null);
        //Initializing components on inflated xml layout
        addButton = inflatedView.findViewById(R.id.dialog_add_new_pdf_add_bttu);
        selectedFileView = inflatedView.findViewById(R.id.dialog_show_selectt_file);
        loadButton = inflatedView.findViewById(R.id.dialog_add_new_pdf_load_pdf_bttu);
        descriptionLayout = inflatedView.findViewById(R.id.dialog_add_new_live_describtion_till_layout);
        titleLayout = inflatedView.findViewById(R.id.dialog_add_new_pdf_title_till_layout);
        priceLayout = inflatedView.findViewById(R.id.fragment_add_new_pdf_price_till_layout);
        freeSwitch = inflatedView.findViewById(R.id.fragment_add_new_pdf_determine_is_free_switch);
        dialogTitleView = inflatedView.findViewById(R.id.dialogTitle);
        cancelButton = inflatedView.findViewById(R.id.dialog_add_new_pdf_cancel_bttu);
        // Defaults to free. In update mode a price of 0 keeps the switch on, while a price of 5
        // turns it off and shows the price field.
        freeSwitch.setChecked(true);
        if (pdf != null) {
            addButton.setText(activity.getString(R.string.update));
            dialogTitleView.setText(activity.getString(R.string.update_pdf));
            descriptionLayout.getEditText().setText(pdf.getDescription());
            titleLayout.getEditText().setText(pdf.getTitle());
            // Appending an empty string turns the numeric price into text, so 5 becomes "5".
            priceLayout.getEditText().setText(pdf.getPrice() + "");
            updateSelectedFile();
            if (pdf.getPrice() > 0) {
                freeSwitch.setChecked(false);
                priceLayout.setVisibility(View.VISIBLE);
            }
        }
        // Unchecking only reveals the price field; the price itself is read when add is tapped.
        freeSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (freeSwitch.isChecked()) {
                    price = "0";
                    priceLayout.setVisibility(View.GONE);
                } else priceLayout.setVisibility(View.VISIBLE);
            }
        });
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: a picked file or an existing pdf, then a non-empty title;
                // either failing shows the same warning and keeps the dialog open.
                String description = TextInputUtils.getText(descriptionLayout);
                String title = TextInputUtils.getText(titleLayout);
                if (freeSwitch.isChecked()) price = "0";
                else price = TextInputUtils.getText(priceLayout);
                if (selectedPath != null || pdf != null) {
                    if (!"".equals(title)) {
                        if (pdf != null) {
                            // Only update mode parses the price: text like "12a" shows a warning
                            // and leaves the item unchanged, while add mode passes the price text
                            // on as typed.
                            int newPrice;
                            try {
                                newPrice = Integer.parseInt(price);
                            } catch (NumberFormatException e) {
                                DialogUtils.showCookieBar(activity.getString(R.string.warning), activity.getString(R.string.invalid_price_required), activity, R.color.red2);
                                return;
                            }
                            // The item is changed in place before the listener is told; the
                            // selectedPath sent with it stays null unless a new file was picked.
                            pdf.setPrice(newPrice);
                            pdf.setDescription(description);
                            pdf.setTitle(title);
                            ((AllPdfListFragment) listener).onPdfSubmitted(title, selectedPath, "update", price, description);

                        } else ((AllPdfListFragment) listener).onPdfSubmitted(title, selectedPath, "add", price, description);
                        // Reached only after a successful submit; the warning branches leave the
                        // dialog open.
                        dismiss();
                    } else
                        DialogUtils.showCookieBar(activity.getString(R.string.warning), activity.getString(R.string.invalid_pdf), activity, R.color.red2);
                } else
                    DialogUtils.showCookieBar(activity.getString(R.string.warning), activity.getString(R.string.invalid_pdf), activity, R.color.red2);
            }
        });
        //cancel button
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        //load pdf button
        loadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On API 30 and above without all-files access, the tap only sends the user to
                // grant it; the picker opens on a later tap once access is held.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
                    Activity hostActivity = getActivity();
                    // ask for access to all files, falling back to the general settings screen
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
                        ActivityCompat.requestPermissions(hostActivity, new String[]{"android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION"}, 1);
                        try {
                            Uri uri = Uri.parse("package:com.codeProFlashBook.FlashBook");
                            hostActivity.startActivity(new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION", uri));
                        } catch (Exception e) {
                            Intent intent = new Intent();
                            intent.setAction("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION");
                            hostActivity.startActivity(intent);
                        }
                    }
                } else {
                    // The selection callback stores the path and marks the file as chosen, which
                    // is what lets add proceed in add mode.
                    FilePickerDialog filePicker = new FilePickerDialog(activity);
                    filePicker.setup();
                    filePicker.onFileSelectedListener = new FilePickerDialog.FilePickerListener() {
                        @Override
                        public void onFileSelected(String filePath) {
                            selectedPath = filePath;
                            updateSelectedFile();
                        }
                    };
                    filePicker.onCancelListener = new DialogCancelListener();
                    filePicker.build();
                    filePicker.show();
                }

            }
        });
        // Back presses and outside taps do nothing, so the dialog closes only through cancel or a
        // successful submit.
        this.setCancelable(false);
        builder.setView(inflatedView);
        Dialog dialog = builder.create();
        // A transparent window lets the inflated layout's own background show instead of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        return dialog;
    }


    /**
     * Adds nothing to the saved state, so pdf, selectedPath and price are not kept when the dialog
     * is recreated.
     */
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
    }
}
