/*
 * Creates threads that all carry one fixed name and run at the highest priority.
 */
package app.util;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
   public final String threadName;

   @Override
   public final Thread newThread(Runnable runnable) {
      Thread thread = new Thread(runnable, this.threadName);
      // 10 is Thread.MAX_PRIORITY.
      thread.setPriority(10);
      return thread;
   }

   public NamedThreadFactory(String threadName) {
      this.threadName = threadName;
   }
}
