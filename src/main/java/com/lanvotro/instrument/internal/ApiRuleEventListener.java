/*
 * Receives string messages and filters them against an API rule. Messages that are blank or
 * contain "null" or "undefined" anywhere are dropped, so "nullable" is dropped too. If the rule
 * matches the message and the stored request info, an ApiRuleTask is posted to the main thread to
 * send the rule event.
 */
package com.lanvotro.instrument.internal;

import static com.lanvotro.instrument.internal.StringUtils.isBlank;

import org.json.JSONObject;

final class ApiRuleEventListener implements EventListener2 {

  final EventPipeline.ApiRule rule;
  private Request.RequestInfo requestInfo;
  final String value;
  final JSONObject payload;
  final EventPipeline pipeline;

  ApiRuleEventListener(EventPipeline pipeline, EventPipeline.ApiRule rule, final Request.RequestInfo requestInfo,
                        final String value, final JSONObject payload) {
    this.pipeline = pipeline;
    this.rule = rule;
    this.requestInfo = requestInfo;
    this.value = value;
    this.payload = payload;
  }

  @Override
  public void onEvent(Object msg) {
    // The cast assumes every message is a String; any other type throws ClassCastException.
    String msgString = ((String)msg);
    boolean validResponse = !isBlank(msgString) && !msgString.contains("null") && !msgString.contains("undefined");
    if(validResponse && rule.matches(new EventPipeline.RuleEvent(msgString), requestInfo)) {
      MainThreadExecutor.post(new ApiRuleTask(this, msgString));
    }
  }
}
