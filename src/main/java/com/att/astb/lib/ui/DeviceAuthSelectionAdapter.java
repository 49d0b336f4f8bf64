package com.att.astb.lib.ui;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.att.astb.lib.sso.model.SsoUserInfo;

import java.util.List;

/**
 * The user ids a device authentication found; choosing one enables the continue button.
 */
class DeviceAuthSelectionAdapter extends RecyclerView.Adapter<DeviceAuthSelectionAdapter.ViewHolder> {
    private final List<SsoUserInfo> userInfos;
    private final DeviceAuthActivity activity;

    DeviceAuthSelectionAdapter(List<SsoUserInfo> userInfos, DeviceAuthActivity activity) {
        this.userInfos = userInfos;
        this.activity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        row.setPadding(32, 32, 32, 32);
        return new ViewHolder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SsoUserInfo userInfo = userInfos.get(position);
        holder.userId.setText(userInfo.getUserId());
        holder.userId.setOnClickListener(v -> activity.enableContinueButton(userInfo));
    }

    @Override
    public int getItemCount() {
        return userInfos.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView userId;

        ViewHolder(TextView itemView) {
            super(itemView);
            userId = itemView;
        }
    }
}
