/*
 * Feeds the auto image slider from a list of SliderItem. getCount sizes the slider from the list,
 * onCreateViewHolder inflates one row_layout_slider page, and onBindViewHolder loads the item's
 * URL into that page with Glide and sets a click that opens the item's app link as an ACTION_VIEW
 * intent. The constructor keeps the list by reference rather than copying it, so the count and the
 * positions always refer to that same list.
 */
package com.dorbetro.videomaker.videos.adpter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dorbetro.videomaker.videos.Model.SliderItem;
import com.dorbetro.videomaker.videos.R;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.ArrayList;

/**
 * Pages of the home banner slider; each shows its banner image and a tap opens its link.
 */
public class SliderAdpter extends SliderViewAdapter<SliderAdpter.SliderAdapterVH> {

    private Context context;
    /**
     * getCount and onBindViewHolder both index into this list, so a position is valid only while
     * it is below the list's current size.
     */
    private ArrayList<SliderItem> sliderItems;

    public SliderAdpter(Context context, ArrayList<SliderItem> sliderItems) {
        this.context = context;
        this.sliderItems = sliderItems;
    }

    @Override
    public int getCount() {
        return sliderItems.size();
    }

    @Override
    public SliderAdapterVH onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_layout_slider, parent, false);
        return new SliderAdapterVH(view);
    }

    @Override
    public void onBindViewHolder(SliderAdapterVH viewHolder, int position) {
        // Declared final so the click listener below can capture it; each bind captures the item
        // for its own position.
        final SliderItem sliderItem = sliderItems.get(position);

        // Glide loads the URL asynchronously into this page's image view.
        Glide.with(context).load(sliderItem.getUrl()).into(viewHolder.ivSliderImage);

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The context is the application context, so the Intent needs a new task.
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(sliderItem.getApp_link()))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        });
    }

    public class SliderAdapterVH extends SliderViewAdapter.ViewHolder {
        ImageView ivSliderImage;

        public SliderAdapterVH(View itemView) {
            super(itemView);
            ivSliderImage = itemView.findViewById(R.id.iv_auto_image_slider);
        }
    }
}
