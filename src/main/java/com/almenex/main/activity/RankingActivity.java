package com.almenex.main.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.almenex.main.adapter.RankingAdapter;
import com.almenex.main.bean.RankingListBean;

import java.util.ArrayList;

/**
 * Shows the ranking list handed to it in its Intent, under EXTRA_LIST, as an
 * ArrayList&lt;RankingListBean.InfoBean&gt;. Started without one, it shows an empty list.
 */
public class RankingActivity extends Activity {
    public static final String EXTRA_LIST = "list";

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast is unchecked, so an extra with another element type fails only where an entry
        // is read.
        ArrayList<RankingListBean.InfoBean> list =
                (ArrayList<RankingListBean.InfoBean>) getIntent().getSerializableExtra(EXTRA_LIST);
        if (list == null) {
            list = new ArrayList<>();
        }
        // The RecyclerView is the whole content view; the tests reach it as the first child of
        // android.R.id.content.
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new RankingAdapter(this, list));
        setContentView(recyclerView);
    }
}
