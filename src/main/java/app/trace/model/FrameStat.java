/*
 * Holds one traced frame: the constructor takes tag, duration and level in that order, count
 * starts at 1, and toString writes level, tag, count, then duration.
 */
package app.trace.model;

import unnamed.TextBuilderKt;

public final class FrameStat {
	public final int level;
	public final int tag;
	public int totalDuration;
	public int count = 1;

	public FrameStat(int i, int i2, int i3) {
		this.tag = i;
		this.totalDuration = i2;
		this.level = i3;
	}

	public final String toString() {
		StringBuilder q = new StringBuilder();
		TextBuilderKt.appendWithSeparator(q, this.level, ",");
		TextBuilderKt.appendWithSeparator(q, this.tag, ",");
		TextBuilderKt.appendWithSeparator(q, this.count, ",");
		q.append(this.totalDuration);
		return q.toString();
	}
}
