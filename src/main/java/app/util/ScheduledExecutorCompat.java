/*
 * Looks up ScheduledThreadPoolExecutor.setRemoveOnCancelPolicy(boolean) by reflection once, when
 * the class loads. The field holds the Method, or null if the lookup throws anything.
 */
package app.util;

import java.lang.reflect.Method;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class ScheduledExecutorCompat {
   // Null when the method cannot be looked up
   public static final Method removeOnCancelPolicyMethod = getRemoveOnCancelPolicyMethod();

   private static final Method getRemoveOnCancelPolicyMethod() {
      Method method = null;

      try {
         Class executorClass = ScheduledThreadPoolExecutor.class;
         String methodName = "setRemoveOnCancelPolicy";
         Class[] parameterTypes = new Class[]{Boolean.TYPE};
         method = executorClass.getMethod(methodName, parameterTypes);
         return method;
      } catch (Throwable e) {
         return method;
      }
   }
}
