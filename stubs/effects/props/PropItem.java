// Stand-in for the FaceUnity beauty SDK's prop (an effect bundle drawn on the camera picture),
// which no registry serves; the app reaches it under the repackaged name effects.props.PropItem.
// Written from the app's calls only: the video effect node hands props to the render kit, which
// keeps them; nothing draws them here.
package effects.props;

public class PropItem {
}
