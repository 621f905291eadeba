/*
 * Typed ParseObject subclass for the Parse class RepairAveragePrice; adds no members.
 */
package jalbeza.com.estimates.models;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("RepairAveragePrice")
public class repairAveragePrice extends ParseObject {
}
