/*
 * Typed ParseObject subclass for the Parse class vehiclesSearched; adds no members.
 */
package jalbeza.com.estimates.models;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("vehiclesSearched")
public class vehiclesSearched extends ParseObject {
}
