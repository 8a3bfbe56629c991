/*
 * Orders File objects by name, ignoring case by lowercasing both names with the default locale
 * before comparing.
 */
package app.util;

import java.io.File;
import java.util.Comparator;

public final class FileNameComparator implements Comparator {

    @Override
    public final int compare(Object first, Object second) {
        File firstFile = (File) first;
        File secondFile = (File) second;
        return firstFile.getName().toLowerCase().compareTo(secondFile.getName().toLowerCase());
    }
}
