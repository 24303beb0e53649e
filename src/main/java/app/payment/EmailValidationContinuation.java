package app.payment;

import T9.C_2;

import U9.F_2;

import V.Q;

import Z9.i_2;

import ga.n_2;

import xb.j;

import zb.D_2;

/** Stores whether the entered email is blank or passes the check. */
public final class EmailValidationContinuation extends i_2 implements n_2 {
    public final Q emailState;
    public final Q validState;

    public EmailValidationContinuation(Q emailState, Q validState, X9.e_2 completion) {
        super(2, completion);
        this.emailState = emailState;
        this.validState = validState;
    }

    @Override
    public X9.e_2 create(Object value, X9.e_2 completion) {
        return new EmailValidationContinuation(emailState, validState, completion);
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        EmailValidationContinuation copy = (EmailValidationContinuation) create((D_2) coroutineScope, (X9.e_2) continuation);
        return copy.invokeSuspend(C_2.a);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Y9.a_2 suspended = Y9.a_2.COROUTINE_SUSPENDED;
        ia.a_2.m0(result);
        String email = (String) emailState.getValue();
        boolean isValid = j.q0(email) || F_2.L((String) emailState.getValue());
        validState.setValue(isValid);
        return C_2.a;
    }
}
