package app.svg.path;

/**
 * One frame of an SVGA sprite, as SvgaSpriteCache's sprite entries hold it. Nothing reads its
 * parts yet, so it carries none.
 */
public final class SvgaSpriteFrame {
}
