package com.att.astb.lib.ui;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.att.astb.lib.comm.util.beans.HaloCTNInfo;

import java.util.List;

/**
 * One card per line of the device's SIMs; tapping one signs in with that line, and the cards stay
 * disabled until that attempt has ended.
 */
class CTNSelectionAdapter extends RecyclerView.Adapter<CTNSelectionAdapter.ViewHolder> {
    private final List<HaloCTNInfo> ctnInfos;
    private final CTNSelectionActivity activity;
    boolean isClickable = true;

    CTNSelectionAdapter(List<HaloCTNInfo> ctnInfos, CTNSelectionActivity activity) {
        this.ctnInfos = ctnInfos;
        this.activity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView card = new TextView(parent.getContext());
        card.setPadding(32, 32, 32, 32);
        card.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(card);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HaloCTNInfo info = ctnInfos.get(position);
        holder.ctn.setText(info.getCtn());
        holder.ctn.setOnClickListener(v -> {
            if (isClickable) {
                isClickable = false;
                activity.retrieveDeviceAccountForCTN(info);
            }
        });
    }

    @Override
    public int getItemCount() {
        return ctnInfos.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView ctn;

        ViewHolder(TextView itemView) {
            super(itemView);
            ctn = itemView;
        }
    }
}
