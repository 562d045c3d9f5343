package app.secure;

public interface ActionCallback {
    void onAction();
}
