/*
 * Coroutine body that forwards the business info's address list to the form as an AddressesChanged
 * event, but only while the addressesShown flag is true, and then sets the flag back to false.
 * invoke builds a fresh instance through create, which copies the captured form, DTO and flag
 * state. It then runs invokeSuspend on that instance directly with Unit; the body never suspends.
 * Because the flag is cleared after sending, a later run does nothing until something sets it true
 * again.
 */
package app.business;

import businessform.BusinessFormState;
import java.util.List;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import co.garrebex.base.data.local.dto.business_info.BusinessInfoDto;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

public final class AddressesEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BusinessFormState events;
    public final BusinessInfoDto businessInfo;
    public final MutableState addressesShown;

    public AddressesEffect(BusinessFormState state, BusinessInfoDto info, MutableState shownFlag, Continuation continuation) {
        super(2, continuation);
        this.events = state;
        this.businessInfo = info;
        this.addressesShown = shownFlag;
    }

    @Override
    public final Continuation create(Object any, Continuation continuation) {
        BusinessInfoDto shown = this.businessInfo;
        MutableState shownFlag = this.addressesShown;
        AddressesEffect instance = new AddressesEffect(this.events, shown, shownFlag, continuation);
        return instance;
    }

    @Override
    public final Object invoke(Object left, Object right) {
        AddressesEffect instance = (AddressesEffect) this.create(
                (CoroutineScope) left,
                (Continuation) right
        );
        Unit unit = Unit.INSTANCE;
        instance.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object right) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the incoming result is a failure, as the suspend-lambda contract requires
        // before running the body.
        ResultKt.throwOnFailure(right);

        MutableState shownFlag = this.addressesShown;
        boolean flag = (Boolean) shownFlag.getValue();
        if (flag) {
            BusinessInfoDto shown = this.businessInfo;
            // A null businessInfo leaves this null, so the AddressesChanged event can carry a null
            // list rather than an empty one.
            Object addresses = null;
            if (shown != null) {
                addresses = shown.getAddresses();
            }

            AddressesChanged changes = new AddressesChanged((List) addresses);
            BusinessFormState state = this.events;
            state.onEvent(changes);

            // Cleared only after onEvent returns, so each true value of the flag forwards the list
            // once.
            shownFlag.setValue(Boolean.FALSE);
        }

        return Unit.INSTANCE;
    }
}
