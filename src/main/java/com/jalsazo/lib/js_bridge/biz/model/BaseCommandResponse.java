/*
 * Empty common supertype for command response models; it declares no members.
 */
package com.jalsazo.lib.js_bridge.biz.model;

public class BaseCommandResponse {
}
