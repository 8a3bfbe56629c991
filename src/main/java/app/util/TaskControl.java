/*
 * Declares pause, resume and clear controls for a task, plus state queries.
 */
package app.util;

public interface TaskControl {
    boolean isIdle();

    void pause();

    void resume();

    void clear();

    boolean isPending();

    boolean isRunning();

    boolean isFinished();

    boolean isEquivalent(TaskControl other);
}
