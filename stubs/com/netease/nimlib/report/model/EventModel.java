// Stand-in for com.netease.nimlib.report.model.EventModel of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
// The reported event models (the login event among them) are EventModels; toMap is the base model's.
package com.netease.nimlib.report.model;

public class EventModel extends com.netease.nimlib.apm.model.BaseEventModel {
}
