/*
 * Binds ModelVideoList rows into the video row layout through data binding. Each row gets the
 * title, a thumbnail that Glide loads from its URL, and a tint for the badge view picked by
 * position. The thumbnail is sized to half the screen width at the item's aspect ratio. A card
 * click reports the holder's current position and item to VideoSelectListener.
 */
package com.dorbetro.videomaker.videos.adpter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorbetro.videomaker.videos.Common.Globals;
import com.dorbetro.videomaker.videos.Model.ModelVideoList;
import com.dorbetro.videomaker.videos.R;
import com.dorbetro.videomaker.videos.databinding.RowLayoutVideoListBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Adapter_ListOfVideo extends RecyclerView.Adapter<Adapter_ListOfVideo.VideoViewHolder> {

    private Context context;

    public ArrayList<ModelVideoList> videoList;
    VideoSelectListener videoSelectListener;

    public Adapter_ListOfVideo(ArrayList<ModelVideoList> videoList, Context context, VideoSelectListener videoSelectListener) {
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
        final ModelVideoList data = videoList.get(position);

        holder.mBinding.tvVideoName.setText(data.getTitle());
        // Half the full display width, read from system resources, minus an inset from
        // Globals.getDensity.
        int mWidth = (Resources.getSystem().getDisplayMetrics().widthPixels / 2) - Globals.getDensity(8.0d);
        // Height keeps the item's aspect ratio, and the multiplication happens before the integer
        // division. A 720x1280 item with 500 px left after the second inset gets 1280 * 500 / 720
        // = 888. A width of 0 throws ArithmeticException.
        holder.mBinding.videoListThumb.setLayoutParams(new RelativeLayout.LayoutParams(mWidth, data.getHeight() * (mWidth - Globals.getDensity(5.0d)) / data.getWidth()));

        // Colours cycle through the 12 entries, so position 13 uses index 1.
        int colorIndex = position % badgeColorList.size();
        // All three branches hide both badge views; only hot and new items also get the tint.
        if (data.getIsHot()) {
            holder.mBinding.ivBackNewHot.setVisibility(View.GONE);
            holder.mBinding.ivNew.setVisibility(View.GONE);
            holder.mBinding.ivBackNewHot.setColorFilter(badgeColorList.get(colorIndex));
        } else if (data.getIsNew()) {
            holder.mBinding.ivBackNewHot.setVisibility(View.GONE);
            holder.mBinding.ivNew.setVisibility(View.GONE);
            holder.mBinding.ivBackNewHot.setColorFilter(badgeColorList.get(colorIndex));
        } else {
            holder.mBinding.ivBackNewHot.setVisibility(View.GONE);
            holder.mBinding.ivNew.setVisibility(View.GONE);
        }

        Glide.with(context).load(data.getThumbUrl()).into(holder.mBinding.videoListThumb);

        holder.mBinding.cvVideoList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (videoSelectListener != null) {
                    // The position is read when the card is tapped, so it reflects the row's place
                    // at that moment, not at bind time.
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
        void onVideoSelectListener(int position, ModelVideoList video);
    }

    private static final List<Integer> badgeColorList = Arrays.asList(-16732441, -589767, -539392, -5563878, -4361542, -1012819, -566180, -40820, -11873182, -11724117, -7202133, -18611);
}
