/*
 * Wraps a value-returning function, with or without one argument, guarded by an optional
 * predicate. Each constructor sets only one of the two functions, so the execute overload for the
 * other kind always returns null.
 */
package com.ralmedex.stone.action;

/**
 * 请求命令，可被禁用
 */
public class ResponseCommand<T, R> {
  private Func0<R> execute0;
  private Func0<Boolean> canExecute0;
  private Func1<T, R> execute1;

  public ResponseCommand(Func0<R> action) {
    execute0 = action;
  }

  public ResponseCommand(Func1<T, R> action1) {
    execute1 = action1;
  }

  public ResponseCommand(Func0<R> action, Func0<Boolean> canAction) {
    execute0 = action;
    canExecute0 = canAction;
  }

  public ResponseCommand(Func1<T, R> action1, Func0<Boolean> canAction) {
    execute1 = action1;
    canExecute0 = canAction;
  }

  public R execute() {
    if (execute0 != null && canExecute0()) {
      return execute0.call();
    }
    // A null result here also means the command was disabled, which callers cannot tell apart from
    // a function that returned null.
    return null;
  }

  private boolean canExecute0() {
    if (canExecute0 == null)
      return true;

    return canExecute0.call();
  }

  public R execute(T t) {
    if (execute1 != null && canExecute0()) {
      return execute1.call(t);
    }
    return null;
  }
}
