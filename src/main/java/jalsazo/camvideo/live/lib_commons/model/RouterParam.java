/*
 * Key type for RouterInfo parameters, each exposing its string value.
 */
package jalsazo.camvideo.live.lib_commons.model;

public interface RouterParam {
    String getValue();
}
