// Stand-in for the maker's library com.ixtavan.commons (not in any registry): reads a Java-serialized object from a file.
package com.ixtavan.commons.lang.utils.file;

import java.io.FileInputStream;
import java.io.ObjectInputStream;

public class SerializationUtils {
    public static Object deserilized(String path) {
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(path))) {
            return in.readObject();
        } catch (Exception e) {
            throw new IllegalStateException("cannot read " + path, e);
        }
    }
}
