package com.ralmedex.stone.action;

/**
 * A function that returns nothing.
 */
public interface Action extends Function {
}
