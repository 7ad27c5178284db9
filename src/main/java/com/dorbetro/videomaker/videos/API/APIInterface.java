/*
 * Retrofit endpoints, each sent as a POST with its parameters in the query string: one fetches all
 * templates sorted by a key, the other only the templates of one category.
 */
package com.dorbetro.videomaker.videos.API;

import com.dorbetro.videomaker.videos.Model.ModelVideoListData;
import com.dorbetro.videomaker.videos.Model.ModelVideoListDataByCategory;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface APIInterface {

    @POST("get-templates")
    Call<ModelVideoListData> getVideoList(
            @Query("sort_by") String sort_by);

    @POST("get-cat-templates")
    Call<ModelVideoListDataByCategory> getVideoListByCategory(
            @Query("sort_by") String sort_by,
            @Query("cat_id") String cat_id);

}
