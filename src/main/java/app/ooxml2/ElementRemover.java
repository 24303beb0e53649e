/*
 * Performs one side-effecting action on a held target each time it is given an argument, with the
 * action chosen by a fixed selector. Twenty-two of the thirty branches treat the argument as an
 * Integer index and delete the element at that position from a list inside an XmlBeans-generated
 * object. The other branches add a suppressed exception, add CRL bytes, pass a BitSet or
 * SlideShowHandle with a String to static helpers, append a font to a list, or set a fetcher's
 * value. Each branch casts the target without checking, so its runtime type must match the
 * selector.
 */
package app.ooxml2;

import com.microsoft.schemas.compatibility.impl.AlternateContentDocumentImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.CellTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.ConnectsTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.PagesTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.ShapesTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.StyleSheetsTypeImpl;
import com.microsoft.schemas.vml.impl.CTFormulasImpl;
import com.microsoft.schemas.vml.impl.CTHandlesImpl;

import java.io.IOException;
import java.util.BitSet;
import java.util.LinkedList;
import java.util.function.Consumer;

import org.apache.poi.poifs.crypt.dsig.services.RevocationData;
import org.apache.poi.sl.extractor.SlideShowExtractor;
import org.apache.poi.xddf.usermodel.text.XDDFFont;
import org.apache.poi.xslf.model.CharacterPropertyFetcher;
import org.apache.poi.xslf.model.ParagraphPropertyFetcher;
import org.apache.xmlbeans.impl.xb.ltgfmt.impl.TestsDocumentImpl;
import org.apache.xmlbeans.impl.xb.xmlconfig.impl.ExtensionconfigImpl;
import org.apache.xmlbeans.impl.xb.xsdownload.impl.DownloadedSchemaEntryImpl;
import org.apache.xmlbeans.impl.xb.xsdownload.impl.DownloadedSchemasDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.KeybaseImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.UnionDocumentImpl;
import org.etsi.uri.x01903.v13.impl.CRLRefsTypeImpl;
import org.etsi.uri.x01903.v13.impl.CRLValuesTypeImpl;
import org.etsi.uri.x01903.v13.impl.CertIDListTypeImpl;
import org.etsi.uri.x01903.v13.impl.ClaimedRolesListTypeImpl;
import org.etsi.uri.x01903.v13.impl.CommitmentTypeIndicationTypeImpl;
import org.etsi.uri.x01903.v13.impl.CommitmentTypeQualifiersListTypeImpl;
import org.etsi.uri.x01903.v13.impl.OCSPRefsTypeImpl;
import org.etsi.uri.x01903.v13.impl.OCSPValuesTypeImpl;

import slideshow.SlideShowHandle;

public final class ElementRemover implements Consumer {

    /**
     * Chooses the branch taken in accept; being final, it makes one instance perform the same
     * action on every call.
     */
    public final int selector;

    /**
     * Object acted on; if its class is not the one the selector's branch casts to, accept throws
     * ClassCastException.
     */
    public final Object target;


    public ElementRemover(Object target, int selector) {
        this.target = target;
        this.selector = selector;
    }

    @Override
    public final void accept(Object args) {

        // Index branches expect a zero-based Integer, and removing an element shifts later ones
        // down. Removing index 0 from three elements moves the old indices 1 and 2 to 0 and 1, so
        // several removals by index should go from the highest index down.
        switch (selector) {
            // Cases 0 to 6 handle the same types as SizeSupplier selectors 1 to 7, so a caller
            // that checks the count first uses a selector one above the one used here.
            case 0: {
                // A null argument fails on unboxing with NullPointerException before the target is
                // touched.
                final int i = ((Integer) args).intValue();
                final TestsDocumentImpl.TestsImpl testsImpl = (TestsDocumentImpl.TestsImpl)target;
                testsImpl.removeTest(i);
                break;
            }
            case 1: {
                final int i = ((Integer) args).intValue();
                ((ExtensionconfigImpl)target).removeInterface(i);
                break;
            }
            case 2: {
                final int i = ((Integer) args).intValue();
                ((DownloadedSchemaEntryImpl)target).removeSchemaLocation(i);
                break;
            }
            case 3: {
                final int i = ((Integer) args).intValue();
                ((DownloadedSchemasDocumentImpl.DownloadedSchemasImpl)target).removeEntry(i);
                break;
            }
            case 4: {
                final int i = ((Integer) args).intValue();
                ((KeybaseImpl)target).removeField(i);
                break;
            }
            case 5: {
                final int i = ((Integer) args).intValue();
                ((UnionDocumentImpl.UnionImpl)target).removeSimpleType(i);
                break;
            }
            case 6: {
                final int i = ((Integer) args).intValue();
                ((AlternateContentDocumentImpl.AlternateContentImpl)target).removeChoice(i);
                break;
            }
            // Throwable.addSuppressed rejects a null argument with NullPointerException and the
            // target itself with IllegalArgumentException. The argument must be an IOException
            // even though the target may be any Exception.
            case 7: {
                ((Exception)target).addSuppressed((IOException)args);
                break;
            }
            case 8: {
                ((IOException)target).addSuppressed((IOException)args);
                break;
            }
            // Unlike the index branches, the argument here is a byte array handed to the target
            // without conversion.
            case 9: {
                ((RevocationData)target).addCRL((byte[])args);
                break;
            }
            // Cases 10 and 11 call none of the target's own methods. They pass the target, with
            // the String argument, as the first parameter of a static call.
            case 10: {
                SlideShowExtractor.e((BitSet)target,(String)args);
                break;
            }
            case 11: {
                SlideShowExtractor.B((SlideShowHandle)target,(String)args);
                break;
            }
            // The list is raw, so the XDDFFont cast is the only type check on what is appended;
            // add places the font at the end.
            case 12: {
                ((LinkedList)target).add((XDDFFont)args);
                break;
            }
            // Cases 13 and 14 pass the argument uncast, so only the fetcher's setValue constrains
            // its type.
            case 13: {
                ((CharacterPropertyFetcher)target).setValue(args);
                break;
            }
            case 14: {
                ((ParagraphPropertyFetcher)target).setValue(args);
                break;
            }
            // Cases 15 to 28 remove from Visio, VML and ETSI signature lists. They match
            // SizeSupplier selectors 14 to 27, and the default here matches its selector 28.
            case 15: {
                final int i = ((Integer) args).intValue();
                ((CellTypeImpl)target).removeRefBy(i);
                break;
            }
            case 16: {
                final int i = ((Integer) args).intValue();
                ((ConnectsTypeImpl)target).removeConnect(i);
                break;
            }
            case 17: {
                final int i = ((Integer) args).intValue();
                ((PagesTypeImpl)target).removePage(i);
                break;
            }
            case 18: {
                final int i = ((Integer) args).intValue();
                ((ShapesTypeImpl)target).removeShape(i);
                break;
            }
            case 19: {
                final int i = ((Integer) args).intValue();
                ((StyleSheetsTypeImpl)target).removeStyleSheet(i);
                break;
            }
            case 20: {
                final int i = ((Integer) args).intValue();
                ((CTFormulasImpl)target).removeF(i);
                break;
            }
            case 21: {
                final int i = ((Integer) args).intValue();
                ((CTHandlesImpl)target).removeH(i);
                break;
            }
            case 22: {
                final int i = ((Integer) args).intValue();
                ((CRLRefsTypeImpl)target).removeCRLRef(i);
                break;
            }
            case 23: {
                final int i = ((Integer) args).intValue();
                ((CRLValuesTypeImpl)target).removeEncapsulatedCRLValue(i);
                break;
            }
            case 24: {
                final int i = ((Integer) args).intValue();
                ((CertIDListTypeImpl)target).removeCert(i);
                break;
            }
            case 25: {
                final int i = ((Integer) args).intValue();
                ((ClaimedRolesListTypeImpl)target).removeClaimedRole(i);
                break;
            }
            case 26: {
                final int i = ((Integer) args).intValue();
                ((CommitmentTypeIndicationTypeImpl)target).removeObjectReference(i);
                break;
            }
            case 27: {
                final int i = ((Integer) args).intValue();
                ((CommitmentTypeQualifiersListTypeImpl)target).removeCommitmentTypeQualifier(i);
                break;
            }
            case 28: {
                final int i = ((Integer) args).intValue();
                ((OCSPRefsTypeImpl)target).removeOCSPRef(i);
                break;
            }
            // Any selector not matched above, including negative ones, lands here and needs an
            // OCSPValuesTypeImpl target and an Integer argument.
            default: {
                final int i = ((Integer) args).intValue();
                ((OCSPValuesTypeImpl)target).removeEncapsulatedOCSPValue(i);
                break;
            }
        }
    }
}
