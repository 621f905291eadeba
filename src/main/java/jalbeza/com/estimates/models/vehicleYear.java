/*
 * Typed ParseObject subclass for the Parse class VehicleYear; adds no members.
 */
package jalbeza.com.estimates.models;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("VehicleYear")
public class vehicleYear extends ParseObject {
}
