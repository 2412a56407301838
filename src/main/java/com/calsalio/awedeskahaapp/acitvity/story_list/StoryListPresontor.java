/*
 * Entry point to request the stories of one category by its id.
 */
package com.calsalio.awedeskahaapp.acitvity.story_list;

public interface StoryListPresontor
{
    void getStoryList(String category_Id);
}
