package com.DraveLor.withoutRoot.fragment;

import java.io.File;
import java.util.Comparator;

class FileDateComparator implements Comparator {
    final HomeFragment fragment;

    FileDateComparator(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    // Returns the later of the two modification times, cut to an int
    public int compareByDate(File file, File file2) {
        long j;
        if (file.lastModified() > file2.lastModified()) {
            j = file.lastModified();
        } else {
            j = file2.lastModified();
        }
        return (int) j;
    }

    public int compare(Object obj, Object obj2) {
        return compareByDate((File) obj, (File) obj2);
    }
}
