/*
 * Holds the custom permission name as a constant for code to reference.
 */
package com.dalvafen.eseecloud30;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.generalcomp.premium.permission.C2D_MESSAGE";
  }
}
