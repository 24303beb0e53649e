/*
 * Reads or inserts one indexed child of an unsigned signature properties element. The selector
 * chooses one of thirteen repeated lists and whether to fetch an existing element or insert a new
 * one at that index. Insert cases change the document and return the newly created element. Each
 * list has exactly one get case and one insert case.
 */
package app.xml.adapter;

import java.util.function.Function;

import org.etsi.uri.x01903.v13.impl.UnsignedSignaturePropertiesTypeImpl;

public final class UnsignedPropertiesGetter implements Function {

    // Chooses which child list is read from or inserted into.
    public final int selector;
    public final UnsignedSignaturePropertiesTypeImpl properties;

    public UnsignedPropertiesGetter(final UnsignedSignaturePropertiesTypeImpl properties, final int selector) {
        this.selector = selector;
        this.properties = properties;
    }

    @Override
    public final Object apply(final Object pos) {
        final int index = (Integer) pos;
        // Get and insert cases for the same list are usually neighbours, but not always: attribute
        // revocation refs read at 0 and insert at 9, and archive timestamps read at 22 and insert
        // through the default branch.
        switch (selector) {
            case 0:
                return properties.getAttributeRevocationRefsArray(index);
            case 1:
                return properties.getSigAndRefsTimeStampArray(index);
            case 2:
                return properties.insertNewSigAndRefsTimeStamp(index);
            case 3:
                return properties.getAttrAuthoritiesCertValuesArray(index);
            case 4:
                return properties.insertNewAttrAuthoritiesCertValues(index);
            case 5:
                return properties.getAttributeRevocationValuesArray(index);
            case 6:
                return properties.insertNewAttributeRevocationValues(index);
            case 7:
                return properties.getRevocationValuesArray(index);
            case 8:
                return properties.insertNewRevocationValues(index);
            case 9:
                // Insert case paired with the get case at selector 0.
                return properties.insertNewAttributeRevocationRefs(index);
            case 10:
                return properties.getCompleteCertificateRefsArray(index);
            case 11:
                return properties.insertNewCompleteCertificateRefs(index);
            case 12:
                return properties.getCounterSignatureArray(index);
            case 13:
                return properties.insertNewCounterSignature(index);
            case 14:
                return properties.getRefsOnlyTimeStampArray(index);
            case 15:
                return properties.insertNewRefsOnlyTimeStamp(index);
            case 16:
                return properties.getCompleteRevocationRefsArray(index);
            case 17:
                return properties.insertNewCompleteRevocationRefs(index);
            case 18:
                return properties.getCertificateValuesArray(index);
            case 19:
                return properties.insertNewCertificateValues(index);
            case 20:
                return properties.getAttributeCertificateRefsArray(index);
            case 21:
                return properties.insertNewAttributeCertificateRefs(index);
            case 22:
                return properties.getArchiveTimeStampArray(index);
            case 23:
                return properties.getSignatureTimeStampArray(index);
            case 24:
                return properties.insertNewSignatureTimeStamp(index);
            // Selector 25 and any other unmatched value, negative ones included, insert a new
            // archive timestamp, so a mistyped selector adds an element instead of failing.
            default:
                return properties.insertNewArchiveTimeStamp(index);
        }
    }
}
