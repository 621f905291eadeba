/*
 * Averages two integer strings, treating null or empty input as zero.
 */
package jalbeza.com.estimates.utils;

public class HelperClasses {

    public static String getAverage(String estimate, String multi) {
        int estimateInt = Integer.parseInt(estimate == null || "".equals(estimate) ? "0" : estimate);
        int multiInt = Integer.parseInt(multi == null || "".equals(multi) ? "0" : multi);
        // Integer division truncates: "7" and "4" give 5; zero or negative results become "0".
        int averageCost = (estimateInt + multiInt) / 2;
        return averageCost > 0 ? String.valueOf(averageCost) : "0";
    }

}
