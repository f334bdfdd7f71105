package com.google.android.gms.plus;

/**
 * Wrapper class for application resources specific to the library.
 */
public final class R {
  private R() {}

  /**
   * Drawables in the library.
   */
  public static final class drawable {
    private drawable() {}

    public static final int ic_plusone_medium_off_client = 2131165605;
    public static final int ic_plusone_small_off_client = 2131165606;
    public static final int ic_plusone_standard_off_client = 2131165607;
    public static final int ic_plusone_tall_off_client = 2131165608;
  }
}
