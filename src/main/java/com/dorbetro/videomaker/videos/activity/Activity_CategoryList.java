/*
 * Shows the categories passed in the starting Intent as a two-column grid, opens
 * Activity_FilterVideo with the chosen category, and loads a banner and an interstitial ad.
 * onCreate first reads the list and gives each category a background index that cycles through six
 * drawables, then builds the adapter with those indices already set. A tap on a category comes
 * back through onCategorySelectListener, which starts the filter screen.
 */
package com.dorbetro.videomaker.videos.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbetro.videomaker.videos.Adloader.FbGeneral;
import com.dorbetro.videomaker.videos.Model.VideoCategoryData;
import com.dorbetro.videomaker.videos.R;
import com.dorbetro.videomaker.videos.adpter.Adapter_CategoryList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Activity_CategoryList extends AppCompatActivity implements Adapter_CategoryList.CategorySelectListener {
    /**
     * The indices given to categories run from 0 to the size of this list minus 1, here 0 to 5.
     */
    private static final List<Integer> drawableList = Arrays.asList(R.drawable.rect, R.drawable.rect1, R.drawable.rect2, R.drawable.rect3, R.drawable.rect4, R.drawable.rect5);
    private RecyclerView rvCategoryList;
    ArrayList<VideoCategoryData> categoryList;
    /**
     * Static, so the cycle continues across launches of this screen: a first list of 3 items gets
     * 0, 1, 2 and leaves counter at 3, so the next opening starts its first item at 3.
     */
    private static int counter = 0;
    /**
     * Set to the current instance in onCreate and passed to the adapter.
     */
    public static Activity_CategoryList activityCategoryList;
    private ImageView ibBack;

    Adapter_CategoryList adapterCategoryList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_list);
        categoryList = new ArrayList<>();

        activityCategoryList = Activity_CategoryList.this;
        rvCategoryList = findViewById(R.id.rv_category_list);
        ibBack = findViewById(R.id.ib_back);
        if (getIntent() != null) {
            // The extra replaces the empty list; if it is missing, categoryList becomes null and
            // the grid gets no adapter.
            categoryList = (ArrayList<VideoCategoryData>) getIntent().getSerializableExtra("categoryList");
        }


        if (categoryList != null && categoryList.size() > 0) {
            // Assign each category a background, cycling through the drawable list
            for (int i = 0; i < categoryList.size(); i++) {
                categoryList.get(i).setDrawableCount(counter);

                // Wraps after the last drawable index: with six drawables the counter goes 4, 5,
                // 0, so the seventh category reuses the first background.
                if (counter == drawableList.size() - 1) {
                    counter = 0;
                } else {
                    counter++;
                }
            }
            rvCategoryList.setLayoutManager(new GridLayoutManager(this, 2));
            adapterCategoryList = new Adapter_CategoryList(activityCategoryList, this, categoryList, drawableList, Activity_CategoryList.this);
            rvCategoryList.setAdapter(adapterCategoryList);
        }

        ibBack.setOnClickListener(view -> onBackPressed());

        loadBannerAd();

    }


    private void loadBannerAd() {
        // Any exception from ad loading is caught and ignored, so the screen still opens without
        // ads.
        try {

            LinearLayout fbBanner = findViewById(R.id.fbBanner);

            FbGeneral.getInstance().loadFbbannerWithLoader(this, fbBanner);
            FbGeneral.getInstance().loadFBInterstitial(this);

        } catch (Exception e) {
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onCategorySelectListener(VideoCategoryData category) {

        // The category goes into the Intent as an extra, so VideoCategoryData must be Serializable
        // or Parcelable for this call to compile.
        startActivity(new Intent(Activity_CategoryList.this, Activity_FilterVideo.class).putExtra("categoryObject", category));

    }
}
