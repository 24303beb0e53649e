package app.business

import android.net.Uri
import android.graphics.Bitmap
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.ui.scaffold.AppScaffold
import co.garrebex.base.data.local.dto.business_info.BusinessInfoDto
import invoice.maker.estimate.bill.simple.square.quickbooks.R
import kotlinx.coroutines.CoroutineScope
import V.content

// The form's title bar (ScreenContent): back, the title and the Done button (ConfirmButtonContent), enabled while the form is valid.
fun BusinessInfoSection(navController: NavHostController, enabled: Boolean, onDone: () -> Unit, composer: Composer, changed: Int) = composer.content {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = { navController.popBackStack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
        Text(stringResource(R.string.business_info), Modifier.weight(1f), style = MaterialTheme.typography.titleLarge)
        ConfirmButtonContent(0, onDone, enabled)(currentComposer, 0)
    }
}

@Suppress("UNCHECKED_CAST")
private fun effect(lambda: Any) = lambda as suspend CoroutineScope.() -> Unit

// The business-info screen: the fields (BusinessFieldSelector order: logo path, business name, name, phone, e-mail,
// website) and the form's effects; its body is the first commit's form (businessInfoContent, BusinessFormContent.kt),
// its title bar ScreenContent, whose Done saves through the form view model (SaveClickHandler).
@Suppress("UNCHECKED_CAST")
@Composable
fun BusinessInfoScreen(navController: NavHostController, businessInfo: BusinessInfoDto?, viewModel: BusinessFormState = hiltViewModel()) {
    val state = viewModel.viewState.collectAsState().value as BusinessInfoState
    val fields = List(6) { remember { BusinessFieldSelector(businessInfo, it)() as MutableState<String> } }
    val isValid = remember { mutableStateOf(false) }
    val addressesShown = remember { mutableStateOf(true) }
    val pickedLogo = remember { mutableStateOf<Uri?>(null) }
    val logoBitmap = remember { mutableStateOf<Bitmap?>(null) }
    val context = LocalContext.current
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { pickedLogo.value = it }
    LaunchedEffect(Unit) { viewModel.setBusinessInfo(businessInfo) }
    LaunchedEffect(Unit, effect(LogoUpdateEffect(businessInfo, viewModel, null)))
    LaunchedEffect(addressesShown.value, effect(AddressesEffect(viewModel, businessInfo, addressesShown, null)))
    LaunchedEffect(pickedLogo.value) { if (pickedLogo.value != null) effect(LogoPickEffect(context, viewModel, pickedLogo, fields[0], null))(this) }
    LaunchedEffect(fields[1].value, fields[4].value, effect(FormValidityUpdater(fields[1], fields[4], isValid, null)))
    // ScreenContent's state names are not the fields': the save reads them in BusinessFieldSelector's order.
    val topBar = ScreenContent(navController, isValid, viewModel, fields[0], fields[1], fields[2], fields[3], fields[4], fields[5])
    val body = businessInfoContent(state, fields[1], fields[2], fields[3], fields[4], fields[5], picker,
        remember { BusinessInfoViewModel(viewModel, fields[0]) }, pickedLogo, logoBitmap)
    // The body does not pad itself by the scaffold's padding: it goes below the title bar.
    AppScaffold(navController, topBar = { topBar(currentComposer, 0) }) { Box(Modifier.padding(it)) { body(it) } }
}
