/*
 * Gives each data-binding variable and observable property name a fixed int id, so bindings and
 * observables refer to them by number rather than by string.
 */
package com.telveza.vrhouse.measurement;

public class BR {
  /**
   * Id 0 is reserved to mean that every property changed at once.
   */
  public static final int _all = 0;

  public static final int adapter = 1;

  public static final int clickPropertyHandle = 2;

  public static final int content = 3;

  public static final int isSelected = 4;

  public static final int item = 5;

  public static final int itemViewModel = 6;

  public static final int name = 7;

  public static final int parentViewModel = 8;

  public static final int selected = 9;

  public static final int selectedProperty = 10;

  public static final int view = 11;

  public static final int viewModel = 12;

  public static final int vm = 13;
}
