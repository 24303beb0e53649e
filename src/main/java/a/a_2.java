package a;

import androidx.compose.runtime.Composer;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * hilt-navigation-compose's createHiltViewModelFactory (the factory hiltViewModel() uses); x: the route target of
 * T3.RouteScreenContent 5 (preview), bridged in PreviewRoute.kt.
 */
public final class a_2 {
    public static ViewModelProvider.Factory X(ViewModelStoreOwner owner, Composer composer) {
        return HiltViewModelKt.createHiltViewModelFactory(owner, composer, 8);
    }

    public static void x(androidx.navigation.NavHostController navController, co.garrebex.base.data.local.dto.invoice.InvoiceDto invoice, boolean saved,
                         viewmodel.ViewModelShare viewModelShare, Object viewModel, Composer composer, int changed, int defaults) {
        PreviewRouteKt.previewRoute(navController, invoice, saved, viewModelShare, composer);
    }
}
