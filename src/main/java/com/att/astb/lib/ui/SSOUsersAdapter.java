/*
 * Shows the saved single sign-on users in a RecyclerView, one row each, and passes the tapped user
 * back to the owning SSOActivity. Each row shows the user id with its dummy domain removed. It
 * also shows a subtitle of friendly service and group names, read from the user's id token, and an
 * avatar picked from those names. Friendly names are looked up one id at a time through
 * RemoteConfigLoader and gathered into one ordered list with no repeats: service names come first,
 * then group names.
 */
package com.att.astb.lib.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.att.astb.lib.Drawables;
import com.att.astb.lib.ResourceIds;
import com.att.astb.lib.LayoutConstants;
import com.att.astb.lib.sso.model.SsoUserInfo;
import com.att.astb.lib.util.LogUtil;
import com.att.astb.lib.util.SystemUtil;
import com.att.halox.HaloCHotUpdate.utils.RemoteConfigLoader;
import com.att.halox.HaloCHotUpdate.utils.RemoteJsonGroupConfig;
import com.att.halox.HaloCHotUpdate.utils.RemoteJsonServiceConfig;
import com.att.halox.common.beans.AccountTypes;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class  SSOUsersAdapter  extends  RecyclerView.Adapter<SSOUsersAdapter.ViewHolder> {
    private SSOActivity mActivity;
    private ArrayList<SsoUserInfo> listdata;

    /**
     * Shared by every row. After the first accepted tap it turns false, and this class never sets
     * it back to true, so later taps on any row are ignored.
     */
    boolean isClickable = true;

    public SSOUsersAdapter(ArrayList<SsoUserInfo> listdata, SSOActivity mActivity) {
          this.listdata = listdata;
          this.mActivity = mActivity;
    }

    @Override
    public ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View listItem = layoutInflater.inflate(LayoutConstants.ssoUserItem, parent, false);
        ViewHolder viewHolder = new ViewHolder(listItem);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder( ViewHolder holder, final int position) {
        final SsoUserInfo myListData = listdata.get(position);
        // Stays empty when the stored user id is null, so the row shows a blank id and no error.
        String userId = "";

        if(myListData.getUserId()!=null){
            userId = AccountTypes.removeDummyUserIdDomain(myListData.getUserId());
            LogUtil.LogMe("SSOActivity userid after removal of dummyTokens: " + userId);
        }

        holder.emailID.setText(userId);
        // Row views are recycled, so a spinner left visible by an earlier tap must be hidden on
        // every bind.
        holder.loadingView.setVisibility(View.GONE);

        // Recomputed on each bind, so the token is decoded and remote config is looked up every
        // time a row scrolls into view.
        setServicesAndAvatar(holder.avatar, holder.subTitle, myListData.getIdToken());

        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick( View view) {

                if (isClickable) {
                    holder.loadingView.setVisibility(View.VISIBLE);
                    isClickable = false;
                    // Passes the adapter position plus one, so the first row is reported as 1.
                    mActivity.processUserIDSelection(myListData, position + 1);
                }

            }
        });
    }


    @Override
    public int getItemCount() {
        return listdata.size();
    }

    static class ViewHolder  extends  RecyclerView.ViewHolder{
        TextView emailID;
        TextView subTitle;
        ImageView avatar;
        LinearLayout container;
        LinearLayout loadingView;
        ViewHolder( View itemView) {
            super(itemView);
            this.emailID = (TextView) itemView.findViewById(ResourceIds.emailId);
            this.subTitle = (TextView) itemView.findViewById(ResourceIds.subTitle);
            this.avatar = (ImageView) itemView.findViewById(ResourceIds.avatar);
            this.container = (LinearLayout) itemView.findViewById(ResourceIds.container);
            this.loadingView = (LinearLayout) itemView.findViewById(ResourceIds.loadingView);
        }
    }

    /**
     * Trims each comma-split group id and looks up its friendly name. It skips ids with no config
     * entry and blank names, and does not add a name already in the list. It appends to the given
     * list in input order and returns that same list.
     */
    private ArrayList<String> getGroupFriendlyNames(String[] UserGroups, ArrayList<String> resultList) {
        RemoteJsonGroupConfig mGroup;
        for (String grpID :  UserGroups)
        {
            mGroup = new RemoteConfigLoader().LoadGroupFriendlyNameFromGroup(grpID.trim(), mActivity);
            String grpFN = "";
            if (mGroup != null)
                grpFN = mGroup.getGroupFriendlyName();

            if (grpFN.trim().length() > 0)
            {
                if (!resultList.contains(grpFN)) resultList.add(grpFN);
            }
        }
        return resultList;
    }

    /**
     * Works like the group lookup but on service ids. For example, " A, B" checks "A" and "B", and
     * adds only those with a non-blank friendly name not already present.
     */
    private ArrayList<String> getTitanFriendlyNames(String[] Services, ArrayList<String> resultList)
    {
        RemoteJsonServiceConfig mService;
        for (String mSvc :  Services)
        {
            mService = new RemoteConfigLoader().LoadServiceFriendlyNameFromService(mSvc.trim(), mActivity);
            String svcFN = "";
            if (mService != null)
                svcFN = mService.getServiceFriendlyName();

            if (svcFN.trim().length() > 0)
            {
                if (!resultList.contains(svcFN))  resultList.add(svcFN);
            }
        }
        return  resultList;
    }


    /**
     * Expects a shape like {"titanSvc":[{"svcList":"x,y"}]} and reads only the first array
     * element. A missing key or a wrong type is logged, and the list comes back unchanged.
     */
    private ArrayList<String> getTitanFriendlyNames(JSONObject titanSvcJSON, ArrayList<String> resultList) {

        try {

            final JSONArray jsonArraySvc = titanSvcJSON.getJSONArray("titanSvc");

            if (jsonArraySvc.length() > 0) {

                String  titanSvc = jsonArraySvc.getJSONObject(0).getString("svcList");

                return getTitanFriendlyNames(titanSvc.split(","), resultList);
            }

        } catch (final Exception e) {
            LogUtil.LogMe("Error reading json: " + e.getLocalizedMessage());
        }
        return resultList;
    }


    private ArrayList<String> parseIdToken(String idToken) {
        ArrayList<String> resultList = new ArrayList<>();

        try {

            // The literal text "null" is treated the same as a missing token, so both give an
            // empty list.
            if (idToken != null && !idToken.equals("null")) {


                final JSONObject payLoad = SystemUtil.decodeJwtPayload(idToken);

                // Services and groups each have their own try block, so a payload without a
                // titanSvcLst claim still yields its group names. getString throws when the key is
                // absent, so the catch handles that case, not the null check.
                try {

                    if (payLoad.getString("titanSvcLst") != null) {

                        final String titanSvcLst = payLoad.getString("titanSvcLst");

                        // The claim value is itself JSON text and must be parsed again before the
                        // titanSvc array can be read.
                        resultList = getTitanFriendlyNames(new JSONObject(titanSvcLst), resultList);
                    }
                } catch (final JSONException e) {
                    LogUtil.LogMe("Error reading json: " + e.getLocalizedMessage());
                }

                try {

                    if (payLoad.getString("usergroups") != null) {

                        final String strUserGroups = payLoad.getString("usergroups");

                        resultList = getGroupFriendlyNames(strUserGroups.split(","), resultList);
                    }
                } catch (final JSONException e) {
                    LogUtil.LogMe("Error reading json: " + e.getLocalizedMessage());
                }
            }
        }
        catch (final Exception e)
        {
            // Catches payload decoding failures, and returns whatever names were gathered before
            // the failure.
            LogUtil.LogMe("Error reading json: " + e.getLocalizedMessage());
        }
        return resultList;
    }



    /**
     * Joins the friendly names with " • " and puts the result in the subtitle. The number of
     * pieces between bullets then picks the avatar.
     */
    private void setServicesAndAvatar(ImageView avatarIcon,TextView subUserUUID,String idToken){


        String SvcList = "";
        String service = "";
        ArrayList<String> xSvcList = new ArrayList<String>();


        try {

                xSvcList = parseIdToken(idToken);


            for (String mSvc :  xSvcList) {

                // The separator goes only between names. For ["Wireless","DSL"] this builds
                // "Wireless • DSL".
                if (SvcList.trim().length() > 0)
                    SvcList += " " + "\u2022" + " ";
                SvcList += mSvc;
            }


            service = SvcList;

            // Two or more names give more than one piece, and so the multi-service avatar. An
            // empty string still splits into one empty piece, which matches no name and gets the
            // default avatar.
            String[] seperatedItems = service.split("\u2022");

            if (seperatedItems.length > 1){
                avatarIcon.setImageResource(Drawables.multiServiceAvatar);
            }else {
                if (seperatedItems.length == 1) {

                    // Only an exact, case-insensitive match on the whole name counts. "Wireless
                    // Internet" falls through the "Wireless" check and gets the internet avatar.
                    if (seperatedItems[0].equalsIgnoreCase("U-verse")) {

                        avatarIcon.setImageResource(Drawables.tvInternetAvatar);

                    } else if (seperatedItems[0].equalsIgnoreCase("DSL")) {

                        avatarIcon.setImageResource(Drawables.dslAvatar);

                    } else if (seperatedItems[0].equalsIgnoreCase("Wireless")) {

                        avatarIcon.setImageResource(Drawables.wirelessAvatar);

                    } else if (seperatedItems[0].equalsIgnoreCase("Wireless Internet")) {

                        avatarIcon.setImageResource(Drawables.internetAvatar);

                    } else if (seperatedItems[0].equalsIgnoreCase("VoIP")) {

                        avatarIcon.setImageResource(Drawables.voipAvatar);

                    } else if (seperatedItems[0].equalsIgnoreCase("Internet")) {

                        avatarIcon.setImageResource(Drawables.internetAvatar);

                    } else if (seperatedItems[0].equalsIgnoreCase("Wireline Home Phone")) {

                        avatarIcon.setImageResource(Drawables.homePhoneAvatar);

                    }else if (seperatedItems[0].equalsIgnoreCase("Wireline Phone")) {
                        avatarIcon.setImageResource(Drawables.homePhoneAvatar);

                    } else if (seperatedItems[0].equalsIgnoreCase("DIRECTV")) {
                        avatarIcon.setImageResource(Drawables.satelliteTvAvatar);

                    } else if (seperatedItems[0].equalsIgnoreCase("High Speed Internet")) {
                        avatarIcon.setImageResource(Drawables.internetAvatar);

                    } else if (seperatedItems[0].equalsIgnoreCase("DIRECTV STREAM")) {
                        avatarIcon.setImageResource(Drawables.streamingTvAvatar);

                    }else if (seperatedItems[0].equalsIgnoreCase("Watch TV")) {
                        avatarIcon.setImageResource(Drawables.streamingTvAvatar);

                    }else {
                        avatarIcon.setImageResource(Drawables.defaultAvatar);
                    }

                } else {
                    avatarIcon.setImageResource(Drawables.defaultAvatar);
                }
            }
        }catch (Exception e) {
            LogUtil.LogMe(e.getMessage());
            // Any failure while building the list or choosing an icon still leaves a default
            // avatar, so the row never keeps an image from a recycled row.
            avatarIcon.setImageResource(Drawables.defaultAvatar);
        }
        // Visibility is set both ways because recycled subtitles may have been hidden by an
        // earlier bind. The row with no names hides the subtitle instead of leaving a blank line.
        if(service.trim().equalsIgnoreCase("")){
            subUserUUID.setVisibility(View.GONE);
        }else {
            subUserUUID.setVisibility(View.VISIBLE);
        }
        subUserUUID.setText(service);
    }
}
