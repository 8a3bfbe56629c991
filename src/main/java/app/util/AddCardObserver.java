/*
 * Reacts to the result of adding a card; each emitted value is cast to ApiResult.
 */
package app.util;

import androidx.lifecycle.Observer;

import com.example.flashbook.view.fragment.accountProfile.AddCardFragment;

public final class AddCardObserver implements Observer {

    public final AddCardFragment fragment;

    public AddCardObserver(AddCardFragment addCardFragment) {
        this.fragment = addCardFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object operationResult) {
        ApiResult apiResult = (ApiResult) operationResult;
        // A null result is ignored. On success the static BaseFragment.needsReload flag is raised,
        // the progress dialog is dismissed and the fragment's onCardAdded is called; otherwise the
        // server message is shown as a toast.
        if (apiResult != null) {
            if (apiResult.getStatus()) {
                BaseFragment.needsReload = true;
                DialogUtils.dismissProgress();
                this.fragment.onCardAdded();
                return;
            }
            DialogUtils.showToast(this.fragment.getActivity(), apiResult.getMessage());
        }
    }
}
