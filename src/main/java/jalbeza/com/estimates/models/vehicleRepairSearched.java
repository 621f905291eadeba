/*
 * Typed ParseObject subclass for the Parse class VehicleRepairSearches; adds no members.
 */
package jalbeza.com.estimates.models;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("VehicleRepairSearches")
public class vehicleRepairSearched extends ParseObject {
}
