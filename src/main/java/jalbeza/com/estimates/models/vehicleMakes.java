/*
 * Typed ParseObject subclass for the Parse class VehicleMakes; adds no members.
 */
package jalbeza.com.estimates.models;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("VehicleMakes")
public class vehicleMakes extends ParseObject {
}
