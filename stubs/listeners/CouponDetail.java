// Stand-in for the floating-window library's float-view callbacks, reached under the name
// listeners.CouponDetail; the library is served by no registry. Written from the app's one
// implementation (the PiP live float): bindView when the float's view is created, onAttach when it
// is shown, onHide when it is hidden, onRemove when it is taken away and onReset when its position
// is reset.
package listeners;

public interface CouponDetail {
    void bindView();

    void onAttach();

    void onHide();

    void onRemove();

    void onReset();
}
