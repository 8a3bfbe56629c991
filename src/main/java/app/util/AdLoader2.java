/*
 * Ad loader contract: registering a result callback and launching an ad request from an activity.
 */
package app.util;

import android.app.Activity;

public interface AdLoader2 {
    void setListener(Callback2<AdResult> callback2);
    void launch(Activity activity, AdRequest2 adRequest, AdCallback adCallback);
}
