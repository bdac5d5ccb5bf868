package com.almenex.main.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * A user's home page, opened by RouteUtil.forwardUserHome. It shows the uid that it was opened for.
 */
public class UserHomeActivity extends Activity {
    public static final String TO_UID = "toUid";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView uid = new TextView(this);
        // Started without the extra, getStringExtra gives null and the page shows no text.
        uid.setText(getIntent().getStringExtra(TO_UID));
        setContentView(uid);
    }
}
