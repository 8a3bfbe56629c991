/*
 * Lets the user view and edit notification settings: session count, card count, time unit,
 * reminder time, a checkbox and a custom-notification switch. When the view is built, it requests
 * the current settings with a bearer token. populateSettings copies loaded data into both the
 * views and the fields that saveSettings sends. The save button parses the text fields back into
 * those fields and posts them. The switch sends its own toggle request on each change. ButterKnife
 * binding must come before the adapter and listeners are attached, because the bound views are
 * null until then.
 */
package com.example.flashbook.view.fragment.accountProfile;

import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.codeProFlashBook.FlashBook.R;
import com.example.flashbook.view.viewModel.ViewModelGetLists;
import com.example.flashbook.view.viewModel.ViewModelUser;
import com.google.android.material.textfield.TextInputEditText;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Calendar;
import java.util.Locale;

import app.util.ApiClient;
import app.util.BaseFragment;
import app.util.EditPostCallback;
import app.util.EditSettingObserver;
import app.util.GeneralResponse;
import app.util.GeneralResponseObserver;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import app.util.NotificationSettingData;
import app.util.NotificationUnitsSelectListener;
import app.util.PrefsHelper;
import app.util.BackHandler;
import app.util.ApiResponse3;
import app.util.SettingResponseObserver;
import app.util.UserData;

import retrofit2.Call;

public class NotificationSettingFragment extends BaseFragment implements BackHandler, TimePickerDialog.OnTimeSetListener {


    public ViewModelUser viewModel;
    public ViewModelGetLists listsViewModel;
    public String timeText;
    public String unitsText;
    public String sessionText;
    public String cardNumText;
    public String authHeader;
    /**
     * These parsed counts are what saveSettings sends; they are set from loaded settings or from
     * the text fields on save.
     */
    public int sessionValue;
    public int cardNumValue;
    public String userToken;
    public Bundle arguments;


    @BindView(R.id.fragment_notification_setting_session)
    public TextInputEditText fragmentNotificationSettingSession;
    @BindView(R.id.fragment_notification_setting_units)
    public AutoCompleteTextView fragmentNotificationSettingUnits;
    @BindView(R.id.fragment_notification_setting_card_num)
    public TextInputEditText fragmentNotificationSettingcardnum;
    @BindView(R.id.fragment_notification_setting_units_tv)
    public TextView fragmentNotificationSettingUnitsTv;
    @BindView(R.id.fragment_notification_setting_time)
    public TextInputEditText fragmentNotificationSettingtime;
    @BindView(R.id.fragment_notification_setting_checkbox)
    public CheckBox fragmentNotificationSettingCheckbox;
    @BindView(R.id.fragment_notification_setting_custom_ly)
    public LinearLayout fragmentNotificationSettingCustomLy;
    @BindView(R.id.simpleSwitchAddMarks)
    public Switch simpleSwitch;
    /**
     * Holds 1 when the checkbox is ticked and 0 otherwise, and is sent unchanged as the checked
     * flag.
     */
    public int checkboxChecked;
    /**
     * Mirrors the switch as 1 or 0 and is passed to notificationSettingToggle.
     */
    public int customEnabled;
    public UserData userInfo;
    public static final int ZERO = 0;
    /**
     * Choices offered by the units drop-down adapter.
     */
    public String[] timeUnits = {"sec", "min", "hour"};
    public NavController navController;

    @Override
    public void onRetry() {
    }

    @Override
    public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
        // US symbols keep the digits ASCII whatever the device locale. The "00" pattern pads
        // values, so 9 and 5 give "09:05"; the seconds value is dropped.
        DecimalFormatSymbols custom = new DecimalFormatSymbols(Locale.US);
        DecimalFormat decimalFormat = new DecimalFormat("00", custom);
        timeText = (decimalFormat.format(Double.valueOf(hourOfDay))) + ":" + (decimalFormat.format(Double.valueOf(minute)));
        fragmentNotificationSettingtime.setText(timeText);
    }

    @OnClick({R.id.fragment_notification_setting_select_daily_revision_btn, R.id.fragment_setting_profile_back_btn, R.id.fragment_notification_setting_time, R.id.fragment_notification_setting_Save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fragment_setting_profile_back_btn:
                onBackPressed();
                break;
            case R.id.fragment_notification_setting_time:
                Calendar now = Calendar.getInstance();
                Calendar c = Calendar.getInstance();
                // The picker opens at the current time, and its 24-hour mode follows the device
                // setting.
                TimePickerDialog tpd = TimePickerDialog.newInstance((this), now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), DateFormat.is24HourFormat(getActivity()));
                tpd.show(getFragmentManager(), "TimePickerDialog");
                break;
            case R.id.fragment_notification_setting_select_daily_revision_btn:
                // The same bundle is reused for each tap; putString overwrites these three keys
                // each time.
                arguments.putString("UserId", userInfo.getUserId());
                arguments.putString("place", "profile");
                arguments.putString("revisionType", "SelectDailyRevision");
                navController.navigate(R.id.favouritFragment, arguments, null);
                break;

            case R.id.fragment_notification_setting_Save:
                try {
                    // The unit comes from the label TextView, not from the AutoCompleteTextView
                    // the user types in.
                    unitsText = fragmentNotificationSettingUnitsTv.getText().toString();
                    sessionText = fragmentNotificationSettingSession.getText().toString();
                    cardNumText = fragmentNotificationSettingcardnum.getText().toString();
                    // parseInt throws on "", "3.5" or "3000000000". The catch then shows the
                    // toast, and nothing is sent. Because the catch takes any Exception, a failure
                    // inside saveSettings shows the same message.
                    sessionValue = Integer.parseInt(sessionText);
                    cardNumValue = Integer.parseInt(cardNumText);
                    // Read after both parses succeed, so a bad number leaves timeText unchanged.
                    timeText = fragmentNotificationSettingtime.getText().toString();

                    saveSettings();
                } catch (Exception e) {
                    Toast.makeText(getActivity(), "Session and card count must be whole numbers", Toast.LENGTH_SHORT).show();
                }
                break;

        }

    }

    public void populateSettings(NotificationSettingData notificationSettingData) {
        // Null data leaves every field and view as it was.
        if (notificationSettingData != null) {
            fragmentNotificationSettingcardnum.setEnabled(true);
            // The + "" turns each value into text; a null time shows as "null".
            fragmentNotificationSettingtime.setText(notificationSettingData.getTime() + "");
            fragmentNotificationSettingcardnum.setText(notificationSettingData.getCardNum() + "");
            fragmentNotificationSettingSession.setText(notificationSettingData.getSession() + "");
            fragmentNotificationSettingUnitsTv.setText(notificationSettingData.getUnits() + "");
            timeText = notificationSettingData.getTime();
            unitsText = notificationSettingData.getUnits();
            sessionValue = notificationSettingData.getSession();
            cardNumValue = notificationSettingData.getCardNum();
            // Only 1 counts as checked. The else branch does not untick a box that is already
            // ticked. If the checkbox listener is registered, setChecked(true) fires it when the
            // state changes, and that writes "0" into the card field set just above.
            if (notificationSettingData.getChecked() == 1) {
                checkboxChecked = 1;
                fragmentNotificationSettingCheckbox.setChecked(true);
            } else {
                checkboxChecked = 0;
            }

        }
    }

    public final void saveSettings() {
        // Arguments go in the order card count, checked flag, session, units, time.
        Call<GeneralResponse> call = ApiClient.getService().getEditSetting(authHeader, cardNumValue, checkboxChecked, sessionValue, unitsText, timeText);
        viewModel.getEditSettingAndContactsResponce(getActivity(), call, new EditPostCallback(NotificationSettingFragment.this, 6));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        viewModel = new ViewModelProvider(this).get(ViewModelUser.class);

        listsViewModel = new ViewModelProvider(this).get(ViewModelGetLists.class);
        // Receives the responses to the switch toggle requests sent by notificationSettingToggle.
        listsViewModel.makeGetGeneralResponse().observe(this, new GeneralResponseObserver());
        viewModel.makegetSettingResponce().observe(this, new SettingResponseObserver(NotificationSettingFragment.this));
        viewModel.makegetEditSettingAndContactsResponce().observe(this, new EditSettingObserver(NotificationSettingFragment.this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notification_setting, container, false);
        navController = Navigation.findNavController(getActivity(), R.id.nav_host_fragment);
        setUpActivity();
        userToken = PrefsHelper.getPrefString(getActivity(), "USER_TOKEN");
        authHeader = new StringBuilder("Bearer ").append(userToken).toString();
        userInfo = PrefsHelper.getUserData(getActivity());
        homeActivity.setNavVisibility("g");

        ButterKnife.bind(this, view);
        // A fresh bundle per view, which the daily-revision button fills and reuses.
        arguments = new Bundle();
        userToken = PrefsHelper.getPrefString(getActivity(), "USER_TOKEN");
        // A local copy of the header, used only for the settings load below.
        String authToken = new StringBuilder("Bearer ").append(userToken).toString();
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(),
                android.R.layout.select_dialog_item, timeUnits);
        // Suggestions appear once a single character is typed.
        fragmentNotificationSettingUnits.setThreshold(1);
        fragmentNotificationSettingUnits.setAdapter(adapter);
        fragmentNotificationSettingUnits.setOnItemClickListener(new NotificationUnitsSelectListener(NotificationSettingFragment.this));
        Call<ApiResponse3> call = ApiClient.getService().getSetting(authToken);
        // The settings load starts on every view creation; its result arrives through the observer
        // on makegetSettingResponce.
        viewModel.getSettingResponce(getActivity(), call, new EditPostCallback(NotificationSettingFragment.this, 7));

        simpleSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    customEnabled = 1;
                    fragmentNotificationSettingCustomLy.setVisibility(View.VISIBLE);
                } else {
                    fragmentNotificationSettingCustomLy.setVisibility(View.GONE);
                    customEnabled = 0;
                }
                // Each change in either direction sends its own request, so toggling twice sends
                // two requests.
                notificationSettingToggle(customEnabled);
            }
        });
        fragmentNotificationSettingCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    // Ticking forces the card count to "0"; unticking does not restore the earlier
                    // value.
                    fragmentNotificationSettingcardnum.setText("0");
                    checkboxChecked = 1;
                } else {
                    checkboxChecked = 0;
                }

            }

        });
        return view;

    }

    private void notificationSettingToggle(int customEnabled) {
        Call<GeneralResponse> call = ApiClient.getService().notificationSettingToggle(authHeader, customEnabled);
        // The fragment itself is passed to the lists view model alongside the call.
        listsViewModel.GetGeneralResponse(getActivity(), call, this);
    }


}
