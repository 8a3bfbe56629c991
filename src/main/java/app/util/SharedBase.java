package app.util;

/**
 * Declares no members of its own; it only combines BaseModel with Scheduler.
 */
public abstract class SharedBase extends BaseModel implements Scheduler {
}
