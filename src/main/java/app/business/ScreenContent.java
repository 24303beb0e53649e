/*
 * Composable content lambda that draws BusinessInfoSection with the navigator, the current loading
 * flag and a SaveClickHandler. The handler receives the form, the navigator and the phone, email,
 * website, logo Uri, addresses and business-name state holders themselves, not snapshots of their
 * values. isLoading is read during composition, so Compose tracks that read and a change to it
 * recomposes this content. When the change bits report nothing changed and the composer may skip,
 * the section is not drawn again.
 */
package app.business;

import businessform.BusinessFormState;
import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import androidx.navigation.NavHostController;

import kotlin.jvm.functions.Function2;

public final class ScreenContent implements Function2 {
    public final NavHostController navigator;
    public final MutableState isLoading;
    public final BusinessFormState businessInfo;
    public final MutableState phone;
    public final MutableState email;
    public final MutableState website;
    public final MutableState logoUri;
    public final MutableState addresses;
    public final MutableState businessName;

    /**
     * Apart from navigator and businessInfo, every parameter is a MutableState, so the compiler
     * cannot catch two states passed in the wrong order.
     */
    public ScreenContent(
            NavHostController navigator,
            MutableState isLoading,
            BusinessFormState businessInfo,
            MutableState phone,
            MutableState email,
            MutableState website,
            MutableState logoUri,
            MutableState addresses,
            MutableState businessName
    ) {
        this.navigator = navigator;
        this.isLoading = isLoading;
        this.businessInfo = businessInfo;
        this.phone = phone;
        this.email = email;
        this.website = website;
        this.logoUri = logoUri;
        this.addresses = addresses;
        this.businessName = businessName;
    }

    @Override
    public final Object invoke(Object left, Object right) {
        Composer composer = (Composer) left;
        if ((((Number) right).intValue() & 0xB) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A new SaveClickHandler is built on every composition that is not skipped; it is not
            // remembered.
            BusinessInfoSectionKt.BusinessInfoSection(
                    this.navigator,
                    (Boolean) this.isLoading.getValue(),
                    new SaveClickHandler(
                            this.businessInfo,
                            this.navigator,
                            this.phone,
                            this.email,
                            this.website,
                            this.logoUri,
                            this.addresses,
                            this.businessName
                    ),
                    composer,
                    8
            );
        }
        return Unit.INSTANCE;
    }
}
