package com.ralmedex.stone.action;

/**
 * A zero-argument action.
 */
public interface Action0 extends Action {
	/**
	 * Runs the action. It takes nothing and returns nothing.
	 */
	void call();
}
