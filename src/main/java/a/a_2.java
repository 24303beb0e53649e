/*
 * Static Java bridges that forward composable calls to library and app functions, each taking the
 * caller's Composer. X returns the Hilt view-model factory for a ViewModelStoreOwner through
 * createHiltViewModelFactory. x hands the navigation controller, invoice, saved flag, shared view
 * model and composer to PreviewRouteKt.previewRoute. u passes all of its bottom-sheet arguments,
 * in their order, to ModalBottomSheetKt.modalBottomSheet.
 */
package a;

import androidx.compose.runtime.Composer;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * hilt-navigation-compose's createHiltViewModelFactory (the factory hiltViewModel() uses); x: the route target of
 * T3.RouteScreenContent 5 (preview), bridged in PreviewRoute.kt; u: material3's ModalBottomSheet in decompiled form
 * (ModalBottomSheet.kt).
 */
public final class a_2 {
    public static ViewModelProvider.Factory X(ViewModelStoreOwner owner, Composer composer) {
        return HiltViewModelKt.createHiltViewModelFactory(owner, composer, 8);
    }

    public static void x(androidx.navigation.NavHostController navController, co.garrebex.base.data.local.dto.invoice.InvoiceDto invoice, boolean saved,
                         viewmodel.ViewModelShare viewModelShare, Object viewModel, Composer composer, int changed, int defaults) {
        PreviewRouteKt.previewRoute(navController, invoice, saved, viewModelShare, composer);
    }

    public static void u(kotlin.jvm.functions.Function0<kotlin.Unit> onDismissRequest, androidx.compose.ui.Modifier modifier,
                         androidx.compose.material3.SheetState sheetState, float sheetMaxWidth, androidx.compose.ui.graphics.Shape shape,
                         Object containerColor, long contentColor, float tonalElevation, long scrimColor, Object dragHandle,
                         Object windowInsets, Object properties, Object content, Composer composer, int changed, int changed1, int defaults) {
        // Colours arrive as Object or packed long values and the flags as ints, and they pass
        // through untouched, so any conversion happens inside modalBottomSheet.
        ModalBottomSheetKt.modalBottomSheet(onDismissRequest, modifier, sheetState, sheetMaxWidth, shape, containerColor, contentColor,
                tonalElevation, scrimColor, dragHandle, windowInsets, properties, content, composer, changed, changed1, defaults);
    }
}
