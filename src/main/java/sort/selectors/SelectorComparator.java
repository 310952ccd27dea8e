/*
 * Comparator that orders two objects by a sequence of selectors, comparing the value each selector
 * takes from both with CompareUtil.compareValues.
 */
package sort.selectors;

import util.CompareUtil;

import com.google.android.gms.internal.ads.g41;

import functions.Selector;

import java.util.Comparator;

public final class SelectorComparator implements Comparator {
    public final Selector[] selectors;

    public SelectorComparator(Selector[] selectors) {
        this.selectors = selectors;
    }

    @Override
    public final int compare(Object first, Object second) {
        Selector[] selectors = this.selectors;
        g41.i(selectors, "$selectors");
        int length = selectors.length;
        int i = 0;
        int result = 0;
        // The first selector that tells the two apart decides the order
        while (true) {
            // With no selectors, or when every selector gives equal values, result stays 0. For
            // example, with selectors age then name and equal ages, name decides.
            if (i >= length) {
                break;
            }
            Selector selector = selectors[i];
            i++;
            // Both selected values are cast to Comparable, so a selector returning anything else
            // throws ClassCastException.
            result = CompareUtil.compareValues((Comparable) selector.select(first), (Comparable) selector.select(second));
            if (result != 0) {
                break;
            }
        }
        return result;
    }
}
