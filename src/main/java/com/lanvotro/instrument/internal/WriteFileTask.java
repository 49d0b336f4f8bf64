/*
 * Runnable that holds a file name, content and Context, and when run writes the content
 * synchronously through StringUtils.writeFileSync.
 */
package com.lanvotro.instrument.internal;

import android.content.Context;

final class WriteFileTask implements Runnable {

  private String fileName;

  private String content;

  private Context context;

  WriteFileTask(String fileName, String content, Context context) {
    this.fileName = fileName;
    this.content = content;
    this.context = context;
  }

  @Override
  public final void run() {
    StringUtils.writeFileSync(fileName, content, context);
  }
}
