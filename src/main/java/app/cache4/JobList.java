/*
 * Builds an id and a priority-ordered list of JobItem from a JSON object. The constructor reads
 * "i" as the id, walks the job array, fills each JobItem's key, priority, source and destination
 * ChannelStatus and type, and then sorts the list with JobPriorityComparator. Any missing field or
 * malformed entry throws JSONException out of the constructor, so no partial list is returned.
 */
package app.cache4;

import app.host.ChannelStatus;
import app.util.StringDecoder;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JobList {

    public final int id;
    public final ArrayList<JobItem> jobs = new ArrayList<>();

    public JobList(JSONObject json) throws JSONException {
        this.id = json.getInt("i");
        String first = "job".substring(0, 1);
        // The array key is "job" with its first letter moved to the end, giving "obj".
        String key = "job".substring(1, 3).concat(first);
        JSONArray array = json.getJSONArray(key);
        // An empty array gives size 0, leaving jobs empty.
        int size = array != null ? array.length() : 0;

        for (int i = 0; i < size; i++) {
            JSONObject jobJson;
            // Null elements are skipped; an element that is not a JSON object makes getJSONObject
            // throw.
            if (array != null && (jobJson = array.getJSONObject(i)) != null) {
                JobItem job = new JobItem();
                job.key = StringDecoder.decode("");
                // Each field name goes through StringDecoder.decode before lookup, and getString
                // or getInt throws when the field is absent.
                job.key = jobJson.getString(StringDecoder.decode("cIdsr"));
                job.priority = jobJson.getInt(StringDecoder.decode("z"));

                JSONArray srcArr = jobJson.getJSONArray(StringDecoder.decode("amefr"));
                // The array must hold at least four integers; getInt throws for a missing index.
                job.srcRect = new ChannelStatus(
                        srcArr.getInt(0),
                        srcArr.getInt(1),
                        srcArr.getInt(2),
                        srcArr.getInt(3)
                );

                JSONArray dstArr = jobJson.getJSONArray(StringDecoder.decode("ramemF"));
                job.dstRect = new ChannelStatus(
                        dstArr.getInt(0),
                        dstArr.getInt(1),
                        dstArr.getInt(2),
                        dstArr.getInt(3)
                );

                job.type = jobJson.getInt(StringDecoder.decode("mt"));
                jobs.add(job);
            }
        }

        ArrayList<JobItem> list = this.jobs;
        // Lists of zero or one job need no sorting. sortWith is stable, so priorities 3, 1, 3
        // become 1, 3, 3 with the two 3s kept in their JSON order.
        if (list.size() > 1) {
            CollectionsKt.sortWith(list, new JobPriorityComparator<>());
        }
    }
}
