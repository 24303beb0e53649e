/*
 * Coroutine body that snapshots three Compose states and sends them, together with the context, to
 * the view model as a PeriodRequest. It runs to completion without suspending. invokeSuspend
 * checks the incoming result, reads the name, timestamp and count states, builds the request, and
 * calls onEvent. create makes a fresh copy bound to a new completion, and invoke runs that copy.
 */
package app.report;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class SaveStateJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Context context;
   public final MutableState countState;
   public final MutableState nameState;
   public final InvoiceReportViewModel store;
   public final MutableState timestampState;

   public SaveStateJob(InvoiceReportViewModel store, Context context, MutableState nameState, MutableState timestampState, MutableState countState, Continuation completion) {
      // Arity 2 matches the (scope, continuation) pair this lambda is invoked with.
      super(2, completion);
      this.context = context;
      this.nameState = nameState;
      this.timestampState = timestampState;
      this.countState = countState;
      this.store = store;
   }

   /**
    * The value argument is ignored; no field depends on it.
    */
   public final Continuation create(Object value, Continuation completion) {
      MutableState timestamp = this.timestampState;
      MutableState count = this.countState;
      return new SaveStateJob(this.store, this.context, this.nameState, timestamp, count, completion);
   }

   public final Object invoke(Object scope, Object completion) {
      SaveStateJob job = (SaveStateJob)this.create((CoroutineScope)scope, (Continuation)completion);
      // The copy's return value is discarded and Unit is returned, which holds only because the
      // body never suspends.
      job.invokeSuspend(Unit.INSTANCE);
      return Unit.INSTANCE;
   }

   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if the coroutine resumed with a failure, before any state is read.
      ResultKt.throwOnFailure(result);
      // The states are read when the job runs, not when it is created, so the request carries the
      // values current at that moment. The casts fail if a state holds another type, and timestamp
      // and count may be null.
      String name = (String)this.nameState.getValue();
      Long timestamp = (Long)this.timestampState.getValue();
      Long count = (Long)this.countState.getValue();
      Context context = this.context;
      InvoiceReportViewModel store = this.store;
      PeriodRequest request = new PeriodRequest(context, name, timestamp, count);
      store.onEvent(request);
      return Unit.INSTANCE;
   }
}
