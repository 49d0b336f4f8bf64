/*
 * Runs on the main thread with a listener and its matched message, chooses the value to send, and
 * passes it with the rule and payload to the pipeline.
 */
package com.lanvotro.instrument.internal;

import static com.lanvotro.instrument.internal.StringUtils.isBlank;
import static com.lanvotro.instrument.internal.EventFlags.isSpecialFlag;

final class ApiRuleTask implements Runnable {

  private ApiRuleEventListener listener;
  private String value;

  @Override
  public final void run() {
    String eventValue = value;
    // The pipeline resolves a replacement value only when the listener has a non-blank value and
    // the rule's flags are special; otherwise the raw message is sent.
    if(!isBlank(listener.value)) {
      if (isSpecialFlag(listener.rule.flags)) {
        eventValue = listener.pipeline.resolveValue(listener.rule, value, listener.value);
      }
    }
    listener.pipeline.sendRuleEvent(listener.rule, eventValue, listener.payload);
  }

  ApiRuleTask(ApiRuleEventListener listener, String value) {
    this.listener = listener;
    this.value = value;
  }
}
