/*
 * Sends a support message through ViewModelUser and closes once the server answers. onCreate
 * subscribes to the view model's response LiveData. sendMessage validates the text and hands a
 * contactUsFunction call to getEditSettingAndContactsResponce, and the observer then shows the
 * reply, clears the field and goes back. onRetry reruns sendMessage with the field's current text
 * and the authHeader built in onCreateView.
 */
package com.example.flashbook.view.fragment.accountProfile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.codeProFlashBook.FlashBook.R;
import com.example.flashbook.view.viewModel.ViewModelUser;
import com.google.android.material.textfield.TextInputEditText;

import app.util.ActionDispatcher;
import app.util.ApiClient;
import app.util.BackHandler;
import app.util.BaseFragment;
import app.util.DialogUtils;
import app.util.GeneralResponse;
import app.util.PrefsHelper;

import retrofit2.Call;

/**
 * Contact support (destination contact_Us, from help and support): a message to the support team.
 * An empty message is refused; a sent one is confirmed with the server's message and the screen
 * closes.
 */
public class ContactUsFragment extends BaseFragment implements BackHandler {

    @BindView(R.id.fragment_contact_us_message_et)
    public TextInputEditText fragmentContactUsMessageEt;
    public ViewModelUser viewModel;
    /**
     * Built in each onCreateView from the stored token, so a token changed later is used only
     * after the view is re-created.
     */
    public String authHeader;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(ViewModelUser.class);
        // Tied to the fragment's lifecycle, so the observer is added once in onCreate rather than
        // on each view creation.
        viewModel.makegetEditSettingAndContactsResponce().observe(this, new Observer<GeneralResponse>() {
            @Override
            public void onChanged(GeneralResponse response) {
                // Any emitted response counts as delivered, and its message is shown as it is.
                DialogUtils.showToast(getActivity(), response.getMessage());
                // The field is emptied before going back.
                fragmentContactUsMessageEt.setText("");
                onBackPressed();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_contact_us, container, false);
        ButterKnife.bind(this, view);
        setUpActivity();
        homeActivity.setNavVisibility("g");
        authHeader = new StringBuilder("Bearer ").append(PrefsHelper.getPrefString(getActivity(), "USER_TOKEN")).toString();
        return view;
    }

    @OnClick({R.id.fragment_contact_us_back_btn, R.id.fragment_contact_us_send_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fragment_contact_us_back_btn:
                onBackPressed();
                break;
            case R.id.fragment_contact_us_send_btn:
                sendMessage();
                break;
        }
    }

    public final void sendMessage() {
        // getText can return null for an EditText, hence the guard. Whitespace-only text trims to
        // empty and is refused.
        String message = fragmentContactUsMessageEt.getText() == null ? "" : fragmentContactUsMessageEt.getText().toString().trim();
        if (message.isEmpty()) {
            // The error shows on the field itself, and no request is made.
            fragmentContactUsMessageEt.setError(getString(R.string.empty));
            return;
        }
        Call<GeneralResponse> call = ApiClient.getService().contactUsFunction(authHeader, message);
        // The answer arrives through the LiveData observed in onCreate, not as a return value.
        viewModel.getEditSettingAndContactsResponce(getActivity(), call, new ActionDispatcher(this, 4));
    }

    /** "Try again" of the network error dialog sends the message again. */
    @Override
    public void onRetry() {
        sendMessage();
    }
}
