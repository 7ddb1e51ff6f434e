package com.ralmedex.stone.action;

/**
 * A function with argument which computes a value and returns an other value.
 *
 * @param <T> the first argument's type of the function
 * @param <R> the result value type
 */
public interface Func1<T, R> extends Function {
	/**
	 * Computes a result from the single argument t.
	 */
	R call(T t);
}
