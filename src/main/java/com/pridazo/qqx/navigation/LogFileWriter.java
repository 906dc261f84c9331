/*
 * Appends one log entry, with its stack trace if there is one, to the log file named by AppConfig.
 * While writing, it holds an exclusive FileChannel lock on a separate "local.lock" file in the
 * same directory, so writers in other processes take turns. After each write, a file over 1 MB is
 * moved to the backup path, replacing any earlier backup.
 */
package com.pridazo.qqx.navigation;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;
import java.util.Date;

final class LogFileWriter implements Runnable {
  private final FileLoggingTree tree;
  private final String tag;
  private final String message;
  private final Throwable throwable;

  @Override
  public final void run() {

    // API 18 以下需具有外部存储写入权限才写入日志文件
    if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2
            || ActivityCompat.checkSelfPermission(tree.context,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)
            == PackageManager.PERMISSION_GRANTED)) {
      // getLogFile must return a path with a parent directory; a bare file name makes
      // getParentFile return null, and the next line would then throw.
      File logFile = tree.appConfig.getLogFile();
      File logDir = logFile.getParentFile();
      // If the directory is missing and cannot be created, the entry is dropped without any
      // message.
      if (logDir.exists() || logDir.mkdirs()) {
        BufferedWriter writer = null;

        FileLock lock = null;
        RandomAccessFile lockFile = null;

        try {
          // Locking a separate file rather than the log itself lets the log be renamed during
          // rotation while the lock is still held.
          lockFile = new RandomAccessFile(new File(logDir, "local.lock"), "rw");
          // lock() blocks until no other process holds the lock, so a stalled writer elsewhere
          // delays this pool thread and every entry queued behind it.
          lock = lockFile.getChannel().lock();
          // Opened in append mode, so earlier entries stay; after a rotation this creates a fresh,
          // empty log file.
          writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(logFile, true)));

          // Line layout is formatted date, space, tag, space, message; a null tag prints as
          // "null".
          String text = FileLoggingTree.dateFormat.format(new Date()) + " " + tag + " " + message;
          if (throwable != null) {
            text += "\n";
            text += Log.getStackTraceString(throwable);
          }

          // The writer is closed here so the file length below includes this entry; the second
          // close in finally does nothing on a BufferedWriter that is already closed.
          writer.write(text + "\n");
          writer.flush();
          writer.close();

          // 在文件大于 1 M 时备份日志
          if (logFile.length() > 1024 * 1024) {
            // Rotation example: at 1048577 bytes, the existing backup is deleted and the log is
            // renamed to it, so only one earlier generation is kept.
            File backupFile = tree.appConfig.getBackupLogFile();

            if (backupFile.exists() && backupFile.isFile()) {
              backupFile.delete();
            }
            // The result of renameTo is ignored; if the rename fails, the log keeps growing and
            // rotation is tried again after the next write.
            logFile.renameTo(backupFile);
          }
        } catch (FileNotFoundException e) {
          // Also reached when the log file itself cannot be opened for appending, not only the
          // lock file; in both cases the entry is lost.
          Log.e("ReleaseTree", "lock file not found");
        } catch (IOException e) {
          Log.e("ReleaseTree", "get lock with io error");
        } finally {
          if (writer != null) {
            //to close BufferedWriter writer
            try {
              writer.close();
            } catch (IOException e) {
              Log.e("ReleaseTree", "local log close io exception");
            }
          }

          // The lock is released before its file is closed, and only if it is still valid.
          if (lock != null && lock.isValid()) {
            //to release FileLock lock
            try {
              lock.release();
            } catch (IOException e) {
              Log.e("ReleaseTree", "release lock io exception");
            }
          }

          if (lockFile != null) {
            //to close RandomAccessFile lockFile
            try {
              lockFile.close();
            } catch (IOException e) {
              Log.e("ReleaseTree", "close lock file io exception");
            }
          }
        }
      }
    }
  }

  /**
   * Stores the entry's data at log time, so run needs nothing else from the logging thread.
   */
  LogFileWriter(FileLoggingTree tree, String tag, String message, Throwable throwable) {
    this.tree = tree;
    this.tag = tag;
    this.message = message;
    this.throwable = throwable;
  }
}
