/*
 * DataSetObservable subclass that adds nothing and keeps the parent's observer registration and
 * notify methods.
 */
package app.util;

import android.database.DataSetObservable;

public final class  ObservableDataSet extends DataSetObservable {
}
