/*
 * Declares one method that returns another CallerFrame, linking frames together.
 */
package app.util;

public interface CallerFrame
{
    CallerFrame getCallerFrame();
}
