package app.net6;

public interface ResultCallback {
    public void onResult(ConnectionInfo connection, BindingTagValidator validator);
}
