package app.util;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.fragment.app.FragmentActivity;

import com.codeProFlashBook.FlashBook.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textfield.TextInputLayout;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.logging.Logger;

/**
 * This class is a utility class that holds the important helper functions for the app
 */

public class FormHelper {


    // this method validates EdiText against minimum length (required characters) and display error if necessary.
    public static boolean validateMinLength(int length, EditText editText, String error) {

        // default is false since field is empty
        boolean bAllowSubmit = false;

        // validate min characters, etc
        if (editText.length() > length) {
            // The check is strict: with length 3, three characters fail and four pass.
            bAllowSubmit = true;
        } else {
            // The error is set only on failure; a later success does not clear it here.
            editText.setError(error);
        }

        return bAllowSubmit;
    }

    /**
     * Unlike validateMinLength this is inclusive (length 3 accepts three characters), and the
     * layout must hold an EditText because getEditText is not null-checked.
     */
    public static boolean validateMinLengthLayout(int length, TextInputLayout editText, String error) {

        // default is false since field is empty
        boolean bAllowSubmit = false;

        // validate min characters, etc
        if (editText.getEditText().length() >= length) {
            bAllowSubmit = true;
        } else {
            // The error goes on the layout, not on its inner EditText.
            editText.setError(error);
        }

        return bAllowSubmit;
    }

    /**
     *  This is a helper method for validating EditTexts
     * @param as contains error text to display when necesssary
     * @param ldesiredTexts is a list containing the layouts, that you want vakidated
     * @return  false when none of the fields is filled, otherwise true
     */
    public static boolean validateInputLayouts(String as, ArrayList ldesiredTexts) {
        // One flag per field, in list order; only the mix of true and false matters below.
        ArrayList<Boolean> lbTemp = new ArrayList<>();

        // default False since fields are empty
        for (int i = 0; i < ldesiredTexts.size(); i++) {
            // Raw list, so any element that is not a TextInputLayout throws ClassCastException
            // here.
            TextInputLayout desiredField = (TextInputLayout) ldesiredTexts.get(i);

            boolean b;
            if (desiredField.getEditText().length() > 0) {
                b = true;
            } else {
                b = false;
                // Every empty field gets the error, even when the method still returns true.
                desiredField.setError(as);
            }

            lbTemp.add(b);
        }

        /*
         *  check for errors
         */
        boolean bRet = false;
        // Fails only when all fields are empty; one filled field is enough, and an empty list
        // returns true.
        if (lbTemp.contains(false) && !lbTemp.contains(true)) {
            // an error has occured
        } else {
            // their are no errors
            bRet = true;
        }
        return bRet;
    }

    /**
     *  This is a helper method for validating EditTexts
     * @param as contains error text to display when necesssary
     * @param ldesiredTexts is a list containing the EditTexts, that you want vakidated
     * @return  false when none of the fields is filled, otherwise true
     */
    public static boolean validateEditTexts(String as, ArrayList ldesiredTexts) {
        ArrayList<Boolean> lbTemp = new ArrayList<>();

        // default False since fields are empty
        for (int i = 0; i < ldesiredTexts.size(); i++) {
            // Elements must be EditTexts or the cast throws.
            EditText desiredField = (EditText) ldesiredTexts.get(i);

            boolean b;
            if (desiredField.length() > 0) {
                b = true;
            } else {
                b = false;
                desiredField.setError(as);
            }

            lbTemp.add(b);
        }

        /*
         *  check for errors
         */
        boolean bRet = false;
        // Same rule as validateInputLayouts: false only when every field is empty, true for an
        // empty list.
        if (lbTemp.contains(false) && !lbTemp.contains(true)) {
            // an error has occured
        } else {
            // their are no errors
            bRet = true;
        }
        return bRet;
    }

    /**
     *  This is a helper method for validating Spinners
     * @param ldesiredTexts is a list containing the EditTexts, that you want vakidated
     * @param lsRequirement is a list containing the Spinners, that you want vakidated
     * @param as contains error text to display when necesssary
     * @return  false when the EditTexts fail or no Spinner has a selection past the first item, otherwise true
     */
    public static boolean validateSpinners(ArrayList ldesiredTexts, ArrayList lsRequirement, String as) {
        // validate texts
        boolean b = validateEditTexts(as, ldesiredTexts);

        ArrayList<Boolean> lbTemp = new ArrayList<>();
        // Spinners are checked only when the text check passed; otherwise b stays false.
        if (b) {
            // default False since fields are empty
            for (int i = 0; i < lsRequirement.size(); i++) {
                Spinner desiredField = (Spinner) lsRequirement.get(i);

                boolean bTemp;
                // Position 0 counts as no selection; spinners never get an error shown.
                if (desiredField.getSelectedItemPosition() != 0) {
                    bTemp = true;
                } else {
                    bTemp = false;
                }
                lbTemp.add(bTemp);
            }

            /*
             *  check for errors
             */
            b = false;
            // Passes when at least one spinner is past position 0; an empty spinner list passes.
            if (lbTemp.contains(false) && !lbTemp.contains(true)) {
                // an error has occured
            } else {
                // their are no errors
                b = true;
            }

        }
        return b;
    }

    /**
     * The EditText of the layout does not have zero length
     * @param input the layout whose EditText is checked
     * @return true, if success
     */
    public static boolean isNotEmpty(TextInputLayout input) {
        return (input.getEditText().length() != 0);
    }

    /**
     *
     * @param listOfViews is a list containing the TextInputLayouts whose errors are cleared
     */
    public static void clearInputErrors(ArrayList<TextInputLayout> listOfViews) {
        for (int i = 0; i < listOfViews.size(); i++) {
            TextInputLayout view = listOfViews.get(i);
            // Turning error display off also hides any message set by the validators.
            view.setErrorEnabled(false);
        }

    }

    /**
     * looks up the caller's location and the object's text twice; nothing is printed
     * @param ob the object to describe
     */
    public static void _logger(Serializable ob) {
        // _logCaller reads frame 2, so calling it directly from here makes that frame the caller
        // of _logger.
        _logCaller();
        new StringBuilder().append(ob).append(" ").toString();
        FormHelper._logCaller();
        String s = (new StringBuilder()).append(ob).append(" ").toString();
    }


    // finds the location of the caller's caller
    public static void _logCaller() {
        // Frame 0 is this method and frame 1 its caller; a stack with fewer than three frames
        // would throw here.
        final StackTraceElement[] ste = new Throwable().getStackTrace();
        String name = ste[2].getMethodName();
        String name2 = ste[2].getClassName();
        int line = ste[2].getLineNumber();
        // Strips the package, so "app.util.FormHelper" becomes "FormHelper", then
        // "FormHelper.(validateEmail:290)".
        name2 = name2.substring(name2.lastIndexOf('.') + 1);
        name2 += ".(" + name + ":" + line + ")";
    }

    // convert from dp to pixel
    public static int dpToPx(int _dp) {
        // Uses the system resources' density, not that of any particular context.
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // Adding 0.5 rounds to nearest for positive values: 10 dp at density 2.625 is 26.25 + 0.5
        // = 26.75, which gives 26; negative inputs truncate toward zero instead.
        int px = (int) (_dp * displayMetrics.density + 0.5f);
        return px;
    }

    /**
     * The first argument is used only to load the error string.
     */
    public static boolean validateEmail(FragmentActivity fragment, TextInputLayout editText) {

        boolean bSuccess = true;

        // Match the given input against this pattern
        if(!editText.getEditText().getText().toString().trim().matches(VALID_EMAIL_ADDRESS_REGEX)) {
            // Input is trimmed before matching, so surrounding spaces are accepted; the error is
            // set on the inner EditText, not the layout.
            editText.getEditText().setError(fragment.getString(R.string.invalid_email));
            bSuccess = false;
        }
        return bSuccess;
    }

    private static final String VALID_EMAIL_ADDRESS_REGEX =
            "^[_A-Za-z0-9-%+]+(\\.[_A-Za-z0-9-%+]+)*@[_A-Za-z0-9-%+]+(\\.[_A-Za-z0-9-%+]+)*(\\.[A-Za-z]{2,})$";

    public static void hideKeyboard(ContextWrapper mContext, EditText view) {
        InputMethodManager imm =
                (InputMethodManager)mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService may return null, and then the call is skipped.
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void checkArgument(boolean condition, String message) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("Argument must not be null");
        }
    }
}
