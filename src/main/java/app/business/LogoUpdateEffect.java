/*
 * Coroutine body that, when the business info has a non-blank logo, sends it to the form as a
 * LogoChanged event and otherwise does nothing. invoke rebuilds the instance through create with
 * the same DTO and form and runs invokeSuspend at once without suspending.
 */
package app.business;

import businessform.BusinessFormState;
import kotlin.Unit;

import co.garrebex.base.data.local.dto.business_info.BusinessInfoDto;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import kotlin.text.StringsKt;

public final class LogoUpdateEffect extends SuspendLambda implements Function2<Object, Object, Object> {

    public final BusinessInfoDto businessInfo;
    public final BusinessFormState events;

    public LogoUpdateEffect(BusinessInfoDto info, BusinessFormState state, Continuation continuation) {
        super(2, continuation);
        this.businessInfo = info;
        this.events = state;
    }

    @Override
    public final Continuation create(Object any, Continuation continuation) {
        LogoUpdateEffect instance = new LogoUpdateEffect(this.businessInfo, this.events, continuation);
        return instance;
    }

    @Override
    public final Object invoke(Object left, Object right) {
        LogoUpdateEffect instance = (LogoUpdateEffect) this.create(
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

        LogoChanged logo;

        BusinessInfoDto info = this.businessInfo;
        String logoPath = info != null ? info.getLogo() : null;

        // Null is checked first so isBlank only sees a string; e.g. a logo of "  " sends nothing,
        // while "a.png" sends LogoChanged("a.png").
        if (logoPath != null && !StringsKt.isBlank(logoPath)) {
            // The getter is read a second time; info is non-null here because logoPath was
            // non-null.
            String logoUrl = info != null ? info.getLogo() : null;

            logo = new LogoChanged(logoUrl);
            BusinessFormState state = this.events;
            state.onEvent(logo);
        }

        return Unit.INSTANCE;
    }
}
