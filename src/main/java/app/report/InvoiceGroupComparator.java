/*
 * Orders invoice groups in descending order by one of several keys chosen at construction. Keys 0
 * to 2 treat both objects as ClientInvoiceGroupDto and compare invoice count, total paid, or
 * total. Key 3, key 4 and every other value treat both objects as ItemInvoiceGroupDto and use the
 * same three measures. Passing the wrong DTO type for the key causes a ClassCastException.
 */
package app.report;

import co.garrebex.base.data.local.dto.invoice.ClientInvoiceGroupDto;
import co.garrebex.base.data.local.dto.invoice.ItemInvoiceGroupDto;

import java.util.Comparator;
import java.util.List;

public final class InvoiceGroupComparator implements Comparator {
   /**
    * 0 to 2 select client-group measures and 3 to 4 item-group measures. Any other value falls
    * through to the item total.
    */
   public final int sortKey;

   public InvoiceGroupComparator(int sortKey) {
      this.sortKey = sortKey;
   }

   // descending order: the second value is compared against the first
   public final int compare(Object first, Object second) {
      int result = this.sortKey;
      Integer secondCount;
      Integer firstCount;
      switch (result) {
         case 0:
            // A null invoice list becomes a null count, not 0.
            List secondClientInvoices = ((ClientInvoiceGroupDto)second).getInvoices();
            if (secondClientInvoices != null) {
               secondCount = secondClientInvoices.size();
            } else {
               secondCount = null;
            }

            List firstClientInvoices = ((ClientInvoiceGroupDto)first).getInvoices();
            if (firstClientInvoices != null) {
               firstCount = firstClientInvoices.size();
            } else {
               firstCount = null;
            }

            // compareValues treats null as less than any value, so with the second group passed
            // first, a group without invoices sorts after groups that have them. Example: counts 3
            // and 5 give compareValues(5, 3) > 0, which puts the 5-invoice group first.
            result = kotlin.comparisons.ComparisonsKt.compareValues(secondCount, firstCount);
            break;
         case 1:
            result = kotlin.comparisons.ComparisonsKt.compareValues(((ClientInvoiceGroupDto)second).getTotalPaid(), ((ClientInvoiceGroupDto)first).getTotalPaid());
            break;
         case 2:
            result = kotlin.comparisons.ComparisonsKt.compareValues(((ClientInvoiceGroupDto)second).getTotal(), ((ClientInvoiceGroupDto)first).getTotal());
            break;
         case 3:
            List secondItemInvoices = ((ItemInvoiceGroupDto)second).getInvoices();
            if (secondItemInvoices != null) {
               secondCount = secondItemInvoices.size();
            } else {
               secondCount = null;
            }

            List firstItemInvoices = ((ItemInvoiceGroupDto)first).getInvoices();
            if (firstItemInvoices != null) {
               firstCount = firstItemInvoices.size();
            } else {
               firstCount = null;
            }

            result = kotlin.comparisons.ComparisonsKt.compareValues(secondCount, firstCount);
            break;
         case 4:
            result = kotlin.comparisons.ComparisonsKt.compareValues(((ItemInvoiceGroupDto)second).getTotalPaid(), ((ItemInvoiceGroupDto)first).getTotalPaid());
            break;
         // Covers key 5 and any key outside 0 to 4.
         default:
            result = kotlin.comparisons.ComparisonsKt.compareValues(((ItemInvoiceGroupDto)second).getTotal(), ((ItemInvoiceGroupDto)first).getTotal());
            break;
      }

      return result;
   }
}
