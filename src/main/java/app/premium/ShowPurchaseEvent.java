/*
 * UI event carrying a SubscriptionPackage and an Activity. The constructor takes the package
 * first, then the Activity, and both fields are final.
 */
package app.premium;

import android.app.Activity;
import app.remoteconfig.SubscriptionPackage;

public final class ShowPurchaseEvent extends UiEvent {
    public final Activity activity;
    public final SubscriptionPackage event;

    public ShowPurchaseEvent(SubscriptionPackage subscriptionPackage, Activity activity) {
        this.event = subscriptionPackage;
        this.activity = activity;
    }
}
