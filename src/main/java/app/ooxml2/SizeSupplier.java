/*
 * Returns one value read from a held target each time get is called, with the value chosen by a
 * fixed selector. Most branches report how many elements a list inside an XmlBeans-generated
 * object holds; these counts bound the indices used by ElementRemover, FilesAccessor and
 * TestsAccessor. Selectors 8 to 13 instead read other values: a class id's text, a row number, a
 * raw error-check value, a key's encoded bytes, or the results of two further calls. The target is
 * cast without checking, so a mismatch throws ClassCastException on every call.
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

import java.util.function.Supplier;

import javax.crypto.SecretKey;

import org.apache.poi.hpsf.ClassID;
import org.apache.poi.hssf.eventusermodel.dummyrecord.MissingRowDummyRecord;
import org.apache.poi.hssf.record.common.FeatFormulaErr2;
import org.apache.poi.hssf.record.common.FeatSmartTag;
import org.apache.poi.ss.formula.Formula;
import org.apache.xmlbeans.impl.xb.ltgfmt.impl.TestCaseImpl;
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
import org.etsi.uri.x01903.v13.impl.SigPolicyQualifiersListTypeImpl;

public final class SizeSupplier implements Supplier {

    public final int selector;

    public final Object target;


    public SizeSupplier(Object target, int selector) {
        this.target = target;
        this.selector = selector;
    }

    @Override
    public final Object get() {

        // The count for a list sits one selector above the ElementRemover branch that deletes from
        // it. For example, the tests list is 1 here and 0 there, and CellTypeImpl is 14 here and
        // 15 there.
        switch (selector) {
            // Selector 0 counts the same files list that FilesAccessor reads, so valid read
            // indices run from 0 to this count minus one. An empty list gives 0, which leaves no
            // valid read index.
            case 0: return ((TestCaseImpl.FilesImpl)target).sizeOfFileArray();
            case 1: return ((TestsDocumentImpl.TestsImpl)target).sizeOfTestArray();
            case 2: return ((ExtensionconfigImpl)target).sizeOfInterfaceArray();
            case 3: return ((DownloadedSchemaEntryImpl)target).sizeOfSchemaLocationArray();
            case 4: return ((DownloadedSchemasDocumentImpl.DownloadedSchemasImpl)target).sizeOfEntryArray();
            case 5: return ((KeybaseImpl)target).sizeOfFieldArray();
            case 6: return ((UnionDocumentImpl.UnionImpl)target).sizeOfSimpleTypeArray();
            case 7: return ((AlternateContentDocumentImpl.AlternateContentImpl)target).sizeOfChoiceArray();
            // Primitive results are boxed on return, so callers must cast to the wrapper type
            // rather than expect a primitive.
            case 8: return ((ClassID)target).toString();
            case 9: return ((MissingRowDummyRecord)target).getRowNumber();
            case 10: return ((FeatFormulaErr2)target)._getRawErrorCheckValue();
            case 11: return FeatSmartTag.a((FeatSmartTag)target);
            // SecretKey.getEncoded returns null for a key that does not support encoding, so this
            // branch can yield null.
            case 12: return ((SecretKey)target).getEncoded();
            case 13: return ((Formula)target).getExpReference();
            case 14: return ((CellTypeImpl)target).sizeOfRefByArray();
            case 15: return ((ConnectsTypeImpl)target).sizeOfConnectArray();
            case 16: return ((PagesTypeImpl)target).sizeOfPageArray();
            case 17: return ((ShapesTypeImpl)target).sizeOfShapeArray();
            case 18: return ((StyleSheetsTypeImpl)target).sizeOfStyleSheetArray();
            case 19: return ((CTFormulasImpl)target).sizeOfFArray();
            case 20: return ((CTHandlesImpl)target).sizeOfHArray();
            case 21: return ((CRLRefsTypeImpl)target).sizeOfCRLRefArray();
            case 22: return ((CRLValuesTypeImpl)target).sizeOfEncapsulatedCRLValueArray();
            case 23: return ((CertIDListTypeImpl)target).sizeOfCertArray();
            case 24: return ((ClaimedRolesListTypeImpl)target).sizeOfClaimedRoleArray();
            case 25: return ((CommitmentTypeIndicationTypeImpl)target).sizeOfObjectReferenceArray();
            case 26: return ((CommitmentTypeQualifiersListTypeImpl)target).sizeOfCommitmentTypeQualifierArray();
            case 27: return ((OCSPRefsTypeImpl)target).sizeOfOCSPRefArray();
            case 28: return ((OCSPValuesTypeImpl)target).sizeOfEncapsulatedOCSPValueArray();
            // The default branch, reached by any selector not listed including negatives, has no
            // matching removal branch in ElementRemover.
            default: return ((SigPolicyQualifiersListTypeImpl)target).sizeOfSigPolicyQualifierArray();
        }
    }
}
