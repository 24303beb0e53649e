/*
 * Supplies the starting Compose state for one business-info text field, picked by flag. invoke
 * reads the matching getter from the DTO and wraps the string in mutableStateOf with structural
 * equality. A null DTO or a null field both become an empty string, so the state starts with a
 * non-null String.
 */
package app.business;

import androidx.compose.runtime.SnapshotStateKt;

import co.garrebex.base.data.local.dto.business_info.BusinessInfoDto;

import kotlin.jvm.functions.Function0;

public final class BusinessFieldSelector implements Function0 {
    public final int flag;
    public final BusinessInfoDto businessInfo;

    public BusinessFieldSelector(BusinessInfoDto businessInfo, int i) {
        this.flag = i;
        this.businessInfo = businessInfo;
    }

    // flag picks the field: 0 logo, 1 business name, 2 name, 3 phone, 4 email, otherwise website
    @Override
    public final Object invoke() {
        Object p;
        switch (flag) {
            case 0:
                BusinessInfoDto info = this.businessInfo;
                String logo = info != null ? info.getLogo() : null;

                // E.g. a DTO whose getLogo returns null, or no DTO at all, yields a state holding
                // "" instead of null.
                if (logo == null) logo = "";
                // Structural equality compares with equals, so writing a string equal to the
                // current one does not count as a change for readers of this state.
                p = SnapshotStateKt.mutableStateOf(logo, SnapshotStateKt.structuralEqualityPolicy());

                break;
            case 1:
                info = this.businessInfo;
                String businessName = info != null ? info.getBusinessName() : null;

                if (businessName == null) businessName = "";
                p = SnapshotStateKt.mutableStateOf(businessName, SnapshotStateKt.structuralEqualityPolicy());

                break;
            case 2:
                info = this.businessInfo;
                String name = info != null ? info.getName() : null;

                if (name == null) name = "";
                p = SnapshotStateKt.mutableStateOf(name, SnapshotStateKt.structuralEqualityPolicy());

                break;
            case 3:
                info = this.businessInfo;
                String phone = info != null ? info.getPhone() : null;

                if (phone == null) phone = "";
                p = SnapshotStateKt.mutableStateOf(phone, SnapshotStateKt.structuralEqualityPolicy());

                break;
            case 4:
                info = this.businessInfo;
                String email = info != null ? info.getEmail() : null;

                if (email == null) email = "";
                p = SnapshotStateKt.mutableStateOf(email, SnapshotStateKt.structuralEqualityPolicy());

                break;
            // This is a default rather than a fifth case, so any unlisted flag, for example 7 or
            // -1, also yields the website state.
            default:
                info = this.businessInfo;
                String website = info != null ? info.getWebsite() : null;

                if (website == null) website = "";
                p = SnapshotStateKt.mutableStateOf(website, SnapshotStateKt.structuralEqualityPolicy());
        }

        return p;
    }
}
