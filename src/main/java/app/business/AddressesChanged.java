/*
 * UI event holding an address list, sent by AddressesEffect to BusinessFormState.
 */
package app.business;

import java.util.List;

public final class AddressesChanged implements UiEvent {
    public final List addresses;

    public AddressesChanged(final List addresses) {
        this.addresses = addresses;
    }
}
