/*
 * Typed ParseObject subclass for the Parse class VehicleModels; adds no members.
 */
package jalbeza.com.estimates.models;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("VehicleModels")
public class vehicleModels extends ParseObject {
}
