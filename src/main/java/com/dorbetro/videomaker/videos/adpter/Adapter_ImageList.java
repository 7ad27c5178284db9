package com.dorbetro.videomaker.videos.adpter;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorbetro.videomaker.videos.Model.ImageJsonData;
import com.dorbetro.videomaker.videos.R;
import com.dorbetro.videomaker.videos.activity.Activity_Createvideo;

import java.io.File;
import java.util.ArrayList;

/**
 * Row of a template's image slots; each shows the picked image, else the template's own, and a
 * tap asks the activity for a new image for that slot.
 */
public class Adapter_ImageList extends RecyclerView.Adapter<Adapter_ImageList.ImageViewHolder> {

    private Activity_Createvideo activity;

    public ArrayList<ImageJsonData> imageList;

    /**
     * Keeps the caller's list itself, not a copy, so the activity's later changes to it show once
     * the adapter is notified.
     */
    public Adapter_ImageList(Activity_Createvideo activity, ArrayList<ImageJsonData> imageList) {
        this.activity = activity;
        this.imageList = imageList;
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_layout_image_list, parent, false);
        return new ImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ImageViewHolder holder, int position) {
        ImageJsonData data = imageList.get(position);

        // A picked image always wins; while the selected path is null the slot shows the
        // template's own image.
        if (data.getSelectedPath() != null) {
            // A "file://" Uri string of the cropped image.
            Glide.with(activity).load(Uri.parse(data.getSelectedPath())).into(holder.ivSlotImage);
        } else {
            // The template image is a plain file path, so it is loaded as a File and not parsed as
            // a Uri.
            Glide.with(activity).load(new File(data.getImagePath())).into(holder.ivSlotImage);
        }

        // Set on every bind, so a recycled row drops the listener of the slot it showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position is read at click time so the slot matches the current list.
                activity.getNewImage(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return imageList.size();
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView ivSlotImage;

        public ImageViewHolder(View itemView) {
            super(itemView);
            ivSlotImage = itemView.findViewById(R.id.iv_slot_image);
        }
    }
}
