/*
 * Typed ParseObject subclass for the Parse class ShopRegister; adds no members.
 */
package jalbeza.com.estimates.models;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("ShopRegister")
public class ShopRegister extends ParseObject {
}
