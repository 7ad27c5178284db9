/*
 * Shows the fetched AppModel entries as rows, each with a Glide-loaded icon and a name. Tapping
 * the install button, or anywhere on the row, opens the Play Store details page for the entry,
 * with getApp_url used as the package id in the query. The list is held by reference, so this
 * adapter shows whatever the caller's list contains.
 */
package com.dorbetro.videomaker.videos.adpter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorbetro.videomaker.videos.Model.AppModel;
import com.dorbetro.videomaker.videos.R;

import java.util.List;

public class AppDataAdpter extends RecyclerView.Adapter<AppDataAdpter.CustomViewHolder> {
    private Context context;
    private List<AppModel> dataList;

    public AppDataAdpter(Context context, List<AppModel> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.exit_data, parent, false);
        return new CustomViewHolder(view);

    }

    @Override
    public void onBindViewHolder(CustomViewHolder holder, final int position) {
        // getApp_icon is handed to Glide as the image source and loaded asynchronously into the
        // icon view.
        Glide.with(context).load(dataList.get(position).getApp_icon()).into(holder.app_icon);

        holder.app_name.setText(dataList.get(position).getApp_name());
        holder.install.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener captures the position given at bind time. The row and the button
                // build the same ACTION_VIEW intent, which is handled by whatever app accepts that
                // web address.
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + dataList.get(position).getApp_url())));
            }
        });
        holder.main_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + dataList.get(position).getApp_url())));
            }
        });
    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }

    private class NoOpClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {

        }
    }

    /**
     * Looks up the row's views once, so each bind only sets content.
     */
    class CustomViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        RelativeLayout install,main_lay;
        ImageView app_icon;
        TextView app_name;

        CustomViewHolder(View itemView) {
            super(itemView);
            mView = itemView;
            install = mView.findViewById(R.id.install_now);
            app_icon = mView.findViewById(R.id.app_icon);
            app_name = mView.findViewById(R.id.app_name);
            main_lay = mView.findViewById(R.id.main_lay);
        }
    }
}
