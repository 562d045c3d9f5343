/*
 * Plain holders: a path with file names, and a named entry with children.
 */
package app.files2;

import java.util.ArrayList;

public final class PathList {

    public String path;
    public ArrayList<String> files;

    public static final class Entry2 {
        public String name = "";
        public ArrayList<String> children = new ArrayList<>();
    }
}
