/*
 * Coroutine body that computes whether two text states make the form acceptable and writes the
 * Boolean into isValid. invoke creates a fresh instance holding the same three states through
 * create and runs invokeSuspend at once; the body never suspends. Each run recomputes from the
 * current values, so the result reflects the states as they are when it runs.
 */
package app.business;

import kotlin.Unit;

import app.createaccount.EmailValidator;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

public final class FormValidityUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState isValid;
    public final MutableState primaryState;
    public final MutableState secondaryState;


    /**
     * Argument order is first text state, second text state, result state; create passes its
     * fields back in exactly that order, so swapping them would silently change which field is
     * checked as an e-mail.
     */
    public FormValidityUpdater(MutableState stateA, MutableState stateB, MutableState isValid, Continuation continuation) {
        super(2, continuation);
        this.primaryState = stateA;
        this.secondaryState = stateB;
        this.isValid = isValid;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        MutableState trusted = this.isValid;
        return new FormValidityUpdater(this.primaryState, this.secondaryState, trusted, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        FormValidityUpdater instance = (FormValidityUpdater) this.create(
                (CoroutineScope) object,
                (Continuation) object2
        );
        Unit unit = Unit.INSTANCE;
        instance.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);

        // Valid when the first field is filled and the second is empty or a valid e-mail address.
        boolean equals = !StringsKt.isBlank((String) this.primaryState.getValue())
                && (StringsKt.isBlank((String) this.secondaryState.getValue())
                || EmailValidator.INSTANCE.isValid((String) this.secondaryState.getValue()));

        // E.g. first "Shop" with second "  " gives true because blank is allowed; first "   "
        // gives false whatever the second holds; first "Shop" with a non-blank second depends on
        // EmailValidator.isValid.
        Boolean valid = (Boolean) equals;
        MutableState trust = this.isValid;
        trust.setValue(valid);
        return Unit.INSTANCE;
    }
}
