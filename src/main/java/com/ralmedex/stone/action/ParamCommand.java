/*
 * Passes one argument to a wrapped action, guarded by an optional no-argument predicate.
 * execute(t) does nothing when the action is null or the predicate returns false.
 */
package com.ralmedex.stone.action;

public class ParamCommand<T> {
  private Action1<T> execute1;
  private Func0<Boolean> canExecute0;

  public ParamCommand(Action1<T> action1) {
    execute1 = action1;
  }

  public ParamCommand(Action1<T> action1, Func0<Boolean> canAction) {
    execute1 = action1;
    canExecute0 = canAction;
  }

  private boolean canExecute0() {
    if (canExecute0 == null)
      return true;

    return canExecute0.call();
  }

  public void execute(T t) {
    if (execute1 != null && canExecute0()) {
      execute1.call(t);
    }
  }
}
