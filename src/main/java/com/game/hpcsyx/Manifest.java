/*
 * Declares the custom permission name string used by the application.
 */
package com.game.hpcsyx;

public final class Manifest {
  public static final class permission {
    public static final String TT_PANGOLIN="com.cityhero.hpcsyx.vivo.openadsdk.permission.TT_PANGOLIN";
  }
}
