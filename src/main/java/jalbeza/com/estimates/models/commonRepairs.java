/*
 * Typed ParseObject subclass for the Parse class CommonRepairs; adds no members.
 */
package jalbeza.com.estimates.models;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("CommonRepairs")
public class commonRepairs extends ParseObject {
}
