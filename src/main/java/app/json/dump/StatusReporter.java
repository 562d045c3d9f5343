package app.json.dump;

import app.task2.VideoFormat;

/**
 * The host a pipeline node reports its failure status to (the node's registered callback), once
 * the node can no longer go on.
 */
public interface StatusReporter {
    void reportStatus(VideoFormat status);
}
