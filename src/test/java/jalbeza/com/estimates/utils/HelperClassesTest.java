/*
 * Pins down HelperClasses.getAverage: empty or null counts as zero, a negative result becomes 0,
 * and non-numeric text throws.
 */
package jalbeza.com.estimates.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class HelperClassesTest {

    @Test
    public void averageCountsAnEmptyValueAsZero() {
        assertEquals("150", HelperClasses.getAverage("100", "200"));
        assertEquals("150", HelperClasses.getAverage("300", ""));
        assertEquals("150", HelperClasses.getAverage(null, "300"));
    }

    @Test
    public void negativeAverageComesBackAsZero() {
        // -300 and 100 average to -100, which comes back as "0".
        assertEquals("0", HelperClasses.getAverage("-300", "100"));
    }

    @Test
    public void aValueThatIsNoNumberIsRefused() {
        assertThrows(NumberFormatException.class, () -> HelperClasses.getAverage("cheap", "100"));
    }
}
