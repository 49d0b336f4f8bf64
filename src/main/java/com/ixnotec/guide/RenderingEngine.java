/*
 * Tracks which guide node is on screen and draws nodes into a container through DynamicView, using
 * the node store from StoreFactory. initRendering must run before renderViewByName, because it
 * supplies the context, the container and the node store. A small state machine moves from ENDED
 * to STARTING when rendering begins with no current node, then to STARTED on the first render,
 * which fires the automaton-started event. Later renders that carry a customer response fire a
 * customer-responded event. clear resets the state and empties the shared stores.
 */
package com.ixnotec.guide;

import android.content.Context;
import android.view.ViewGroup;

import com.ixnotec.guide.render.DynamicView;
import com.ixnotec.guide.render.util.TransitionHandler;
import com.ixnotec.guide.store.NodeStore;
import com.ixnotec.guide.store.StoreFactory;
import com.ixnotec.guide.store.nodestore.Node;

/**
 * Helper class to render the guide nodes
 */
public class RenderingEngine {

    enum GUIDESTATE {
        STARTING,
        STARTED,
        ENDED
    };

    private String currentVisibleNode ;
    private Context context;
    private ViewGroup container;
    private TransitionHandler transitionHandler ;
    private NodeStore nodeStore ;
    private String presentedQuestion;

    private GUIDESTATE state ;

    RenderingEngine() {
        state = GUIDESTATE.ENDED;
        this.transitionHandler = new TransitionHandler();
    }

    public void initRendering(Context context, ViewGroup container){

        this.context = context;
        this.container = container;

        // set the starting point
          if(currentVisibleNode == null){
              currentVisibleNode = getInitalGuideState();
              state = GUIDESTATE.STARTING;
          }

         // get the nodestore form the factory
         nodeStore = (NodeStore) StoreFactory.getStoreFromFactory(StoreFactory.Type.NS);

         renderViewByName(currentVisibleNode,null);
    }

    /**
     * to render the nodes by node name
     */
    public void renderViewByName(String nodeName, String response) {

        // nodeStore is assigned only in initRendering, so calling this method first fails.
        Node node = (Node)nodeStore.getFromStore(nodeName);
        String renderedQuestion = DynamicView.createView(context, node, container);

        // On the first render after initRendering, the started event is sent and any response
        // argument is ignored.
        if(state == GUIDESTATE.STARTING) {

            // GUIDE event - Automaton started.
            state = GUIDESTATE.STARTED;
            GuideEventsService.automatonStartedEvent(nodeName,renderedQuestion);

        }else if(response != null){

            // GUIDE event - Customer responded.
            GuideEventsService.customerResponded(presentedQuestion,                   // PRESENTED QUESTION
                                                renderedQuestion,                     // RENDERED QUESTION
                                                response,                             // CUSTOMER RESPONSE
                                                nodeName,                             // TARGET NODE
                                                currentVisibleNode) ;                 //SOURCE NODE

        }

        presentedQuestion = renderedQuestion;
        currentVisibleNode = nodeName;
    }


    private String getInitalGuideState(){

        // get the value sent from server for key "initialState"
        Object value = StoreFactory.getStoreFromFactory(StoreFactory.Type.DVS)
                                                                 .getFromStore("initialState");

        // An "initialState" value in the DVS store overrides the initial state parsed into
        // GuideInfo.
        if(value != null) return String.valueOf(value);

        // if not get from guide info
        else return GuideManager.getInstance().getGuideInfo().getInitialState();
    }

    /**
     * After clear, the next initRendering starts again from the initial state and sends a new
     * started event, because the current node is null and the state is ENDED.
     */
    public void clear() {
        currentVisibleNode = null;
        context = null;
        container = null;
        if(nodeStore != null) nodeStore.clearValues();
        transitionHandler.clear();
        state = GUIDESTATE.ENDED;
        StoreFactory.getStoreFromFactory(StoreFactory.Type.CS).clearValues();
        StoreFactory.getStoreFromFactory(StoreFactory.Type.DVS).clearValues();
        StoreFactory.getStoreFromFactory(StoreFactory.Type.TS).clearValues();
        presentedQuestion = null;
    }

    public String currentNode() {
        return currentVisibleNode;
    }

    public TransitionHandler getTransitionHandler() {
        return transitionHandler;
    }

    public String getPresentedQuestion() {
        return presentedQuestion;
    }

    public void setGuideStateEnded() {
        state = GUIDESTATE.ENDED;
    }
    public boolean isGuideEnded() {
        return state == GUIDESTATE.ENDED;
    }
}
