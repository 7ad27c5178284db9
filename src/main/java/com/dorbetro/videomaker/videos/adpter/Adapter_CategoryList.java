/*
 * Binds VideoCategoryData rows. Each row shows a background drawable chosen by the category's
 * drawable index, the name's first letter drawn with a vertical gradient, and the full name. A row
 * click shows a Facebook interstitial through FbGeneral and then passes the category to
 * CategorySelectListener. If showing the ad throws, the listener is called directly.
 */
package com.dorbetro.videomaker.videos.adpter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorbetro.videomaker.videos.Adloader.FbGeneral;
import com.dorbetro.videomaker.videos.Model.VideoCategoryData;
import com.dorbetro.videomaker.videos.R;

import java.util.ArrayList;
import java.util.List;

public class Adapter_CategoryList extends RecyclerView.Adapter<Adapter_CategoryList.VideoViewHolder> {

    /**
     * Built once and shared by every bound letter, so all rows get the same gradient.
     */
    private final LinearGradient textShader;
    private Context context;
    Activity activity;

    public ArrayList<VideoCategoryData> categoryList;
    private List<Integer> drawableList;
    /**
     * May be null; a click then does nothing beyond the ad step.
     */
    CategorySelectListener categorySelectListener;

    public Adapter_CategoryList(Context context, Activity activity, ArrayList<VideoCategoryData>
            categoryList, List<Integer> drawableList, CategorySelectListener categorySelectListener) {
        this.context = context;
        this.activity = activity;
        this.categoryList = categoryList;
        this.drawableList = drawableList;
        this.categorySelectListener = categorySelectListener;
        // Vertical gradient running from y=8 to y=18 in the text's coordinates, with MIRROR
        // tiling. The first colour sits at y=8, the second at y=18, and at y=28 the shading is
        // back to the first.
        textShader = new LinearGradient(0, 8, 0, 18, new int[]{
                Color.parseColor("#ff08b0"), Color.parseColor("#ff3e42")}, new float[]{0, 1},
                Shader.TileMode.MIRROR);
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_layout_category_list, parent, false);
        return new VideoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final VideoViewHolder holder, int position) {
        VideoCategoryData category = categoryList.get(position);

        // getDrawableCount is used as an index into drawableList, so it must lie between 0 and
        // drawableList.size() - 1, or get throws.
        holder.ivBg.setImageResource(drawableList.get(category.getDrawableCount()));
        String catName = category.getName();
        // The name must be non-empty, because substring(0, 1) throws on an empty string.
        holder.tvChar.setText(catName.substring(0, 1).toUpperCase());

        Log.w("msg", "color== " + drawableList.get(category.getDrawableCount()));
        holder.tvChar.setTextColor(Color.BLACK);
        // The shader replaces the flat text colour set just above when the letter is drawn; only
        // its full alpha stays.
        holder.tvChar.getPaint().setShader(textShader);
        holder.textCategoryTitle.setText(catName);

        holder.layout_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    FbGeneral.getInstance().displayFBInterstitial(activity, new FbGeneral.FbCallback() {
                        @Override
                        public void callbackCall() {
                            if (categorySelectListener != null) {
                                // The item is read by the holder's adapter position at click time,
                                // not by the position it was bound with.
                                categorySelectListener.onCategorySelectListener(categoryList.get(holder.getAdapterPosition()));
                            }
                        }
                    });
                } catch (Exception e) {
                    if (categorySelectListener != null) {
                        categorySelectListener.onCategorySelectListener(categoryList.get(holder.getAdapterPosition()));
                    }
                }


            }
        });

    }

    @Override
    public int getItemCount() {
        return categoryList.size();
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {
        ImageView ivBg;
        TextView tvChar, textCategoryTitle;
        RelativeLayout layout_main;

        public VideoViewHolder(View view) {
            super(view);
            ivBg = view.findViewById(R.id.ivBg);
            tvChar = view.findViewById(R.id.tvChar);
            textCategoryTitle = view.findViewById(R.id.text_category_title);
            layout_main = view.findViewById(R.id.layout_main);
        }

    }

    /**
     * Receives the chosen category after the ad step of a row click.
     */
    public interface CategorySelectListener {
        void onCategorySelectListener(VideoCategoryData data);
    }
}
