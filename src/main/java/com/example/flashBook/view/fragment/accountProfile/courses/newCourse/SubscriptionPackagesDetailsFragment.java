/*
 * Shows one subscription package passed in the fragment arguments: its name, price with optional
 * struck-through original price, an offer progress section or the payment section, and a
 * one-column list of its description lines. The Fawry and credit-card buttons form a toggle pair
 * tracked by two boolean fields, and buy-now uses that state to send a payment request through the
 * ViewModel and open the pay dialog. The ViewModel is created and observed in onCreate, before any
 * click can reach it. onCreateView also runs a chain of device and environment checks, and the
 * first check that matches shows an exit dialog.
 */
package com.example.flashbook.view.fragment.accountProfile.courses.newCourse;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.codeProFlashBook.FlashBook.R;
import com.example.flashbook.adapter.SubscreptionDetailsDescriptionListAdapter;
import com.example.flashbook.view.viewModel.CourcesVideosViewModel;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

import app.util.EnvironmentGuard;
import app.util.DialogClickListener;
import app.util.CopyTextClickListener;
import app.util.CourseData;
import app.util.PaymentRequest;
import app.util.FawryPaymentResponse;
import app.util.ApiClient;
import app.util.FawryCodeObserver;
import app.util.BaseFragment;
import app.util.ChargeItem;
import androidx.navigation.Navigation;
import app.util.SubscriptionPackage;
import app.util.BackHandler;

import retrofit2.Call;

public class SubscriptionPackagesDetailsFragment extends BaseFragment implements BackHandler {
    @BindView(R.id.fragment_cources_subscription_packages_details_description_rv)
    public RecyclerView fragmentCourcesSubscriptionPackagesDetailsDescriptionRv;
    /**
     * Backing list for the description adapter. It is created once in the constructor and refilled
     * on each onCreateView.
     */
    public ArrayList descriptionList;
    /**
     * Read from the "packageDatum" argument in onCreateView and used there without a null check,
     * so callers must always supply it.
     */
    public SubscriptionPackage packageData;
    @BindView(R.id.fragment_cources_subscription_packages_details_remaining_tv)
    public TextView fragmentCourcesSubscriptionPackagesDetailsRemainingTv;
    @BindView(R.id.fragment_cources_subscription_packages_details_end_date_tv)
    public TextView fragmentCourcesSubscriptionPackagesDetailsEndDateTv;
    @BindView(R.id.fragment_cources_subscription_packages_details_offer_part)
    public LinearLayout fragmentCourcesSubscriptionPackagesDetailsOfferPart;
    @BindView(R.id.fragment_cources_subscription_packages_details_payment_part)
    public LinearLayout fragmentCourcesSubscriptionPackagesDetailsPaymentPart;
    @BindView(R.id.fragment_cources_subscription_packages_details_buy_fawry_btn)
    public ImageView fragmentCourcesSubscriptionPackagesDetailsBuyFawryBtn;
    @BindView(R.id.fragment_cources_subscription_packages_details_buy_credit_card_btn)
    public TextView fragmentCourcesSubscriptionPackagesDetailsBuyCreditCardBtn;
    @BindView(R.id.progressBar)
    public ProgressBar progressBar;
    @BindView(R.id.fragment_cources_subscription_packages_details_price_duration_tv)
    public TextView fragmentCourcesSubscriptionPackagesDetailsPriceDurationTv;
    @BindView(R.id.fragment_cources_subscription_packages_details_after_price_tv)
    public TextView fragmentCourcesSubscriptionPackagesDetailsAfterPriceTv;
    @BindView(R.id.fragment_cources_subscription_packages_details_before_price_duration_tv)
    public TextView fragmentCourcesSubscriptionPackagesDetailsBeforePriceDurationTv;
    @BindView(R.id.fragment_cources_subscription_packages_details_before_price_tv)
    public TextView fragmentCourcesSubscriptionPackagesDetailsBeforePriceTv;
    @BindView(R.id.fragment_cources_subscription_packages_details_name_tv)
    public TextView fragmentCourcesSubscriptionPackagesDetailsNameTv;
    @BindView(R.id.fragment_cources_subscription_packages_details_before_price_ly)
    public LinearLayout fragmentCourseDetailsBeforePriceLy;

    public CourcesVideosViewModel viewModel;

    public SubscriptionPackagesDetailsFragment() {
        descriptionList = new ArrayList<>();
    }

    /**
     * The two selection flags are kept mutually exclusive by the click handler: at most one of
     * them is true at any time, and buy-now checks only fawrySelected.
     */
    public boolean fawrySelected = false;
    public boolean creditCardSelected = false;

    // back, Fawry, credit card and buy-now buttons
    @OnClick({R.id.fragment_cources_subscription_packages_details_back_btn, R.id.fragment_cources_subscription_packages_details_buy_fawry_btn, R.id.fragment_cources_subscription_packages_details_buy_credit_card_btn, R.id.fragment_cources_subscription_packages_details_buy_now_btn})
    public void onClick(View v) {
        // Dispatches on the id of the tapped view. Only the four ids bound by @OnClick can arrive
        // here.
        switch (v.getId()) {
            case R.id.fragment_cources_subscription_packages_details_back_btn:
                onBackPressed();
                break;
            case R.id.fragment_cources_subscription_packages_details_buy_now_btn:
                // Buy-now reacts only to a Fawry selection: the charge goes to Fawry and the pay
                // dialog opens. With credit card or nothing selected, the tap does nothing.
                if (fawrySelected) {
                    // The request is filled field by field through setters that take no arguments,
                    // then given a list with a single ChargeItem. setSignature is called after the
                    // charge items are attached.
                    PaymentRequest paymentRequest = new PaymentRequest();
                    paymentRequest.setMerchantCode();
                    paymentRequest.setCustomerName();
                    paymentRequest.setCustomerMobile();
                    paymentRequest.setCustomerEmail();
                    paymentRequest.setCustomerProfileId();
                    paymentRequest.setMerchantRefNum();
                    paymentRequest.setAmount();
                    paymentRequest.setPaymentExpiry();
                    paymentRequest.setCurrencyCode();
                    paymentRequest.setLanguage();
                    ArrayList<ChargeItem> chargeItemsArrayList = new ArrayList<>();
                    chargeItemsArrayList.add(new ChargeItem());
                    paymentRequest.setChargeItems(chargeItemsArrayList);
                    paymentRequest.setSignature();
                    paymentRequest.setPaymentMethod();
                    paymentRequest.setDescription();
                    // Fawry's answer (unpaid until the customer pays) is told by FawryCodeObserver.
                    Call<FawryPaymentResponse> call = ApiClient.getService().fawryDone(paymentRequest);
                    // The call is handed to the ViewModel together with the activity and this
                    // fragment. Its result comes back through the LiveData observed in onCreate,
                    // not through a return value.
                    viewModel.getFawryCode(getActivity(), call, this);
                    ArrayList arrayList = new ArrayList<>();
                    FragmentActivity activity = getActivity();
                    // The dialog opens right away, without waiting for the network answer, so it
                    // shows before getFawryCode has reported anything.
                    final Dialog dialog = new Dialog(activity);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    // Cancelable lets the back key close the dialog, while the
                    // setCanceledOnTouchOutside(false) below stops taps outside it from closing
                    // it.
                    dialog.setCancelable(true);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                    dialog.setContentView(R.layout.dialog_fawry_buy_now);
                    dialog.setCanceledOnTouchOutside(false);
                    ImageView copyCodeBtn = dialog.findViewById(R.id.dialog_fawry_buy_now_copy_code_btn);
                    ImageView closeBtn = dialog.findViewById(R.id.dialog_fawry_buy_now_close_btn);
                    TextInputLayout codeTil = dialog.findViewById(R.id.dialog_fawry_buy_now_code_til);
                    Button buyNowBtn = dialog.findViewById(R.id.dialog_fawry_buy_now_btn);
                    // Close and the dialog's own buy button each get a separate
                    // DialogClickListener bound to the same dialog instance.
                    closeBtn.setOnClickListener(new DialogClickListener(dialog));
                    buyNowBtn.setOnClickListener(new DialogClickListener(dialog));
                    copyCodeBtn.setOnClickListener(new CopyTextClickListener(activity));

                    dialog.show();
                }
                break;
            // Toggles Fawry and clears credit card. Example: both flags false, tap Fawry gives
            // fawry true and a blue outline; tap credit card then gives card true and fawry false
            // with a gray outline; tap credit card again leaves both false.
            case R.id.fragment_cources_subscription_packages_details_buy_fawry_btn:
                if (fawrySelected) {
                    fragmentCourcesSubscriptionPackagesDetailsBuyFawryBtn.setBackgroundResource(R.drawable.gray_outline_shape);
                    fawrySelected = false;
                } else {
                    fawrySelected = true;
                    fragmentCourcesSubscriptionPackagesDetailsBuyFawryBtn.setBackgroundResource(R.drawable.blue_pay_outline_shape);
                }
                if (creditCardSelected) {
                    creditCardSelected = false;
                    fragmentCourcesSubscriptionPackagesDetailsBuyCreditCardBtn.setBackgroundResource(R.drawable.gray_outline_shape);
                }
                break;
            // Mirror of the Fawry case. The other option is cleared only if it was set, so its
            // background is not reset needlessly.
            case R.id.fragment_cources_subscription_packages_details_buy_credit_card_btn:
                if (creditCardSelected) {
                    creditCardSelected = false;
                    fragmentCourcesSubscriptionPackagesDetailsBuyCreditCardBtn.setBackgroundResource(R.drawable.gray_outline_shape);
                } else {
                    creditCardSelected = true;
                    fragmentCourcesSubscriptionPackagesDetailsBuyCreditCardBtn.setBackgroundResource(R.drawable.blue_pay_outline_shape);
                }
                if (fawrySelected) {
                    fragmentCourcesSubscriptionPackagesDetailsBuyFawryBtn.setBackgroundResource(R.drawable.gray_outline_shape);
                    fawrySelected = false;
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ViewModel is scoped to this fragment, and the observer is registered with the
        // fragment as owner.
        viewModel = new ViewModelProvider(this).get(CourcesVideosViewModel.class);
        // Registered once per fragment instance with the fragment as lifecycle owner, not the
        // view, so the observer stays in place across view recreation.
        viewModel.makegetFawryCode().observe(this,new FawryCodeObserver(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cources_subscription_packages_details, container, false);
        // Reads the "courseData" and "packageDatum" keys. Both were stored with putSerializable
        // and are cast back to their concrete types here.
        if (getArguments() != null) {
            CourseData courseData = (CourseData) getArguments().getSerializable("courseData");
            packageData = (SubscriptionPackage) getArguments().getSerializable("packageDatum");
        }

        // setUpActivity runs before homeActivity is used on the next line.
        setUpActivity();
        homeActivity.setNavVisibility("g");
        // The returned controller is not kept. The call still throws IllegalStateException if the
        // nav_host_fragment view has no NavController.
        Navigation.findNavController(getActivity(), R.id.nav_host_fragment);
        // Every @BindView field is null until this bind, so no view field may be touched above
        // this line.
        ButterKnife.bind(SubscriptionPackagesDetailsFragment.this, view);
        // Exactly one section is made visible: the offer part when hasOffer is 1, the payment part
        // for any other value. Example: remaining percentage 40 sets the bar to 40 and the text to
        // the remaining string followed by " 40 %".
        if (packageData.getHasOffer() == 1) {
            fragmentCourcesSubscriptionPackagesDetailsOfferPart.setVisibility(View.VISIBLE);
            fragmentCourcesSubscriptionPackagesDetailsEndDateTv.setText(packageData.getEndDate());
            fragmentCourcesSubscriptionPackagesDetailsRemainingTv.setText(getString(R.string.remaining) + " " + packageData.getRemainingPercentage() + " %");
            progressBar.setProgress(packageData.getRemainingPercentage());
        } else {
            fragmentCourcesSubscriptionPackagesDetailsPaymentPart.setVisibility(View.VISIBLE);
        }
        boolean onError = false;
        // onError is set when the FLAG_SECURE bit is present in the activity window's flags.
        // Masking with the bitwise AND ignores every other flag.
        if ((getActivity().getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0) {
            onError = true;
        }

        // addAll throws if getDescriptions returns null. The list was created in the constructor,
        // so it is cleared first to avoid keeping entries from an earlier view.
        descriptionList.clear();
        descriptionList.addAll(packageData.getDescriptions());
        // A grid with a span count of 1 lays the descriptions out as a single column.
        fragmentCourcesSubscriptionPackagesDetailsDescriptionRv.setLayoutManager(new GridLayoutManager(getContext(), 1));
        SubscreptionDetailsDescriptionListAdapter adapter = new SubscreptionDetailsDescriptionListAdapter(getActivity(), getContext(), descriptionList);
        fragmentCourcesSubscriptionPackagesDetailsDescriptionRv.setAdapter(adapter);
        // Default price display. Example: currency "USD", price 100, duration 3 and unit "months"
        // give "USD 100" and "  /3 months".
        fragmentCourcesSubscriptionPackagesDetailsAfterPriceTv.setText(packageData.getCurrency() + " " + packageData.getPrice());
        fragmentCourcesSubscriptionPackagesDetailsPriceDurationTv.setText("  /" + packageData.getDuration() + " " + packageData.getDurationUnit());
        fragmentCourcesSubscriptionPackagesDetailsNameTv.setText(packageData.getName());
        // With a discount, the full price moves to the before-price row and the after-price text
        // set above is overwritten with the discounted price.
        if (packageData.getHasDiscount() == 1) {
            // strike through the original price
            fragmentCourcesSubscriptionPackagesDetailsBeforePriceTv.setPaintFlags(fragmentCourcesSubscriptionPackagesDetailsBeforePriceTv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            fragmentCourseDetailsBeforePriceLy.setVisibility(View.VISIBLE);
            fragmentCourcesSubscriptionPackagesDetailsBeforePriceDurationTv.setText("  /" + packageData.getDuration() + " " + packageData.getDurationUnit());
            fragmentCourcesSubscriptionPackagesDetailsBeforePriceTv.setText(packageData.getCurrency() + " " + packageData.getPrice());
            fragmentCourcesSubscriptionPackagesDetailsAfterPriceTv.setText(packageData.getCurrency() + " " + packageData.getPriceAfterDiscount());
        }

        // The checks run in this order and stop at the first match, which shows the exit dialog.
        // setUpActivity is called a second time only after the emulator and Bluetooth checks pass.
        if (EnvironmentGuard.isGenericEmulator()) {
            EnvironmentGuard.showExitDialog(getContext(), getActivity());
        } else if (EnvironmentGuard.isX86Emulator()) {
            EnvironmentGuard.showExitDialog(getContext(), getActivity());

        } else if (EnvironmentGuard.isBluetoothEnabled(getActivity())) {
            EnvironmentGuard.showExitDialog(getContext(), getActivity());

        } else {
            setUpActivity();
            if (EnvironmentGuard.isSpoofedDevice()) {
                // Unlike the other branches, this one passes the activity as both the context and
                // the activity argument.
                EnvironmentGuard.showExitDialog(getActivity(), getActivity());
            } else {
                if (EnvironmentGuard.hasVirtualBoxSharedFolder()) {
                    EnvironmentGuard.showExitDialog(getContext(), getActivity());
                } else {
                    if (EnvironmentGuard.checkRooted(getContext())) {
                        EnvironmentGuard.showExitDialog(getContext(), getActivity());
                    } else {
                        // The secure-window result computed earlier is acted on only here, after
                        // the spoofing, shared-folder and root checks have all passed.
                        if (onError) {
                            EnvironmentGuard.showExitDialog(getContext(), getActivity());
                        } else {

                            // Runs only when every earlier check passed. It receives this
                            // fragment's class, and a true result also shows the exit dialog.
                            if (EnvironmentGuard.checkSignature(getContext(), this.getClass())) {
                                EnvironmentGuard.showExitDialog(getContext(), getActivity());
                            }
                        }
                    }
                }
            }
        }
        // The view is returned on every path. An exit dialog, if one was shown, does not stop the
        // fragment from being built.
        return view;
    }

    /**
     * Overridden with an empty body, so a retry request reaching this fragment has no effect.
     */
    @Override
    public void onRetry() {
    }
}
