/*
 * Hosts a guide screen. On first creation it shows a loading dialog and asks `GuideManager` for
 * the configs of `guideID`. On success, the shared `RenderingEngine` draws into `guidecontainer`;
 * on error, the fragment pops itself off the back stack. Afterwards the engine's transition
 * handler drives the screen through `onViewChange`, `onViewChangeError` and `onEnd`. `onDestroy`
 * reports an unfinished guide and clears the engine for the next guide.
 */
package com.ixnotec.chat.components;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.ixnotec.Listener.OnErrorListener;
import com.ixnotec.Listener.OnSuccessListener;
import com.ixnotec.chat.R;
import com.ixnotec.chat.Responses.Response;
import com.ixnotec.guide.GuideEventsService;
import com.ixnotec.guide.GuideManager;
import com.ixnotec.guide.RenderingEngine;
import com.ixnotec.guide.render.widgets.GuideListView;
import com.ixnotec.util.Util;

public class MessagingGuideFragment extends Fragment implements com.ixnotec.guide.render.util.TransitionHandler.OnViewChangeListener {

    /**
     * Read from the "guideID" argument in `onCreate`; it stays null when the fragment was created
     * without arguments.
     */
    private String guideID;
    RenderingEngine rEngine;
    GuideManager manager;
    private ProgressDialog progressDialog;
    public static final String TAG = MessagingGuideFragment.class.getSimpleName();

    public static MessagingGuideFragment getInstance(Bundle arguments) {
        MessagingGuideFragment fragment = new MessagingGuideFragment();
        fragment.setArguments(arguments);
        // Set here, and fetched again in `onCreate` when null, because a fragment the framework
        // re-creates never passes through this factory.
        fragment.manager=GuideManager.getInstance();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.d(TAG,"Coming into onCreate");
        super.onCreate(savedInstanceState);
        // A retained instance keeps `manager`, `rEngine` and `guideID` across configuration
        // changes, so `onCreateView` can re-render from them without fetching again.
        setRetainInstance(true);
        if(getArguments() !=null) {
            this.guideID = getArguments().getString("guideID");
        }
        if(manager==null) {
            manager=GuideManager.getInstance();
        }
        this.rEngine=manager.getRenderingEngine();
         // Registering here makes the engine's transitions call back into this fragment, which
         // swaps the content of `guidecontainer`.
         this.rEngine.getTransitionHandler().setOnViewChangeListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d(TAG,"Coming into onCreateView");
        View view=inflater.inflate(R.layout.messaging_guide_fragment,container,false);
        // A null bundle means a first creation, so the configs must be loaded before anything can
        // be rendered; a restored view re-renders straight away.
        if(savedInstanceState == null) {
            showSpinner();
            manager.getGuideConfigs(guideID, new OnSuccessListener<Response>() {
                @Override
                public void onResponse(Response t) { //t is dummy
                    rEngine.initRendering(getContext(), (ViewGroup) view.findViewById(R.id.guidecontainer));
                    view.invalidate();
                    hideSpinner();
                }
            },  new OnErrorListener() {
                @Override
                public void onErrorResponse(Response response) {
                    //Close this fragment
                    if(getActivity()!=null) {
                        // Closes the guide when its configs cannot be loaded; this is skipped if
                        // the fragment is no longer attached.
                        getActivity().getSupportFragmentManager().popBackStack();
                    }
                }
            });
        }else{
            rEngine.initRendering(getContext(), (ViewGroup) view.findViewById(R.id.guidecontainer));
            view.invalidate();
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Tells the manager the view is gone; the engine's state is kept until `onDestroy`, which
        // is what lets a retained instance render again.
        manager.onViewDetached();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if(progressDialog!=null){
            progressDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(progressDialog!=null){
            progressDialog.dismiss();
        }
        // Sends the ended event with the currently visible node only when the guide did not
        // already end by itself, then clears the engine.
        if(!rEngine.isGuideEnded()){
            GuideEventsService.automatonEnded(manager.currentVisibileNode(),"","",false,false);
        }
        manager.getRenderingEngine().clear();
    }

    private void showSpinner() {
        // The dialog is created once and reused on later calls.
        if(progressDialog==null) {
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage(getResources().getString(R.string.guide_loading_message));
        }
        progressDialog.show();
    }

    private void hideSpinner(){
        if(progressDialog!=null && progressDialog.isShowing()){
            progressDialog.dismiss();
        }
    }

    @Override
    public void onViewChange(String viewType, String transitionType) {
        // Old content is removed before the new view is rendered, so the container only ever holds
        // the view named by `viewType`.
        GuideManager.getInstance().onViewRemoved();
        // Needs the fragment's view to exist; `getView()` is null before `onCreateView` and after
        // `onDestroyView`.
        ViewGroup container=(ViewGroup) getView().findViewById(R.id.guidecontainer);
        Fragment existingListView=getChildFragmentManager().findFragmentByTag(GuideListView.TAG);
        // A list view added as a child fragment is not removed by clearing the container's views,
        // so it is popped and removed separately.
        if (existingListView!=null) {
            getChildFragmentManager().popBackStack();
            getChildFragmentManager().beginTransaction().remove(existingListView).commit();
        }
        container.removeAllViewsInLayout();
        rEngine.renderViewByName(viewType,transitionType);
        if(getActivity()!=null) {
            Util.hideKeyboard(getActivity().getCurrentFocus(),getContext());
        }
        container.invalidate();
    }

    @Override
    public void onViewChangeError(String errorMessage) {
        if(getActivity()!=null) {
            Util.hideKeyboard(getActivity().getCurrentFocus(),getContext());
        }
        // Only the message is shown; the current view stays in place.
        Toast.makeText(getContext(),errorMessage, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onEnd() {
    // A finished guide closes the whole hosting activity, not just this fragment.
    if(getActivity()!=null) {
        getActivity().finish();
    }
    }
}
