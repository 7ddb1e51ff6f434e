package com.ralmedex.stone.action;

/**
 * A single-argument action.
 *
 * @param <T> the first argument type
 */
public interface Action1<T> extends Action {
	/**
	 * Runs the action with the single argument t1.
	 */
	void call(T t1);
}
