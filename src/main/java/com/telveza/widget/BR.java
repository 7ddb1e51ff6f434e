/*
 * Integer ids for data binding properties, one per name, numbered from 1 in alphabetical order of
 * the names.
 */
package com.telveza.widget;

/**
 * 常用属性
 */
public class BR {
  /**
   * Data binding uses 0 to mean every property of an object at once.
   */
  public static final int _all = 0;
  public final static int adapter = 1;
  public final static int clickPropertyHandle = 2;
  public final static int content = 3;
  public final static int isSelected = 4;
  public final static int item = 5;
  public final static int itemViewModel = 6;
  public final static int name = 7;
  public final static int parentViewModel = 8;
  public final static int selected = 9;
  public final static int selectedProperty = 10;
  public final static int view = 11;
  public final static int viewModel = 12;
  public final static int vm = 13;
}
