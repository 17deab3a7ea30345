// Stand-in for the maker's library com.ixtavan.commons (not in any registry): file checks.
package com.ixtavan.commons.lang.utils.file;

import java.io.File;

public class FileUtils {
    public static boolean exists(String path) {
        return path != null && new File(path).exists();
    }

    public static boolean delete(String path) {
        return new File(path).delete();
    }
}
