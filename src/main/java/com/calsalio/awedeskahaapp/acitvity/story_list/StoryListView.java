/*
 * Callbacks the story presenter uses to toggle progress and deliver parsed stories.
 */
package com.calsalio.awedeskahaapp.acitvity.story_list;

import com.calsalio.awedeskahaapp.model.VideoList;

import java.util.ArrayList;

public interface StoryListView
{
    void showList(ArrayList<VideoList> arrayVideoList);
    void showProgressDialog();
    void hideProgressDialog();
}
