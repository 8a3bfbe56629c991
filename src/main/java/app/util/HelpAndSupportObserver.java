package app.util;

import androidx.lifecycle.Observer;

import com.example.flashbook.view.fragment.accountProfile.HelpAndSupportFragment;

/**
 * The static pages for the help screen: the policy and terms (terms and conditions, then the
 * privacy policy) and the about-us text, passed on when their entries are tapped.
 */
public final class HelpAndSupportObserver implements Observer<AppInfoData> {
    public final HelpAndSupportFragment fragment;

    public HelpAndSupportObserver(HelpAndSupportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(AppInfoData appInfoData) {
        if (appInfoData == null) {
            return;
        }
        StringBuilder terms = new StringBuilder();
        if (appInfoData.getTermsAndConditions() != null) {
            terms.append(appInfoData.getTermsAndConditions());
        }
        if (appInfoData.getPrivacyPolicy() != null) {
            terms.append(terms.length() > 0 ? "\n\n" : "").append(appInfoData.getPrivacyPolicy());
        }
        fragment.termsText = terms.toString();
        fragment.aboutUs = appInfoData.getAboutUs();
    }
}
