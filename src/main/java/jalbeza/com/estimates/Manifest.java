/*
 * Holds the custom C2D_MESSAGE permission name, scoped under the application's package.
 */
package jalbeza.com.estimates;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE="jalbeza.com.estimates.permission.C2D_MESSAGE";
  }
}
