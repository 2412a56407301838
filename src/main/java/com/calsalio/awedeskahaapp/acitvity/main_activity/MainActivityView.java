/*
 * Callbacks the category presenter uses to toggle progress and deliver parsed categories.
 */
package com.calsalio.awedeskahaapp.acitvity.main_activity;

import com.calsalio.awedeskahaapp.model.Category;

import java.util.ArrayList;

public interface MainActivityView
{
    void showList(ArrayList<Category> arrayCategory);
    void showProgressDialog();
    void hideProgressDialog();
}
