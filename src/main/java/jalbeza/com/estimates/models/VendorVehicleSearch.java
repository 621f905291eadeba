/*
 * Typed ParseObject subclass for the Parse class VendorVehicleSearched; adds no members.
 */
package jalbeza.com.estimates.models;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("VendorVehicleSearched")
public class VendorVehicleSearch extends ParseObject {
}
