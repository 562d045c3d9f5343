/*
 * Holds a title and two string lists that default to empty. The nested class repeats this shape
 * with a final item list.
 */
package app.apm;

import java.util.ArrayList;

public final class UploadPlan {

    public String title = "";

    public ArrayList<String> tags = new ArrayList<>();

    public ArrayList<String> items = new ArrayList<>();

    public static final class UploadPlanSnapshot {
        public String title = "";
        public ArrayList<String> tags = new ArrayList<>();
        public final ArrayList<String> items = new ArrayList<>();
    }
}
