/*
 * Singleton comparator for sorting files by modification time.
 */
package sorting;

import java.io.File;
import java.util.Comparator;

/**
 * Orders files newest first by their last-modified time.
 */
public final class FileDateComparator implements Comparator<File> {
    public static final FileDateComparator INSTANCE = new FileDateComparator();

    @Override
    public int compare(File a, File b) {
        // Putting b before a gives descending order: times 100 and 200 return a positive value,
        // which places b first.
        return Long.compare(b.lastModified(), a.lastModified());
    }
}
