package textarray;

/**
 * Takes a list of texts handed over as one array (app.dispatch.TaskDispatcher kind 1 passes it a
 * copy of the array).
 */
public interface TextArrayReceiver {
    void receive(String... texts);
}
