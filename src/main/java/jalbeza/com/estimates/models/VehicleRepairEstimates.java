/*
 * Typed ParseObject subclass for the Parse class VehicleEstimates; adds no members.
 */
package jalbeza.com.estimates.models;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("VehicleEstimates")
public class VehicleRepairEstimates extends ParseObject {
}
