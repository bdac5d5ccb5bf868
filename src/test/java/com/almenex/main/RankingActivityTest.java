/*
 * Runs RankingActivity under Robolectric with a generated ranking list and checks what it shows
 * and does: the first three entries in a header item, the rest as rows, avatar clicks opening
 * UserHomeActivity, follow buttons flipping state through an AttentionServer started in-process,
 * and row clicks reaching the adapter's listener. start builds the list and returns the activity's
 * RecyclerView, and item, text and background read views from it. CommonHttpUtil answers on an
 * executor thread and posts to the main looper, so follow checks go through waitFor, which keeps
 * idling that looper until the expected text appears.
 */
package com.almenex.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.almenex.main.activity.RankingActivity;
import com.almenex.main.activity.UserHomeActivity;
import com.almenex.main.adapter.RankingAdapter;
import com.almenex.main.bean.RankingListBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.net.URI;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import backend.AttentionServer;

/**
 * The fixed 360x640dp screen keeps layout the same on any default device, so the positions these
 * tests read are laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class RankingActivityTest {

    /** Entry i: uid "u" + i, nickname "name" + i, coins 100 + i, rank i + 1, sex i % 3; 1 and 4 are followed. */
    private static RecyclerView start(int entries) {
        ArrayList<RankingListBean.InfoBean> list = new ArrayList<>();
        for (int i = 0; i < entries; i++) {
            RankingListBean.InfoBean bean = new RankingListBean.InfoBean();
            bean.setUid("u" + i);
            bean.setUser_nicename("name" + i);
            bean.setCoin(String.valueOf(100 + i));
            bean.setRanking(i + 1);
            bean.setSex(i % 3);
            bean.setLike(i == 1 || i == 4);
            list.add(bean);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RankingActivity.class)
                .putExtra(RankingActivity.EXTRA_LIST, list);
        // setup() takes the activity through create, start and resume, and idling the main looper
        // then runs posted work so the RecyclerView has laid out its children.
        RankingActivity activity = Robolectric.buildActivity(RankingActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // RankingActivity sets the RecyclerView itself as its content view, so it is the only
        // child of android.R.id.content.
        return (RecyclerView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static View item(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition gives null for a position that isn't laid out, which
        // would throw here.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static int background(View parent, int id) {
        // getCreatedFromResId gives the drawable's resource id, so backgrounds are compared by
        // resource and not by pixels.
        return shadowOf(parent.findViewById(id).getBackground()).getCreatedFromResId();
    }

    private static void assertSlot(View header, int name, int many, int attention, String index, String follow) {
        assertEquals("name" + index, text(header, name));
        // Coins are 100 + i, so for index "2" the text is "金币102"; this holds only for
        // single-digit entries.
        assertEquals("金币10" + index, text(header, many));
        assertEquals(follow, text(header, attention));
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds of 10 ms, about five seconds; each idle runs whatever the executor
        // thread has posted to the main looper.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails the test when the condition still doesn't hold after the last round.
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void showsTopThreeInHeaderAndTheRestInRows() {
        RecyclerView list = start(6);
        // Six entries give one header holding entries 0 to 2 plus three rows for entries 3 to 5,
        // so four items.
        assertEquals(4, list.getAdapter().getItemCount());
        View header = item(list, 0);
        // The centre slot holds entry 0, the right one entry 1 and the left one entry 2; only
        // entry 1 is followed.
        assertSlot(header, R.id.center_name, R.id.center_many, R.id.center_attention, "0", "关注");
        assertSlot(header, R.id.right_name, R.id.right_many, R.id.right_attention, "1", "已关注");
        assertSlot(header, R.id.left_name, R.id.left_many, R.id.left_attention, "2", "关注");
        assertEquals(R.drawable.bt_shape_attention, background(header, R.id.center_attention));
        assertEquals("1", text(header, R.id.center_quantity));

        // Indexed by sex; slot 0 is unused because sex 0 shows the text 保密 instead of an icon.
        int[] icons = {0, R.mipmap.nan, R.mipmap.nv};
        for (int index = 3; index < 6; index++) {
            // The header holds three entries, so entry index sits at adapter position index - 2:
            // entry 3 at position 1.
            View row = item(list, index - 2);
            assertEquals(String.valueOf(index + 1), text(row, R.id.te_quantity));
            assertEquals("name" + index, text(row, R.id.talk_nickname));
            assertEquals("收获金币10" + index, text(row, R.id.talk_many));
            ImageView gender = row.findViewById(R.id.talk_gender);
            TextView genderText = row.findViewById(R.id.talk_gender_text);
            if (index % 3 == 0) {
                assertEquals(View.VISIBLE, genderText.getVisibility());
                assertEquals("保密", genderText.getText().toString());
                assertEquals(View.GONE, gender.getVisibility());
            } else {
                assertEquals(View.GONE, genderText.getVisibility());
                assertEquals(View.VISIBLE, gender.getVisibility());
                assertEquals(icons[index % 3], shadowOf(gender.getDrawable()).getCreatedFromResId());
            }
            // Of entries 3 to 5 only entry 4 is followed.
            boolean followed = index == 4;
            assertEquals(followed ? "已关注" : "关注", text(row, R.id.text_attention));
            assertEquals(followed ? R.drawable.bt_shape_attention_tow_no : R.drawable.bt_shape_attention_tow,
                    background(row, R.id.text_attention));
        }
    }

    @Test
    public void headerShowsOnlyFilledSlotsAndAnEmptyListNoRow() {
        RecyclerView one = start(1);
        // A single child means the header alone, with no rows.
        assertEquals(1, one.getChildCount());
        View header = item(one, 0);
        assertEquals(View.VISIBLE, header.findViewById(R.id.re_center).getVisibility());
        assertEquals(View.GONE, header.findViewById(R.id.re_right).getVisibility());
        assertEquals(View.GONE, header.findViewById(R.id.re_left).getVisibility());
        assertSlot(header, R.id.center_name, R.id.center_many, R.id.center_attention, "0", "关注");

        RecyclerView two = start(2);
        assertEquals(1, two.getChildCount());
        header = item(two, 0);
        assertEquals(View.VISIBLE, header.findViewById(R.id.re_center).getVisibility());
        assertEquals(View.VISIBLE, header.findViewById(R.id.re_right).getVisibility());
        assertEquals(View.GONE, header.findViewById(R.id.re_left).getVisibility());
        assertSlot(header, R.id.right_name, R.id.right_many, R.id.right_attention, "1", "已关注");

        // An empty list gives not even a header.
        assertEquals(0, start(0).getChildCount());
    }

    @Test
    public void avatarOpensThatUsersHomePage() {
        RecyclerView list = start(6);
        // Position 2 is entry 4, so this click opens u4; the header clicks then open u0, u1 and
        // u2.
        item(list, 2).findViewById(R.id.talk_image).performClick();
        View header = item(list, 0);
        header.findViewById(R.id.center_image).performClick();
        header.findViewById(R.id.right_image).performClick();
        header.findViewById(R.id.left_image).performClick();

        String[] uids = {"u2", "u1", "u0", "u4"}; // the most recent first
        Intent started = null;
        for (String uid : uids) {
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(UserHomeActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(uid, started.getStringExtra(UserHomeActivity.TO_UID));
        }
        // The last intent taken is u4's, and the page started from it shows that uid.
        UserHomeActivity page = Robolectric.buildActivity(UserHomeActivity.class, started).setup().get();
        assertEquals("u4", ((TextView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0)).getText().toString());
    }

    @Test
    public void followButtonFollowsAndUnfollowsThroughTheBackend() throws Exception {
        RecyclerView list = start(6);
        View row = item(list, 1);
        View header = item(list, 0);
        // The server binds to the port in backend_url, so that URL must name a port explicitly.
        int port = URI.create(RuntimeEnvironment.getApplication().getString(R.string.backend_url)).getPort();
        AttentionServer server = new AttentionServer(port);
        try {
            // Position 1 is entry 3, not followed, and the server starts with nobody followed, so
            // this first request answers isattent 1.
            row.findViewById(R.id.text_attention).performClick();
            waitFor(() -> text(row, R.id.text_attention).equals("已关注"));
            assertEquals(R.drawable.bt_shape_attention_tow_no, background(row, R.id.text_attention));
            // The left slot is entry 2, likewise unfollowed.
            header.findViewById(R.id.left_attention).performClick();
            waitFor(() -> text(header, R.id.left_attention).equals("已关注"));
            assertEquals(R.drawable.bt_shape_attention_tow_no, background(header, R.id.left_attention));

            // A rebind, as after scrolling away and back, keeps the replies' follow state.
            list.getAdapter().notifyDataSetChanged();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("已关注", text(item(list, 0), R.id.left_attention));
            assertEquals("已关注", text(item(list, 1), R.id.text_attention));

            // The holder is looked up again after the rebind; this second request for u3 makes the
            // server answer isattent 0.
            View again = item(list, 1);
            again.findViewById(R.id.text_attention).performClick();
            waitFor(() -> text(again, R.id.text_attention).equals("关注"));
            assertEquals(R.drawable.bt_shape_attention_tow, background(again, R.id.text_attention));
        } finally {
            // Stopping in finally frees the port even when an assertion above fails.
            server.stop();
        }

        // With the server gone the request fails, CommonHttpUtil logs under its tag and never
        // calls back, so the button keeps 关注.
        View row3 = item(list, 1);
        row3.findViewById(R.id.text_attention).performClick();
        waitFor(() -> !ShadowLog.getLogsForTag("CommonHttpUtil").isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("关注", text(row3, R.id.text_attention));
    }

    @Test
    public void rowClickReachesTheItemClickListener() {
        RecyclerView list = start(6);
        int[] clicked = {-1};
        ((RankingAdapter) list.getAdapter()).setOnItemClick((view, position) -> clicked[0] = position);
        item(list, 2).performClick();
        // The position passed is the adapter position, counting the header as 0.
        assertEquals(2, clicked[0]);
    }
}
