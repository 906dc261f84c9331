/*
 * Timber tree that sends ERROR and ASSERT entries to logcat and queues ASSERT entries, and any
 * entry that carries a throwable, for writing to a log file. File writes go through a
 * SerialExecutor, which passes one LogFileWriter at a time to a thread pool; each finished
 * SerialTask calls scheduleNext to start the next one. This keeps entries in the file in the order
 * they were logged.
 */
package com.pridazo.qqx.navigation;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;

import com.pridazo.qqx.core.AppConfig;

import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.Locale;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * <pre>
 * 增加记录到日志文件的功能
 * </pre>
 */

public final class FileLoggingTree extends Timber.Tree {

  /**
   * 日期格式器（用于格式化日志记录的生成日期）
   */
  final static SimpleDateFormat dateFormat =
    new SimpleDateFormat("yyyy-MM-dd HH:mm:ss aaa", Locale.getDefault());

  /**
   * 可用的处理器实例个数
   */
  private static final int cpuCount = Runtime.getRuntime().availableProcessors();

  /**
   * 最大线程数
   */
  private static final int maxPoolSize = cpuCount * 2 + 1;

  /**
   * 核心线程数
   */
  private static final int corePoolSize = Math.max(2, Math.min(cpuCount - 1, 4));

  /**
   * 工作任务队列
   */
  private static final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>(128);

  /**
   * 串行线程池执行器
   */
  private Executor executor;

  /**
   * 委托输出日志的调试日志树
   */
  private Timber.DebugTree delegate;

  /**
   * Package-visible because LogFileWriter reads tree.context for the permission check and
   * tree.appConfig for the log and backup file paths.
   */
  final Context context;
  final AppConfig appConfig;

  /**
   * 实例化一个文件日志记录树
   *
   * @param context 上下文
   * @param appConfig 系统参数
   */
  public FileLoggingTree(@NonNull Context context, @NonNull AppConfig appConfig) {
    this.context = context;
    this.appConfig = appConfig;

    delegate = new Timber.DebugTree();

    // Pool size example: with 8 processors, core = max(2, min(7, 4)) = 4 and max = 17; with 2
    // processors, core = max(2, min(1, 4)) = 2 and max = 5. The 128-slot workQueue is static and
    // shared by all instances, but each SerialExecutor passes it at most one task at a time.
    ThreadPoolExecutor threadPoolExecutor =
      new ThreadPoolExecutor(corePoolSize, maxPoolSize, 30, TimeUnit.SECONDS, workQueue, runnable -> {
        // Each new thread copies the name of the thread that submits the task, which is the
        // logging thread or a pool thread that is finishing the previous write.
        Thread thread = new Thread(runnable, Thread.currentThread().getName());
        return thread;
      });
    // 30 秒超时回收线程
    threadPoolExecutor.allowCoreThreadTimeOut(true);
    // Writes run in the order they were queued and never overlap within this tree; this matters
    // because LogFileWriter appends to and may rename the same file.
    this.executor = new SerialExecutor(threadPoolExecutor);
  }

  @Override
  protected final void log(int priority, String tag, String message, Throwable t) {

    // Only ERROR and ASSERT pass; VERBOSE through WARN are dropped before reaching logcat
    // or the file.
    if (priority <= Log.WARN) return;

    // Write to logcat; Timber has already appended the throwable's stack trace to message.
    Log.println(priority, tag, message);

    // 记录 assert 级别或含有异常堆栈信息的日志到日志文件
    if (priority == Log.ASSERT || t != null) {
      // Queued entries wait in the SerialExecutor's unbounded ArrayDeque, so a burst of errors
      // grows memory rather than blocking the logging thread.
      executor.execute(new LogFileWriter(this, tag, message, t));
    }
  }

  /**
   * 串行排队任务处理
   */
  final static class SerialExecutor implements Executor {

    /**
     * 线程池任务队列
     */
    final ArrayDeque<Runnable> tasks = new ArrayDeque<>();

    /**
     * 正执行的任务
     */
    Runnable active;

    /**
     * Pool that actually runs each SerialTask; it only ever holds this executor's active task.
     */
    Executor executor;

    SerialExecutor(Executor executor) {
      this.executor = executor;
    }

    /**
     * A task is added to the queue and started at once only when nothing is active; otherwise the
     * running SerialTask's finally block starts it later through scheduleNext.
     */
    @Override
    public synchronized void execute(@NonNull final Runnable r) {
      tasks.offer(new SerialTask(this, r));
      if (active == null) {
        scheduleNext();
      }
    }

    /**
     * Sets active to the next task, or to null when the queue is empty; null lets the next execute
     * call start the chain again. It is synchronized with execute, so a new task cannot be missed
     * between the poll and the null check.
     */
    synchronized void scheduleNext() {
      if ((active = tasks.poll()) != null) {
        executor.execute(active);
      }
    }
  }
}
