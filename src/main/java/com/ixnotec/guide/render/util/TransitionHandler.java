/*
 * Moves the guide between nodes. On each named guide event it looks up a transition in the
 * transition store. If that transition starts at the node now shown and a view listener is
 * attached, it validates the node's visible controls, evaluates the transition's guards and tells
 * the listener which node to show or which error to display. A target that is an engage-chat event
 * starts a chat engagement instead, optionally after an asynchronous agent-availability check
 * whose result either selects a fallback node or ends the guide. Reset and cancel events clear the
 * current node's stored values; cancel then runs the normal transition path without validation.
 */
package com.ixnotec.guide.render.util;

import android.util.Log;

import com.ixnotec.Listener.OnErrorListener;
import com.ixnotec.Listener.OnSuccessListener;
import com.ixnotec.chat.AgentStatusAPI;
import com.ixnotec.chat.Responses.AgentStatusResponse;
import com.ixnotec.chat.Responses.Response;
import com.ixnotec.guide.GuideEventsService;
import com.ixnotec.guide.GuideManager;
import com.ixnotec.guide.RenderingEngine;
import com.ixnotec.guide.event.EngageChatEvent;
import com.ixnotec.guide.event.GlobalBus;
import com.ixnotec.guide.event.GuideCancelEvent;
import com.ixnotec.guide.event.GuideEndEvent;
import com.ixnotec.guide.event.GuideEvent;
import com.ixnotec.guide.event.GuideResetEvent;
import com.ixnotec.guide.jexpp.ValueMapper;
import com.ixnotec.guide.store.NodeStore;
import com.ixnotec.guide.store.StoreFactory;
import com.ixnotec.guide.store.TransitionStore;
import com.ixnotec.guide.store.nodestore.Control;
import com.ixnotec.guide.store.nodestore.Node;
import com.ixnotec.guide.store.nodestore.controls.PropsBase;
import com.ixnotec.guide.store.nodestore.controls.utils.ValidationResult;
import com.ixnotec.guide.store.transitionstore.Guard;
import com.ixnotec.guide.store.transitionstore.To;
import com.ixnotec.guide.store.transitionstore.Transition;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class TransitionHandler {

    private TransitionStore transitionStore;
    private OnViewChangeListener onViewChangeListener;
    /**
     * Comma-joined control answers written by validateForm, passed to the listener and to the end
     * report, and reset to null after a transition is handled.
     */
    private String validatedAns;

    public TransitionHandler() {
        // Every new instance subscribes to the bus and takes the transition store once; the store
        // is not fetched again later.
        GlobalBus.getBus().register(this);
        transitionStore = (TransitionStore) StoreFactory.getStoreFromFactory(StoreFactory.Type.TS);
    }
    @Subscribe
    public void onEvent(GuideEvent event) {

        // The event name is the key into the transition store; events with no transition are
        // ignored.
        Transition transition = (Transition) transitionStore.getFromStore(event.getName());
        if (transition != null) {
            final String currentNode = GuideManager.getInstance().currentVisibileNode();

            // A transition fires only from its own source node, and only while a view listener is
            // attached (clear removes it).
            if (transition.getFrom().equals(currentNode)
                    && null != onViewChangeListener) {
                // On failure validateForm has already sent the error text to the listener, so the
                // node stays as it is.
                if (!validateForm(event, currentNode)) {
                    return; //TODO: check if we need to dirty-validate to get partial JexppContext??
                }
                // The result is an EngageChatEvent, a node name, or null when there is no target
                // or a guard error has been shown.
                final Object newNode = transitionView(transition);
                if (newNode instanceof EngageChatEvent) {
                    startEngagement((EngageChatEvent) newNode, validatedAns, currentNode);
                } else if(null != newNode) {
                    final String newNodeStr = String.valueOf(newNode);
                    if(newNodeStr.equals(GuideManager.getInstance().currentVisibileNode())) //check if same node
                        return;
                    // Example: transition from "q1" whose first guard is true with onTrue "q2",
                    // with controls answering "yes" and "blue", calls onViewChange("q2",
                    // "yes,blue,").
                    onViewChangeListener.onViewChange(newNodeStr, validatedAns);
                }

                validatedAns = null;
            }
        }
    }
    @Subscribe
    public void onEvent(GuideResetEvent event) {
        // Clears the current node's stored values, then redraws that same node with no answer.
        if (null != onViewChangeListener) {
            final String currentNode = GuideManager.getInstance().currentVisibileNode();
            NodeStore nodeStore = (NodeStore)StoreFactory.getStoreFromFactory(StoreFactory.Type.NS);
            nodeStore.clearNode(currentNode);
            onViewChangeListener.onViewChange(currentNode, null);
        }
    }
    @Subscribe
    public void onEvent(GuideCancelEvent event) {
        // Node state is cleared even when no listener is attached.
        final String currentNode = GuideManager.getInstance().currentVisibileNode();
        NodeStore nodeStore = (NodeStore)StoreFactory.getStoreFromFactory(StoreFactory.Type.NS);
        nodeStore.clearNode(currentNode);
        // The cast selects the GuideEvent overload rather than calling this method again;
        // validateForm passes cancel events without checking the controls that were just cleared.
        onEvent((GuideEvent) event);
    }
    @Subscribe
    public void onEvent(GuideEndEvent event){
        // An end event after clear() is still reported; only the view, gone with the listener, is not told.
        fireEndedEvent(validatedAns, false, true);
        // The listener is told about the end only while one is attached.
        if (null != onViewChangeListener)
            onViewChangeListener.onEnd();
    }


    public void setOnViewChangeListener(OnViewChangeListener onViewChangeListener) {
        this.onViewChangeListener = onViewChangeListener;
    }

    /**
     * Guards are tried in order. A true guard decides: its event takes precedence over its node
     * name. A false guard that has onFalse also decides, showing its error text and returning
     * null, or returning its onFalse node. A false guard without onFalse falls through to the next
     * one. Example: guards [A false with no onFalse, B true to "q3"] gives "q3".
     */
    private Object transitionView(Transition transition) {

        To to = transition.getTo();
        if (to != null) {
            if (to.getGuard() == null)
                return to.getTo(); // guard can be null if there is only "to"
            for (Guard guard : to.getGuard()) {
                if (checkCondition(guard.getCondition())) {
                    Guard.OnTrue onTrue = guard.getOnTrue();
                    if(onTrue.getEvent() != null)
                        return onTrue.getEvent();
                    return onTrue.getOnTrue();
                } else if (guard.getOnFalse() != null) {
                    Guard.OnFalse onFalse = guard.getOnFalse();
                    // Error text is shown only when a listener exists; with no listener the
                    // onFalse node is returned instead.
                    if(onFalse.getErrorText() != null && onViewChangeListener != null ) {
                        onViewChangeListener.onViewChangeError(onFalse.getErrorText());
                        return null;
                    }
                    return onFalse.getOnFalse();
                }
            }
        }

        return null;
    }

    /**
     * Guard conditions are expressions evaluated by GuideManager.
     */
    private boolean checkCondition(String expression) {
        return GuideManager.getInstance().checkCondition(expression);
    }

    /**
     * Calls Agent API
     *
     * @param finalEvent
     * @param currentNode
     */
    private void startEngagement(final EngageChatEvent finalEvent, final String ans, final String currentNode) {
        // Each datapass value is replaced through its map entry by the value ValueMapper resolves
        // for it.
        if(finalEvent.getDatapass() != null) {
            for (Map.Entry<String, String> entry : finalEvent.getDatapass().entrySet()) {
                entry.setValue(ValueMapper.getValue(entry.getValue()));
            }
        }

        HashMap<String,String> eventData = finalEvent.getEventData();
        if(eventData != null && eventData.get("agentAttributes") != null)
        {
            String strCustomAttributes = eventData.get("agentAttributes");
            HashMap<String,String> agentAttributes =  new HashMap<>();
            // Format is "key,value" pairs separated by semicolons: "lang,en;tier,gold" gives
            // {lang=en, tier=gold}. A piece that does not split into exactly two parts, such as
            // "bad" or "a,b,c", is dropped.
            String[] arrCustomAttributes = strCustomAttributes.split(";");
            for(int i = 0 ; i<arrCustomAttributes.length;i++) {
                String[] attributeArr  = arrCustomAttributes[i].split(",");
                if (attributeArr.length == 2) {
                    agentAttributes.put(attributeArr[0], attributeArr[1]);
                }
            }
            // Attributes are set only when at least one pair parsed, so an empty map never
            // replaces existing ones.
            if(agentAttributes.size() > 0)
                finalEvent.setAgentAttributes(agentAttributes);
        }

        // The availability check runs only when both agID and buID are present and non-empty;
        // otherwise the chat starts at once, as in the else branch below.
        if(finalEvent.getCheckAgent())
        {
            // get the parameters for agent availbility
            String agentGroupId = eventData.get("agID");
            String businessUnitId = eventData.get("buID");
            if(agentGroupId!=null && !agentGroupId.isEmpty()
                    && businessUnitId!=null && !businessUnitId.isEmpty())
            {
                AgentStatusAPI.AgentAvailabilityBuilder agentAvailabilityBuilder = AgentStatusAPI.builder()
                        .siteID(GuideManager.getInstance().getSiteID())
                        .businessUnitID(businessUnitId)
                        .agentGroupID(agentGroupId);
                if(eventData.get("qt") != null)
                    agentAvailabilityBuilder.queueThreshold(Double.valueOf(eventData.get("qt")));
                if(finalEvent.getAgentAttributes() != null)
                    agentAvailabilityBuilder.agentAttributes(finalEvent.getAgentAttributes());

                agentAvailabilityBuilder.setSuccessListener(new OnSuccessListener<AgentStatusResponse>() {
                    @Override
                    public void onResponse(AgentStatusResponse response) {
                        // The listener is read when the response arrives rather than captured
                        // earlier, so a listener cleared or replaced in the meantime is respected.
                        OnViewChangeListener viewChangeListener = TransitionHandler.this.onViewChangeListener;
                        String status = response.getStatus();
                        // When isInHOP is false, the getIsNotHop node is shown whatever the
                        // status. Otherwise "online" starts the chat and ends the guide, "busy"
                        // shows getBuzy, "offline" shows getOffline, and any other status does
                        // nothing.
                        if(!response.isInHOP())
                        {
                            if(viewChangeListener != null)
                                viewChangeListener.onViewChange(finalEvent.getIsNotHop(), ans);
                        }
                        else if(status.equals("online")) {
                            GlobalBus.fireEngageChatEvent(finalEvent);
                            //set guide automaton end with true and show banner
                            fireEndedEvent(ans, true, true);
                        } else if(status.equals("busy"))
                        {
                            if(viewChangeListener != null)
                                viewChangeListener.onViewChange(finalEvent.getBuzy(), ans);
                        }
                        else if(status.equals("offline"))
                        {
                            if(viewChangeListener != null)
                                viewChangeListener.onViewChange(finalEvent.getOffline(), ans);
                        }

                    }
                });
                agentAvailabilityBuilder.setErrorListener(new OnErrorListener() {
                    @Override
                    public void onErrorResponse(Response response) {
                        // Any request error is treated like an offline agent and shows the
                        // getOffline node.
                        OnViewChangeListener viewChangeListener = TransitionHandler.this.onViewChangeListener;
                        if(viewChangeListener != null)
                            viewChangeListener.onViewChange(finalEvent.getOffline(), ans);
                    }
                });
                // Exceptions from building or starting the request are only logged; no view change
                // or engagement follows them.
                try {
                    AgentStatusAPI agentStatusAPI = agentAvailabilityBuilder.build();
                    agentStatusAPI.getAgentAvailabilityStatus();
                }
                catch (Exception e)
                {
                    Log.d("Nuan Messaging Guide", "Guide Agent availbility: " + e.getMessage());
                }
            }
            else
            {
                GlobalBus.fireEngageChatEvent(finalEvent);
                //set guide automaton end with true and show banner
                fireEndedEvent(ans, true, true);
            }
        }
        else {
            // With no availability check the chat event fires immediately, and the guide is
            // recorded as ended with the event sent and the end banner shown.
            GlobalBus.fireEngageChatEvent(finalEvent);
            //set guide automaton end with true and show banner
            fireEndedEvent(ans, true, true);
        }
    }

    /**
     * Cancel events always pass. For other events, controls named "Button" are skipped, and a
     * control counts only when it has properties and is visible; a missing visibility rule is
     * treated as visible.
     */
    private boolean validateForm(GuideEvent event, String currentNode) {
        if(event instanceof GuideCancelEvent)
            return true;
        NodeStore nodeStore = (NodeStore)StoreFactory.getStoreFromFactory(StoreFactory.Type.NS);
        Node node = (Node) nodeStore.getFromStore(currentNode);
        StringBuilder outputTextBuilder = new StringBuilder();
        for (Control control : node.getControls()) {
            if(control.getElementName().equals("Button")) //ignore buttons
                continue;
            PropsBase properties = control.getProperty();
            if(properties != null && (properties.getVisible() == null || properties.getVisible().isVisible())) {
                ValidationResult validationResult = properties.executeValidation();
                // A null validation result counts as a pass. The first failure stops the scan only
                // when a listener exists to show its error text; otherwise checking continues.
                if (null != validationResult && null != validationResult.getResult() && !validationResult.getResult()) {
                    if(onViewChangeListener != null) {
                        onViewChangeListener.onViewChangeError(validationResult.getErrorText());
                        return false;
                    }
                }
                // Output texts are joined with a trailing comma, for example "yes" and "blue" give
                // "yes,blue,"; with no outputs the result is "".
                if(properties.getOutputText() != null)
                {
                    outputTextBuilder.append(properties.getOutputText());
                    outputTextBuilder.append(",");
                }
            }
        }

        // Stored only after the whole scan passes, so a failed validation leaves the previous
        // value in place.
        validatedAns = outputTextBuilder.toString();

        return true;
    }

    public interface OnViewChangeListener {
        void onViewChange(String nodeName, String userInput);
        void onViewChangeError(String errorText);
        void onEnd();
    }

    /**
     * Detaches the view; the handler stays subscribed, so later transition events are ignored
     * while end events are still reported.
     */
    public void clear() {
        validatedAns = null;
        onViewChangeListener = null;
    }

    private void fireEndedEvent(String ans, boolean eventHasBeenSent, boolean showBannerGuideEnded){
        RenderingEngine renderingEngine = GuideManager.getInstance().getRenderingEngine();
        // Reads the rendering engine's current node and presented question for the report before
        // marking the guide ended.
        GuideEventsService.automatonEnded(renderingEngine.currentNode(), renderingEngine.getPresentedQuestion(),
                ans, eventHasBeenSent, showBannerGuideEnded);
        renderingEngine.setGuideStateEnded();
    }

}
