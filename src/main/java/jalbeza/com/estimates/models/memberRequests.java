/*
 * Typed ParseObject subclass for the Parse class RequestedQuotes; adds no members.
 */
package jalbeza.com.estimates.models;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("RequestedQuotes")
public class memberRequests extends ParseObject {
}
