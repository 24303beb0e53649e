/*
 * Removes one child element, chosen by index, from a repeated element list inside an
 * XmlBeans-generated object. The list it targets depends on an integer selector fixed at
 * construction. Each call to accept casts the stored content to the class that the selector names
 * and calls that class's remove method. The selector and the runtime class of content must agree,
 * because nothing checks them against each other until a call fails.
 */
package app.xml.adapter;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.etsi.uri.x01903.v13.impl.SigPolicyQualifiersListTypeImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTCustSplitImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTDLblsImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTDoughnutChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTExtensionListImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTLegendImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTNumDataImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPie3DChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPieChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPieSerImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTRadarSerImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTStrDataImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTConnectionSiteListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTDashStopListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTEffectStyleListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTFontCollectionImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTGeomGuideListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTGradientStopListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTLineStyleListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTOfficeArtExtensionListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPath2DCubicBezierToImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPath2DListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTableGridImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTableImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTableRowImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTableStyleListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTextBodyImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTextTabStopListImpl;
import org.openxmlformats.schemas.officeDocument.x2006.customProperties.impl.CTPropertiesImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTDImpl;

/**
 * Implements the raw Consumer type, so accept takes a plain Object and the compiler checks neither
 * the argument nor how content matches selector; any mismatch appears only at run time as a
 * ClassCastException.
 */
public final class ContentRemover implements Consumer {

    // Chooses which element type and child list the removal targets.
    public final int selector;
    /**
     * The element whose child list shrinks on each accept; its runtime class must fit the
     * selector, for example a CTTableImpl with selector 23, or the cast in accept fails.
     */
    public final XmlComplexContentImpl content;

    public ContentRemover(final XmlComplexContentImpl content, final int selector) {
        this.selector = selector;
        this.content = content;
    }

    @Override
    public final void accept(final Object pos) {
        // The argument must be a non-null Integer, or unboxing throws a NullPointerException or
        // ClassCastException before anything is removed.
        final int position = (Integer) pos;
        // Each case casts content to one implementation class and removes the child at position
        // from one repeated list, so position must name a child that exists in that list.
        switch (selector) {
            case 0 -> ((SigPolicyQualifiersListTypeImpl) content).removeSigPolicyQualifier(position);
            case 1 -> ((CTCustSplitImpl) content).removeSecondPiePt(position);
            case 2 -> ((CTDLblsImpl) content).removeDLbl(position);
            // Selectors 3, 7 and 8 all call removeSer and differ only in the chart class that
            // content is cast to, so choosing the wrong one of the three fails on the cast, not on
            // the removal.
            case 3 -> ((CTDoughnutChartImpl) content).removeSer(position);
            case 4 -> ((CTExtensionListImpl) content).removeExt(position);
            case 5 -> ((CTLegendImpl) content).removeLegendEntry(position);
            case 6 -> ((CTNumDataImpl) content).removePt(position);
            case 7 -> ((CTPie3DChartImpl) content).removeSer(position);
            case 8 -> ((CTPieChartImpl) content).removeSer(position);
            case 9 -> ((CTPieSerImpl) content).removeDPt(position);
            case 10 -> ((CTRadarSerImpl) content).removeDPt(position);
            case 11 -> ((CTStrDataImpl) content).removePt(position);
            case 12 -> ((CTConnectionSiteListImpl) content).removeCxn(position);
            case 13 -> ((CTDashStopListImpl) content).removeDs(position);
            case 14 -> ((CTEffectStyleListImpl) content).removeEffectStyle(position);
            case 15 -> ((CTFontCollectionImpl) content).removeFont(position);
            case 16 -> ((CTGeomGuideListImpl) content).removeGd(position);
            case 17 -> ((CTGradientStopListImpl) content).removeGs(position);
            case 18 -> ((CTLineStyleListImpl) content).removeLn(position);
            case 19 -> ((CTOfficeArtExtensionListImpl) content).removeExt(position);
            case 20 -> ((CTPath2DCubicBezierToImpl) content).removePt(position);
            case 21 -> ((CTPath2DListImpl) content).removePath(position);
            case 22 -> ((CTTableGridImpl) content).removeGridCol(position);
            case 23 -> ((CTTableImpl) content).removeTr(position);
            case 24 -> ((CTTableRowImpl) content).removeTc(position);
            case 25 -> ((CTTableStyleListImpl) content).removeTblStyle(position);
            case 26 -> ((CTTextBodyImpl) content).removeP(position);
            case 27 -> ((CTTextTabStopListImpl) content).removeTab(position);
            case 28 -> ((CTPropertiesImpl) content).removeProperty(position);
            // Any selector outside 0 to 28, including negative values, lands here, so a mistyped
            // selector shows up as a failed cast to CTDImpl rather than as an unknown-selector
            // error.
            default -> ((CTDImpl) content).removeE(position);
        }
    }
}
