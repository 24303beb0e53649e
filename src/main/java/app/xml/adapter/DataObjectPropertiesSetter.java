/*
 * Replaces the element at an index in one of four lists of a signed data-object properties
 * element. The value is cast to the element type of the list chosen by the selector, and that
 * index must already exist.
 */
package app.xml.adapter;

import java.util.function.BiConsumer;

import org.etsi.uri.x01903.v13.CommitmentTypeIndicationType;
import org.etsi.uri.x01903.v13.DataObjectFormatType;
import org.etsi.uri.x01903.v13.XAdESTimeStampType;
import org.etsi.uri.x01903.v13.impl.SignedDataObjectPropertiesTypeImpl;

public final class DataObjectPropertiesSetter implements BiConsumer {

    // Chooses which child list the value is stored in.
    public final int selector;
    public final SignedDataObjectPropertiesTypeImpl properties;

    public DataObjectPropertiesSetter(final SignedDataObjectPropertiesTypeImpl properties, final int selector) {
        this.selector = selector;
        this.properties = properties;
    }

    @Override
    public final void accept(final Object pos, final Object value) {
        final int index = (Integer) pos;
        switch (selector) {
            case 0: {
                final var dataObjectFormat = (DataObjectFormatType) value;
                properties.setDataObjectFormatArray(index, dataObjectFormat);
                // Without this break, control falls through into case 1, which casts the same
                // value to XAdESTimeStampType and fails on a format object.
                break;
            }
            case 1: {
                final var timeStamp = (XAdESTimeStampType) value;
                properties.setAllDataObjectsTimeStampArray(index, timeStamp);
                break;
            }
            // Cases 1 and 2 accept the same timestamp type, so a timestamp sent to the wrong one
            // is stored without any error.
            case 2: {
                final var timeStamp = (XAdESTimeStampType) value;
                properties.setIndividualDataObjectsTimeStampArray(index, timeStamp);
                break;
            }
            // Reached for selector 3 and any other value outside 0 to 2.
            default: {
                final var commitmentType = (CommitmentTypeIndicationType) value;
                properties.setCommitmentTypeIndicationArray(index, commitmentType);
            }
        }
    }
}
