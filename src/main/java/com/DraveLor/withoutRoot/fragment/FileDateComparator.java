/*
 * Orders files by last modification time for HomeFragment's folder scan.
 */
package com.DraveLor.withoutRoot.fragment;

import java.io.File;
import java.util.Comparator;

class FileDateComparator implements Comparator {
    final HomeFragment fragment;

    FileDateComparator(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    // newest first
    public int compareByDate(File file, File file2) {
        // Swapping the arguments makes the order descending. For example, if a was modified at 100
        // and b at 200, compare(a, b) is Long.compare(200, 100), which is positive, so b sorts
        // first.
        return Long.compare(file2.lastModified(), file.lastModified());
    }

    public int compare(Object obj, Object obj2) {
        return compareByDate((File) obj, (File) obj2);
    }
}
