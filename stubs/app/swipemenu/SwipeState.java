// Stand-in for the state enum of the EasySwipeMenuLayout library (a swipe-to-reveal menu layout that
// no registry serves), reached under the repackaged name app.swipemenu.SwipeState; written from
// ContactListAdapter's use (an open menu is reset unless its state is CLOSE).
package app.swipemenu;

public enum SwipeState {
    LEFTOPEN,
    RIGHTOPEN,
    CLOSE
}
