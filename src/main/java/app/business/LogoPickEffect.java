/*
 * Coroutine body that turns the picked logo Uri into a path string, stores it in logoPath and then
 * sends it to the form as a LogoChanged event. photoFromUri is called only when a Uri is present.
 * A null Uri or a null result both become an empty path, and the event is still sent with that
 * empty string. invoke copies the context, form and both states into a new instance through create
 * and runs invokeSuspend directly without suspending.
 */
package app.business;

import businessform.BusinessFormState;
import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import android.content.Context;
import android.net.Uri;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import app.invoice.attachment.PhotoFromUriKt;

import kotlinx.coroutines.CoroutineScope;

public final class LogoPickEffect extends SuspendLambda implements Function2<Object, Object, Object> {

        public final BusinessFormState events;
        public final Context context;
        public final MutableState logoPath;
        public final MutableState logoUri;

        /**
         * Argument order is context, form, Uri state, path state; create rebuilds the instance in
         * that same order, and the two MutableState parameters are not told apart by type.
         */
        public LogoPickEffect(Context context, BusinessFormState state, MutableState uriState, MutableState pathState, Continuation continuation) {
            super(2, continuation);
            this.context = context;
            this.events = state;
            this.logoUri = uriState;
            this.logoPath = pathState;
        }

        @Override
        public final Continuation create(Object any, Continuation continuation) {
            MutableState uriState = this.logoUri;
            MutableState pathState = this.logoPath;
            LogoPickEffect instance = new LogoPickEffect(this.context, this.events, uriState, pathState, continuation);
            return instance;
        }

        @Override
        public final Object invoke(Object left, Object right) {
            LogoPickEffect instance = (LogoPickEffect) this.create(
                    (CoroutineScope) left,
                    (Continuation) right
            );
            Unit unit = Unit.INSTANCE;
            instance.invokeSuspend(unit);
            return unit;
        }

        @Override
        public final Object invokeSuspend(Object any) {
            CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(any);

            MutableState uriState = this.logoUri;
            Uri logoUri1 = (Uri) uriState.getValue();
            String path = null;
            // Skipping the call on a null Uri means photoFromUri is never handed null.
            if (logoUri1 != null) {
                Context context = this.context;
                path = PhotoFromUriKt.photoFromUri(context, logoUri1);
            }

            // Makes the stored path non-null, so logoPath and the event never carry null from this
            // effect.
            if (path == null) {
                path = "";
            }

            MutableState pathState = this.logoPath;
            pathState.setValue(path);
            // Reads back the value just written, so the event carries the same string that
            // pathState now holds.
            LogoChanged logo = new LogoChanged((String) pathState.getValue());
            BusinessFormState state = this.events;
            state.onEvent(logo);
            return Unit.INSTANCE;
        }
}
