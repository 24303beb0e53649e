/*
 * Constructor builds a config state from ScreenConfigLambda(6) and a PastPurchasesRepository bound
 * to the given Context. The static preferences key named "PastPurchases" is shared by all
 * instances.
 */
package app.purchase;

import android.content.Context;
import androidx.datastore.preferences.core.Preferences;
import app.diagnostics.ScreenConfigLambda;
import app.ui.helpers.UiHelpers;
import config.ConfigState;

public final class PastPurchasesStore {

    public static final Preferences.Key pastPurchasesKey = new Preferences.Key("PastPurchases");

    public final ConfigState purchasesState;
    public final PastPurchasesRepository repository;

    public PastPurchasesStore(Context context) {
        this.purchasesState = UiHelpers.createConfigState(new ScreenConfigLambda(6));
        this.repository = new PastPurchasesRepository(context);
    }
}
