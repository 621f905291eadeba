/*
 * Typed ParseObject subclass for the Parse class VendorFocus; adds no members.
 */
package jalbeza.com.estimates.models;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("VendorFocus")
public class VendorFocus extends ParseObject {
}
