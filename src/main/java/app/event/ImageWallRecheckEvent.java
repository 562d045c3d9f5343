package app.event;

/**
 * Posted on the app's event bus after the image wall's stay delay: whoever receives it checks
 * whether the image wall is still showing.
 */
public final class ImageWallRecheckEvent {
}
