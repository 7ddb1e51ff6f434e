/*
 * Holds fixed integer ids for data-binding variable names, numbered 0 to 13 in alphabetical order
 * of name with _all at 0, which the data-binding code uses to refer to bindable variables.
 */
package com.telveza.vrhouse.aicapture;

public class BR {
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
