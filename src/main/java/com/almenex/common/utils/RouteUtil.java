package com.almenex.common.utils;

import android.content.Context;
import android.content.Intent;

import com.almenex.common.CommonApplication;
import com.almenex.main.activity.UserHomeActivity;

/**
 * Opens the app's pages from code that has no Context of its own.
 */
public class RouteUtil {

    /**
     * Opens the home page of user toUid.
     */
    public static void forwardUserHome(String toUid) {
        Context context = CommonApplication.getInstance();
        Intent intent = new Intent(context, UserHomeActivity.class);
        intent.putExtra(UserHomeActivity.TO_UID, toUid);
        // The context is the Application, not an Activity, and starting an Activity from it needs
        // NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
