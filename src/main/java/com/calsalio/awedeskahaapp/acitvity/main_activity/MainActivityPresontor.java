/*
 * Single entry point a screen calls to start loading categories.
 */
package com.calsalio.awedeskahaapp.acitvity.main_activity;

public interface MainActivityPresontor
{
    void callWebServiceMain();
}
