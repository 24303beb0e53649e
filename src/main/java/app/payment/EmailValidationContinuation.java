/*
 * A two-argument coroutine body reads the email string from emailState and writes a Boolean into
 * validState. invoke does not run the current object: create builds a fresh copy that carries both
 * state holders over, and that copy's invokeSuspend runs with C_2.a as the result. The body has no
 * suspension point and always returns C_2.a.
 */
package app.payment;

import T9.C_2;

import U9.F_2;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

/** Stores whether the entered email is blank or passes the check. */
public final class EmailValidationContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState emailState;
    public final MutableState validState;

    public EmailValidationContinuation(MutableState emailState, MutableState validState, Continuation completion) {
        super(2, completion);
        this.emailState = emailState;
        this.validState = validState;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new EmailValidationContinuation(emailState, validState, completion);
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        EmailValidationContinuation copy = (EmailValidationContinuation) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        return copy.invokeSuspend(C_2.a);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = Y9.a_2.COROUTINE_SUSPENDED;
        ia.a_2.m0(result);
        String email = (String) emailState.getValue();
        // Blank input counts as valid, so "" or "  " gives true without calling F_2.L. Any other
        // string takes its result from F_2.L, which reads emailState a second time.
        boolean isValid = StringsKt.isBlank(email) || F_2.L((String) emailState.getValue());
        validState.setValue(isValid);
        return C_2.a;
    }
}
