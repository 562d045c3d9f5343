/*
 * Plain mutable holder for one push channel's registration parameters, keyed by a push type code.
 * Each constructor fills only the fields it takes and leaves the others null. PushManager.register
 * passes appKey, appSecret and certificate to the platform and does not read appId.
 */
package com.netease.nimlib.mixpush.model;

import callbacks.DispatcherProvider;

import app.dispatch.StringHelper;

import app.json.codec.ListJoiner;

import app.thumbnail.CommonUtils;

public class PushRegistration {

  public int pushType;
  public String appId;
  public String appKey;

  public String appSecret;

  public String certificate;

  public PushRegistration(int pushType, String appKey, String appSecret, String appId) {
    this.pushType = pushType;
    this.appKey = appKey;
    this.appSecret = appSecret;
    this.appId = appId;
  }
  /**
   * Leaves appKey, appSecret and certificate null, so the platform register call receives null for
   * all three.
   */
  public PushRegistration(int pushType, String appId) {
    this.pushType = pushType;
    this.appId = appId;
  }

  /**
   * The only constructor that sets certificate; the other two leave it null.
   */
  public PushRegistration(int pushType, String appKey, String appSecret, String certificate, String appId) {
    this.pushType = pushType;
    this.appKey = appKey;
    this.appSecret = appSecret;
    this.certificate = certificate;
    this.appId = appId;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(CommonUtils.decode("gistration{certification=Re"));
    DispatcherProvider.appendResolved(builder, appId, "appId=', ");
    ListJoiner.appendWithChar(builder, appKey, '\'', "appKey=', ");
    ListJoiner.appendWithChar(builder, appSecret, '\'', "appSecret=', ");
    return StringHelper.appendAndBuild(builder, certificate, "'}");
  }
}
