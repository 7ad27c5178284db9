/*
 * Binds MyCreationVideoData entries into the same row layout as the video list. It hides the name
 * area and has Glide load each thumbnail from the entry's local file path. Rows use the same
 * half-screen, aspect-ratio sizing. A card click reports the holder's current position and item to
 * VideoSelectListener.
 */
package com.dorbetro.videomaker.videos.adpter;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorbetro.videomaker.videos.Common.Globals;
import com.dorbetro.videomaker.videos.Model.MyCreationVideoData;
import com.dorbetro.videomaker.videos.R;
import com.dorbetro.videomaker.videos.databinding.RowLayoutVideoListBinding;

import java.io.File;
import java.util.ArrayList;

public class Adapter_VideoList extends RecyclerView.Adapter<Adapter_VideoList.VideoViewHolder> {

    private Context context;

    public ArrayList<MyCreationVideoData> videoList;
    VideoSelectListener videoSelectListener;

    public Adapter_VideoList(ArrayList<MyCreationVideoData> videoList, Context context, VideoSelectListener videoSelectListener) {
        this.context = context;
        this.videoList = videoList;
        this.videoSelectListener = videoSelectListener;
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VideoViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_layout_video_list, parent, false));
    }

    @Override
    public void onBindViewHolder(final VideoViewHolder holder, int position) {
        final MyCreationVideoData myVideoData = videoList.get(position);

        // The name area is hidden for every row, so only the thumbnail shows.
        holder.mBinding.layoutVideoName.setVisibility(View.GONE);
        int mWidth = (Resources.getSystem().getDisplayMetrics().widthPixels / 2) - Globals.getDensity(8.0d);
        // Integer math: height = fileHeight * (mWidth - inset) / fileWidth. A 1080x1920 video with
        // 500 px of usable width gets 1920 * 500 / 1080 = 888. A stored width of 0 throws
        // ArithmeticException.
        holder.mBinding.videoListThumb.setLayoutParams(new RelativeLayout.LayoutParams(mWidth, myVideoData.getHeight() * (mWidth - Globals.getDensity(5.0d)) / myVideoData.getWidth()));

        // The path is wrapped in a file Uri, so Glide reads the thumbnail source from local
        // storage.
        Glide.with(context).load(Uri.fromFile(new File(myVideoData.getFilePath()))).into(holder.mBinding.videoListThumb);

        holder.mBinding.cvVideoList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (videoSelectListener != null) {
                    // The position is read at tap time, as in the other list adapters.
                    videoSelectListener.onVideoSelectListener(holder.getAdapterPosition(), videoList.get(holder.getAdapterPosition()));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return videoList.size();
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {
        RowLayoutVideoListBinding mBinding;

        public VideoViewHolder(RowLayoutVideoListBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }
    }

    public interface VideoSelectListener {
        void onVideoSelectListener(int position, MyCreationVideoData video);
    }
}
