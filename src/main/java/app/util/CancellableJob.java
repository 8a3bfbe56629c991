/*
 * Adds a getter for the CancellationException to the coroutines Job contract.
 */
package app.util;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;

public interface CancellableJob extends Job {

    CancellationException getCancellationException();
}
