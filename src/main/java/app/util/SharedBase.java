/*
 * Abstract base combining the platform event loop with Scheduler; it adds no members.
 */
package app.util;

import kotlinx.coroutines.EventLoopImplPlatform;

public abstract class SharedBase extends EventLoopImplPlatform implements Scheduler {
}
