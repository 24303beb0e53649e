/*
 * Turns one incoming value into a single call on a BusinessInfoViewModel: either sendEvent with a
 * newly built event, or hideLoading. Each mapper is bound to one view model and one kind, so every
 * callback site needs its own instance. Every call returns Unit.
 */
package app.auth.ui;

import co.garrebex.base.data.local.dto.auth.UserInfoDto;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * kind picks the mapping: 0 sends the email, 1 hides loading, 2 and 3 send business infos, and any
 * other value sends payment infos. Kinds 1 and 3 and the default ignore the input, and the last
 * two send kotlin.collections.CollectionsKt.emptyList() instead of a list.
 */
public final class UserEventMapper implements Function1 {
    public final BusinessInfoViewModel stateHolder;
    public final int kind;

    public UserEventMapper(BusinessInfoViewModel stateHolder, int kind) {
        this.kind = kind;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object currentInfo) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                // The input must be a UserInfoDto, otherwise the cast throws ClassCastException.
                // The email is forwarded without a null check.
                String email = ((UserInfoDto) currentInfo).getEmail();
                BusinessInfoViewModel lambda1 = stateHolder;
                lambda1.sendEvent(new EmailLoadedEvent(email));
                return unit;
            case 1:
                BusinessInfoViewModel lambda2 = stateHolder;
                lambda2.hideLoading();
                return unit;
            case 2:
                // The cast does not check element types, so the list is forwarded exactly as
                // received.
                List list = (List) currentInfo;
                BusinessInfoViewModel lambda3 = stateHolder;
                lambda3.sendEvent(new BusinessInfosLoaded(list));
                return unit;
            case 3:
                BusinessInfoViewModel lambda4 = stateHolder;
                // emptyList() gives the view model an empty, read-only list rather than null.
                lambda4.sendEvent(new BusinessInfosLoaded(kotlin.collections.CollectionsKt.emptyList()));
                return unit;
            case 4:
                List list2 = (List) currentInfo;
                BusinessInfoViewModel lambda5 = stateHolder;
                lambda5.sendEvent(new PaymentInfosLoaded(list2));
                return unit;
            // Kind 5, negative values and any other unknown kind all end up here.
            default:
                BusinessInfoViewModel lambda6 = stateHolder;
                lambda6.sendEvent(new PaymentInfosLoaded(kotlin.collections.CollectionsKt.emptyList()));
                return unit;
        }
    }
}
