/*
 * Typed ParseObject subclass for the Parse class VehicleMakeRepairAveragePrice; adds no members.
 */
package jalbeza.com.estimates.models;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("VehicleMakeRepairAveragePrice")
public class vehicleMakeRepairAverage extends ParseObject {
}
