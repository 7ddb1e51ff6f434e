package com.ralmedex.stone.action;

import java.util.concurrent.Callable;

/**
 * A function that computes a value and returns a value.
 *
 * @param <R> the return value type
 */
public interface Func0<R> extends Function, Callable<R> {
	/**
	 * Redeclared without a throws clause, so callers of Func0 need not handle Callable's checked
	 * Exception.
	 */
	@Override R call();
}
