/*
 * Typed ParseObject subclass for the Parse class QuotesSearched; adds no members.
 */
package jalbeza.com.estimates.models;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("QuotesSearched")
public class vehicleQuoteSearch extends ParseObject {
}
