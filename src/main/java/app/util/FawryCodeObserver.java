package app.util;

import androidx.lifecycle.Observer;

import com.codeProFlashBook.FlashBook.R;

import com.example.flashbook.view.fragment.accountProfile.courses.newCourse.SubscriptionPackagesDetailsFragment;

/**
 * Fawry's answer to the package's charge request. Only a charge that Fawry reports as PAID counts;
 * anything else is told to the user as not paid, with Fawry's own description.
 */
public final class FawryCodeObserver implements Observer {
    public final SubscriptionPackagesDetailsFragment fragment;

    public FawryCodeObserver(SubscriptionPackagesDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object obj) {
        FawryPaymentResponse response = (FawryPaymentResponse) obj;
        if (response == null) return;
        try {
            String status = response.getPaymentStatus() == null ? "UNPAID" : response.getPaymentStatus();
            String text = status + ": " + response.getStatusDescription();
            if (Integer.valueOf(200).equals(response.getStatusCode()) && "PAID".equalsIgnoreCase(status)) {
                DialogUtils.showToast(fragment.getActivity(), text);
            } else {
                DialogUtils.showCookieBar(fragment.getString(R.string.warning), text, fragment.getActivity(), R.color.red2);
            }
        } catch (Exception ignored) {
        }
    }
}
