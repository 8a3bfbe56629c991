/*
 * Observes GeneralResponse values and reads the status of each non-null one without acting on it.
 * Exceptions from getStatus or from unboxing a null status are swallowed. A value of another type
 * throws ClassCastException.
 */
package app.util;

import androidx.lifecycle.Observer;

public final class ResultObserver2 implements Observer {
    @Override
    public final void onChanged(final Object o) {
        final GeneralResponse apiResponse = (GeneralResponse)o;
        if (apiResponse != null) {
            try {
                apiResponse.getStatus().booleanValue();
            }
            catch (final Exception ex) {}
        }
    }

}
