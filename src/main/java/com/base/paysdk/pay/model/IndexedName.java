/*
 * Immutable pair of an int index and a name.
 */
package com.base.paysdk.pay.model;

public final class IndexedName {

	public final int index;

	public final String name;

	public IndexedName(int index, String name) {
		this.name = name;
		this.index = index;
	}
}
