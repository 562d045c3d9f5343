package app.animation3;

/**
 * A named glyph with its width and height.
 */
public final class Glyph {
	public final String name;
	public final float width;
	public final float height;
	/**
	 * Height comes before width in the arguments, the reverse of the field order.
	 */
	public Glyph(String name, float height, float width) {
		this.name = name;
		this.width = width;
		this.height = height;
	}
}
