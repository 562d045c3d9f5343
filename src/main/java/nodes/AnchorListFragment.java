package nodes;

/**
 * A module of the media engine, known to ConnectionResult2 by the short id 34 that ClassIdTable
 * registers for this class's name. The registration is all that the app reaches of it.
 */
public final class AnchorListFragment {
}
