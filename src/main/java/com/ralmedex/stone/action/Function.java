package com.ralmedex.stone.action;

/**
 * A base marker interface for functions.
 */
public interface Function {
}
