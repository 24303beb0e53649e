/*
 * Coroutine body that runs once per start. When the shared isSyncing flag is true, it dispatches a
 * SetLauncherEvent carrying the three activity launchers to the view model and then clears the
 * flag. create copies the captured fields into a fresh instance bound to a new completion, and
 * invoke builds that instance and runs invokeSuspend directly with Unit.
 */
package app.drive.backup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class SyncLoop extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ActivityResultLauncher lastSync;
    public final MutableState isSyncing;
    public final ActivityResultLauncher syncTime;
    public final ActivityResultLauncher retryTime;
    public final BackupViewModel repository;

    public SyncLoop(BackupViewModel repository, ActivityResultLauncher lastSync, ActivityResultLauncher syncTime,ActivityResultLauncher retryTime, MutableState isSyncing, Continuation completion) {
        super(2, completion);
        this.isSyncing = isSyncing;
        this.repository = repository;
        this.lastSync = lastSync;
        this.syncTime = syncTime;
        this.retryTime = retryTime;
    }

    public final Continuation create(Object obj, Continuation completion) {
        return new SyncLoop(
                this.repository,
                this.lastSync,
                this.syncTime,
                this.retryTime,
                this.isSyncing,
                completion
        );
    }

    public final Object invoke(Object scope, Object completion) {
        // A new instance per call keeps each run's continuation separate from this template.
        SyncLoop $this$create = (SyncLoop) this.create(scope, (Continuation) completion);
        Unit $this$invokeSuspend = Unit.INSTANCE;
        // The body's result is discarded and invoke returns Unit.
        $this$create.invokeSuspend($this$invokeSuspend);
        return $this$invokeSuspend;
    }

    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any state is read.
        ResultKt.throwOnFailure(result);
        MutableState syncing = this.isSyncing;
        if ((Boolean) syncing.getValue()) {

            repository.dispatchAction(
                    new SetLauncherEvent(lastSync, syncTime, retryTime));

            // Reset only after dispatching, so a second pass sees false and does nothing.
            this.isSyncing.setValue(false);
        }

        return Unit.INSTANCE;
    }
}
