/*
 * Counts the children in one of four lists of a signed data-object properties element. Its
 * selector numbering matches the remover and setter: 0 formats, 1 all-objects timestamps, 2
 * individual timestamps, 3 and above commitment indications.
 */
package app.xml.adapter;

import java.util.function.Supplier;

import org.etsi.uri.x01903.v13.impl.SignedDataObjectPropertiesTypeImpl;

public final class DataObjectPropertiesSizer implements Supplier {

    // Chooses which child list is counted.
    public final int selector;
    public final SignedDataObjectPropertiesTypeImpl properties;

    public DataObjectPropertiesSizer(final SignedDataObjectPropertiesTypeImpl properties, final int selector) {
        this.selector = selector;
        this.properties = properties;
    }

    @Override
    public final Object get() {
        // The int result is autoboxed into an Integer; for example, with two formats present,
        // selector 0 returns 2.
        return switch (selector) {
            case 0 -> properties.sizeOfDataObjectFormatArray();
            case 1 -> properties.sizeOfAllDataObjectsTimeStampArray();
            case 2 -> properties.sizeOfIndividualDataObjectsTimeStampArray();
            default -> properties.sizeOfCommitmentTypeIndicationArray();
        };
    }

}
