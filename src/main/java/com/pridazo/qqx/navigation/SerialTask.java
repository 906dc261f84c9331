/*
 * Runs one queued task and then, in finally, starts the owning SerialExecutor's next task, so an
 * exception from the task does not stop later writes.
 */
package com.pridazo.qqx.navigation;

final class SerialTask implements Runnable {
  private final FileLoggingTree.SerialExecutor serialExecutor;
  private final Runnable runnable;

  public final void run() {
    FileLoggingTree.SerialExecutor executor = this.serialExecutor;
    Runnable task = this.runnable;

    try {
      task.run();
    } finally {
      executor.scheduleNext();
    }

  }

  SerialTask(FileLoggingTree.SerialExecutor serialExecutor, Runnable runnable) {
    this.serialExecutor = serialExecutor;
    this.runnable = runnable;
  }
}
