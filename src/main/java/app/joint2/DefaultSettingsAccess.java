/*
 * Marker interface that adds no members to the inherited host methods.
 */
package app.joint2;

public interface DefaultSettingsAccess extends RalraTiaHost {

}
