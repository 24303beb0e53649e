/*
 * Business-info editing screen built from composables that share one BusinessViewModel.
 * BusinessInfoRoute collects the ViewModel's uiState, seeds the ViewModel once with the incoming
 * dto, and passes the resulting BusinessInfoState to BusinessInfoContent. BusinessInfoContent
 * keeps name, phone, tax number, email, website and logo URI in saveable local state, but address
 * edits go through the ViewModel's updateAddress, and the logo bitmap is read back from
 * state.bmLogo. A picked image is saved through saveLogo, and the returned string becomes the logo
 * URI. The top-bar check button runs BusinessInfoSaveTask in viewModelScope, merging the local
 * fields with the ViewModel's current address list.
 */
package app.business

import android.graphics.Bitmap
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import app.ui.buttons.AppHelpers
import app.ui.icons.FontIcon
import app.ui.icons.FontIconType
import app.ui.image.BitmapImage
import app.ui.labels.SubTitleInfo
import app.ui.scaffold.AppScaffold
import app.ui.theme.AppColors
import app.util2.AppUtils
import app.util3.DimenUtils
import app.util3.clickableNoRipple
import co.garrebex.base.data.local.dto.business_info.BusinessInfoDto
import app.nav.graph.y_2
import invoice.maker.estimate.bill.simple.square.quickbooks.R
import kotlinx.coroutines.launch

/**
 * Address section: a title followed by a bordered box holding one text field
 * per address, separated by dividers.
 *
 * Each field uses [AppHelpers.textFieldContent].
 */
@Composable
fun AddressList(
  modifier: Modifier = Modifier,
  addresses: List<String>,
  onValueChanged: (Int, String) -> Unit,
) {

    val addressList = addresses
    Column(modifier = modifier) {
        com.bumptech.glide.c_2.m(text = stringResource(R.string.address))

        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(top = DimenUtils.scaledDp(4))
                    .clip(RoundedCornerShape(10.dp))
                    .border(1.dp, AppColors.outline, RoundedCornerShape(10.dp))
                    .background(Color.White, RectangleShape)
        ) {
            // Labels are 1-based, so the first field reads as the address string plus " 1". This
            // composable keeps no state of its own, and the parent owns the list.
            addressList.forEachIndexed { index, value ->
                val label = stringResource(R.string.address) + " " + (index + 1)

                // Each edit reports its index so the parent can replace that entry. The field
                // shows `value` from `addresses`, so typed text appears only once the parent
                // supplies an updated list.
                AppHelpers.textFieldContent(
                    textValue = value,
                    singleLine = false,
                    onValueChange = { newValue ->
                        onValueChanged(index, newValue)   // ✔ update parent list
                    },
                    labelText = label,
                )

                // Dividers go only between neighbouring fields. With 3 addresses, dividers follow
                // index 0 and 1 but not the last one. An empty list draws just the bordered box
                // with no fields.
                if (index < addresses.size - 1) {
                    Box(modifier = Modifier.padding(horizontal = DimenUtils.scaledDp(12))) {
                        Divider(color = AppColors.divider, startIndent = 0.dp)
                    }
                }
            }
        }
    }
}

@Composable
fun BusinessInfoSection(
  navigateTo: y_2,
  isAnalyze: Boolean,
  launchAnalyze: () -> Unit,
) {
    // The check action is enabled only while isAnalyze is true, and pressing it calls
    // launchAnalyze, which starts the save.
    SubTitleInfo(
        navController = navigateTo,
        title = stringResource(R.string.business_info),
        contentPadding =
            PaddingValues(
                start = DimenUtils.scaledDp(8),
                end = DimenUtils.scaledDp(12),
                top = DimenUtils.scaledDp(12),
            ),
        actions = {
            IconButton(onClick = launchAnalyze, enabled = isAnalyze) {
                Icon(Icons.Default.Check, contentDescription = null)
            }
        },
    )
}

@Composable
fun BusinessInfoContent(
    navigateTo: y_2,
    dto: BusinessInfoDto?,
    viewModel: BusinessViewModel,
    state: BusinessInfoState,
) {
    LocalContext.current.contentResolver
    val context = LocalContext.current
    val scope = rememberCoroutineScope()

    // rememberSaveable initialisers run only on first composition or on restore, so a later change
    // to dto does not overwrite the user's edits in these fields.
    val logoUri = rememberSaveable { mutableStateOf(dto?.logoUri.orEmpty()) }
    val name = rememberSaveable { mutableStateOf(dto?.name.orEmpty()) }
    val phone = rememberSaveable { mutableStateOf(dto?.phone.orEmpty()) }
    val taxNumber = rememberSaveable { mutableStateOf(dto?.taxNumber.orEmpty()) }
    val email = rememberSaveable { mutableStateOf(dto?.email.orEmpty()) }
    val website = rememberSaveable { mutableStateOf(dto?.website.orEmpty()) }
    val pickedImage = rememberSaveable { mutableStateOf<Uri?>(null) }
    val isAnalyze = rememberSaveable { mutableStateOf(false) }

    // Re-runs whenever name or email changes. For example, name "Acme" with email "  " gives
    // false, because isNotBlank treats whitespace-only text as blank.
    LaunchedEffect(name.value, email.value) {
        isAnalyze.value = name.value.isNotBlank() && email.value.isNotBlank()
    }

    // When a non-null uri arrives, saveLogo runs in the composition's coroutine scope and its
    // returned string replaces logoUri. A null uri leaves logoUri unchanged.
    val imagePicker =
        rememberLauncherForActivityResult(androidx.fragment.app.T_2(2)) { uri: Uri? ->
            pickedImage.value = uri
            if (uri != null) {
                scope.launch { logoUri.value = viewModel.saveLogo(context, uri) }
            }
        }

    // Runs once when this content enters composition. The loaded bitmap reaches the UI through
    // state.bmLogo, not through a return value.
    LaunchedEffect(Unit) {
        viewModel.loadLogo(dto)
    }

    AppScaffold(
        navController = navigateTo,
        topBar = {
            BusinessInfoSection(
                navigateTo = navigateTo,
                isAnalyze = isAnalyze.value,
                launchAnalyze = {
                    viewModel.viewModelScope.launch {
                        // Addresses are read from the ViewModel's uiState at click time rather
                        // than from the `state` parameter. The save task drops empty addresses,
                        // keeps the current id and createdAt, and calls nav.goBack once the save
                        // flow succeeds. Launching in viewModelScope keeps the save running even
                        // if this composable leaves composition.
                        BusinessInfoSaveTask(
                            (viewModel.uiState.value as BusinessInfoState).addresses,
                            viewModel,
                            logoUri.value,
                            name.value,
                            phone.value,
                            taxNumber.value,
                            email.value,
                            website.value,
                            navigateTo,
                        )
                    }
                },
            )
        },
    ) { paddingValues ->
        Column(modifier = Modifier.padding(paddingValues)) {
            // Removing the logo clears both the local URI and the ViewModel's logo. The picker
            // itself only displays whatever bitmap the state holds.
            LogoPicker(
                logoBitmap = state.bmLogo,
                onPickImage = { imagePicker.launch("image/*") },
                onRemoveImage = {
                    pickedImage.value = null
                    logoUri.value = ""
                    viewModel.clearLogo()
                },
            )
            // These five fields are controlled by local state only, and the ViewModel sees them
            // only when a save starts.
            AppHelpers.textFieldContent(textValue = name.value, onValueChange = { name.value = it })
            AppHelpers.textFieldContent(textValue = phone.value, onValueChange = { phone.value = it })
            AppHelpers.textFieldContent(textValue = taxNumber.value, onValueChange = { taxNumber.value = it })
            AppHelpers.textFieldContent(textValue = email.value, onValueChange = { email.value = it })
            AppHelpers.textFieldContent(textValue = website.value, onValueChange = { website.value = it })
            // Address edits go to the ViewModel, so a save reads the same list this section
            // displays.
            AddressList(
                addresses = state.addresses,
                onValueChanged = { index, value -> viewModel.updateAddress(index, value) },
            )
        }
    }
}

@Composable
fun BusinessInfoRoute(
    navController: y_2,
    dto: BusinessInfoDto?,
    viewModel: BusinessViewModel = hiltViewModel(),
) {
    // The cast throws ClassCastException if uiState holds any other UiState subtype.
    val state = AppUtils.collectAsState(viewModel.uiState)
    // The flag is saved across recreation, so setBusinessInfo(dto) is not applied again after a
    // restore. Re-applying it could overwrite ViewModel-held edits such as addresses.
    val initialized = rememberSaveable { mutableStateOf(false) }

    LaunchedEffect(Unit) {
        if (!initialized.value) {
            viewModel.setBusinessInfo(dto)
            initialized.value = true
        }
    }

    BusinessInfoContent(
        navigateTo = navController,
        dto = dto,
        viewModel = viewModel,
        state = state.value as BusinessInfoState,
    )
}

@Composable
fun LogoPicker(
    logoBitmap: Bitmap?,
    onPickImage: () -> Unit = {},
    onRemoveImage: () -> Unit = {},
) {
    // The empty slot is white with 8 scaled padding. With a bitmap, the background is transparent
    // and the padding is 0, so the image fills the full 75 box. A tap anywhere on the box opens
    // the picker.
    Box(
        modifier =
            Modifier
                .size(DimenUtils.scaledDp(75))
                .clip(RoundedCornerShape(10.dp))
                .background(if (logoBitmap == null) Color.White else Color.Transparent, RectangleShape)
                .clickableNoRipple { onPickImage() }
                .padding(if (logoBitmap == null) DimenUtils.scaledDp(8) else 0.dp),
        contentAlignment = Alignment.Center,
    ) {
        // The icon and label are composed in both cases. When a bitmap exists, the image is
        // composed later in the Box and so draws on top of them.
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            FontIcon(
                icon = FontIconType.Regular(61502),
                size = DimenUtils.scaledDp(18),
                tint = AppColors.addLogoTint,
            )
            AppUtils.VerticalSpacer(DimenUtils.scaledDp(6))
            Text(
                text = stringResource(R.string.add_logo),
                style = android.support.v4.media.session.b_2.O().j.copy(color = AppColors.addLogoTint),
            )
        }
        // The outline is drawn only for the empty slot, in a child that fills the clipped box.
        if (logoBitmap == null) {
            // Outline around the empty logo slot
            Box(
                modifier =
                    Modifier.fillMaxSize().drawBehind {
                        drawRoundRect(color = AppColors.outline, style = Stroke(width = 1.dp.toPx()))
                    }
            )
        } else {
            BitmapImage(
                bitmap = logoBitmap,
                modifier = Modifier.size(DimenUtils.scaledDp(75)),
                contentDescription = null,
                contentScale = ContentScale.Crop,
            )
            // The remove icon sits at the top-end corner with its own click handler, which calls
            // onRemoveImage instead of opening the picker.
            FontIcon(
                icon = FontIconType.Solid(61527),
                modifier = Modifier.align(Alignment.TopEnd).clickableNoRipple { onRemoveImage() },
                size = DimenUtils.scaledDp(16),
                tint = AppColors.removeLogoTint,
            )
        }
    }
}
