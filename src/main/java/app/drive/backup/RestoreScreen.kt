package app.drive.backup

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.account.AccountTitleBar
import app.onboarding.StateInitializer
import invoice.maker.estimate.bill.simple.square.quickbooks.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import viewmodel.ViewModelShare

// Route restore (AccountContent's backup branch, the backup and restore cards): the account, the last sync time,
// back up, restore and the auto-backup switch. The launchers bring the sign-in, Drive access and consent back.
@Composable
fun RestoreScreen(navController: NavHostController, mainViewModel: ViewModelShare, viewModel: BackupViewModel = hiltViewModel()) {
    val context = LocalContext.current
    val state by viewModel.viewState.collectAsState()
    val loading by viewModel.isLoading.collectAsState()
    val signIn = rememberLauncherForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
        result.data?.let { viewModel.launchCollection { viewModel.IntentStepCoroutine(it, context, mainViewModel) } } ?: viewModel.hideLoading()
    }
    val authorization = rememberLauncherForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
        result.data?.let { viewModel.launchCollection { viewModel.IntentHandlerCoroutine(it, context, mainViewModel) } } ?: viewModel.hideLoading()
    }
    val consent = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) viewModel.launchCollection { viewModel.DriveSyncCoroutine(context, mainViewModel) }
    }
    // The first commit's SyncLoop hands the launchers to the view model once: its flag starts true (StateInitializer 0).
    @Suppress("UNCHECKED_CAST")
    val isSyncing = remember { StateInitializer(0)() as MutableState<Boolean> }
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(isSyncing.value, SyncLoop(viewModel, signIn, authorization, consent, isSyncing, null) as suspend CoroutineScope.() -> Unit)
    Column(Modifier.padding(16.dp)) {
        AccountTitleBar(navController, R.string.restore)
        Text(stringResource(R.string.backup_to_google_drive))
        Text(state.email)
        // A last sync of 0 shows an empty date.
        val lastSync = if (state.lastSyncData != 0L) SimpleDateFormat("dd MMM, yyyy", Locale.getDefault()).format(Date(state.lastSyncData)) else ""
        Text(stringResource(R.string.last_sync_time) + ": " + lastSync)
        if (loading) CircularProgressIndicator()
        Button(BackupAction(viewModel, context, mainViewModel, 0), Modifier.fillMaxWidth(), enabled = !loading) { Text(stringResource(R.string.back_up)) }
        Button(BackupAction(viewModel, context, mainViewModel, 1), Modifier.fillMaxWidth(), enabled = !loading) { Text(stringResource(R.string.restore_data)) }
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("Auto backup", Modifier.padding(end = 8.dp))
            Switch(state.isAutoBackup, { BackupAction(viewModel, context, mainViewModel, 2)() })
        }
    }
}
