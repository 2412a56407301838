/*
 * Wraps one private SharedPreferences file that stores app-update, maintenance, ad-unit and
 * app-type settings under fixed keys. The constructor opens the file and creates a single Editor
 * that every setter reuses. Each setter puts one value and commits immediately, so the write
 * completes before the method returns. Getters read from the file and return "" for a missing
 * string or 0 for a missing int, so an unset value cannot be told apart from a stored empty one.
 */
package com.calsalio.awedeskahaapp.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Lint flags edit() without a commit; here the editor made in the constructor is committed inside
 * each setter instead.
 */
@SuppressLint("CommitPrefEdits")
public class Preferences {

    /**
     * Every instance, whatever Context it is built from, reads and writes this same file.
     */
    private static final String PREF_NAME = "EarnBoss";

    // All Shared Preferences Keys
    public static final String IsAppUpdate = "IsAppUpdate";
    /**
     * These keys are public constants, so other code can address the same entries by name.
     */
    public static final String app_update = "app_update";
    public static final String app_maintainance = "app_maintainance";
    public static final String app_maintainance_msg = "app_maintainance_msg";
    public static final String app_update_link = "app_update_link";
    public static final String app_update_msg = "app_update_msg";

    public static final String add_banner1 = "add_banner1";
    public static final String add_banner2 = "add_banner2";
    public static final String add_fullscreen1 = "add_fullscreen1";
    public static final String add_fullscreen2 = "add_fullscreen2";
    public static final String is_app_type = "is_app_type";

    int PRIVATE_MODE = Context.MODE_PRIVATE;


    SharedPreferences pref;


    /**
     * The shared editor never holds pending changes between calls, because every setter commits
     * right after its single put.
     */
    SharedPreferences.Editor editor;

    public Preferences(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
    }

    public void setIsAppUpdate(String value) {
        editor.putString(IsAppUpdate, value);
        editor.commit();
    }

    public String getIsAppUpdate() {
        return pref.getString(IsAppUpdate, "");
    }

    /**
     * Maintenance and update flags are stored as ints, while the remaining settings are Strings.
     */
    public void setapp_maintainance(int value) {
        editor.putInt(app_maintainance, value);
        editor.commit();
    }

    /**
     * Reading a key with a different type from the one it was stored as throws ClassCastException.
     */
    public int getapp_maintainance() {
        return pref.getInt(app_maintainance, 0);
    }

    public void setapp_update(int value) {
        editor.putInt(app_update, value);
        editor.commit();
    }

    public int getapp_update() {
        return pref.getInt(app_update, 0);
    }

    public void setapp_maintainance_msg(String value) {
        editor.putString(app_maintainance_msg, value);
        editor.commit();
    }

    public String getapp_maintainance_msg() {
        return pref.getString(app_maintainance_msg, "");
    }

    public void setapp_update_link(String value) {
        editor.putString(app_update_link, value);
        editor.commit();
    }

    public String getapp_update_link() {
        return pref.getString(app_update_link, "");
    }

    public void setapp_update_msg(String value) {
        editor.putString(app_update_msg, value);
        editor.commit();
    }

    public String getapp_update_msg() {
        return pref.getString(app_update_msg, "");
    }

    /**
     * The four ad entries store one String each, with "" meaning nothing has been saved yet.
     */
    public void setadd_banner1(String value) {
        editor.putString(add_banner1, value);
        editor.commit();
    }

    public String getadd_banner1() {
        return pref.getString(add_banner1, "");
    }

    public void setadd_banner2(String value) {
        editor.putString(add_banner2, value);
        editor.commit();
    }

    public String getadd_banner2() {
        return pref.getString(add_banner2, "");
    }

    public void setadd_fullscreen1(String value) {
        editor.putString(add_fullscreen1, value);
        editor.commit();
    }

    public String getadd_fullscreen1() {
        return pref.getString(add_fullscreen1, "");
    }

    public void setadd_fullscreen2(String value) {
        editor.putString(add_fullscreen2, value);
        editor.commit();
    }

    public String getadd_fullscreen2() {
        return pref.getString(add_fullscreen2, "");
    }

    /**
     * App type is stored as free-form text, and the values accepted are whatever callers choose to
     * write.
     */
    public void setis_app_type(String value) {
        editor.putString(is_app_type, value);
        editor.commit();
    }

    public String getis_app_type() {
        return pref.getString(is_app_type, "");
    }


}
