package jalbeza.com.estimates.utils;

public class HelperClasses {

    /**
     * Null or empty counts as 0, so ("300", "") gives "150"; non-numbers throw
     * NumberFormatException.
     */
    public static String getAverage(String estimate, String multi) {
        String val1 = estimate == null || "".equals(estimate) ? "0" : estimate;
        int val1Int = Integer.parseInt(val1);
        int multiInt = Integer.parseInt(multi == null || "".equals(multi) ? "0" : multi);
        int averageCost = (val1Int + multiInt) / 2;
        // Negative means come back as "0".
        return averageCost > 0 ? String.valueOf(averageCost) : "0";
    }

}
