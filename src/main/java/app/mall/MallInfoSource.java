/*
 * Public marker interface that inherits its only member from MallInfoHolder.
 */
package app.mall;

public interface MallInfoSource extends MallInfoHolder {
}
