package app.joint.lpx;

/**
 * Supplies the FlowSource in use.
 */
interface Provider2 {
    FlowSource getSource3();
}
