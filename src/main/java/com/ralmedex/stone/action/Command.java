/*
 * Wraps a no-argument action behind an optional enabling predicate. execute runs the action only
 * when an action was given and the predicate is absent or returns true.
 */
package com.ralmedex.stone.action;

/**
 * 命令，可被禁用
 */
public class Command {
  private Action0 execute0;
  private Func0<Boolean> canExecute0;

  public Command(Action0 action) {
    execute0 = action;
  }

  public Command(Action0 action, Func0<Boolean> canAction) {
    execute0 = action;
    canExecute0 = canAction;
  }

  public void execute() {
    if (execute0 != null && canExecute0()) {
      execute0.call();      
    }
  }

  private boolean canExecute0() {
    if (canExecute0 == null)
      return true;

    return canExecute0.call();
  }
}
