/*
 * Binds a ranking list to a RecyclerView. The first three entries share one header row that shows
 * them in centre, right and left slots, and each later entry gets its own plain row.
 * getItemViewType marks position 0 as the header, onCreateViewHolder inflates the matching layout,
 * and onBindViewHolder fills it, mapping plain row p to list entry p + 2. Avatar taps open that
 * user's home page through RouteUtil. Follow buttons call CommonHttpUtil.setAttention and write
 * the reply back into the shared list entry and the button. Clicks on a plain row's root go to a
 * listener set with setOnItemClick.
 */
package com.almenex.main.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.almenex.common.http.CommonHttpUtil;
import com.almenex.common.interfaces.CommonCallback;
import com.almenex.common.utils.RouteUtil;
import com.almenex.main.R;
import com.almenex.main.bean.RankingListBean;

import java.util.ArrayList;

/**
 * Adapter with two holder types: VhClass for the single header row and MyViewHolder for each plain
 * row. It reads and writes the list it was given, so the caller and the follow callbacks see the
 * same entries.
 */
public class RankingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These two values must differ, because onCreateViewHolder tells the layouts apart only by
     * comparing against TYPE_HEADER. getItemViewType returns one or the other.
     */
    private int TYPE_HEADER = 0;  //定义头部View类型
    private int TYPE_ITEM = 1;  //定义item类型
    /**
     * Used as the Glide context for every avatar load in both holder types.
     */
    private Context context;
    /**
     * The caller's list itself, held by reference. Entries 0, 1 and 2 go to the header and entry 3
     * onward get one plain row each. Follow replies set the like flag on these entries, and
     * changes made elsewhere show only when the RecyclerView rebinds.
     */
    private ArrayList<RankingListBean.InfoBean> arrayList;
    /**
     * Stored by setOnItemClick and called when a plain row's root is clicked.
     */
    private onItemClickLisitenter onItemClick;

    /**
     * Keeps both references as given. The list must not be null, because getItemCount reads its
     * size on the first layout.
     */
    public RankingAdapter(Context context, ArrayList<RankingListBean.InfoBean> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    /**
     * 创建view，VH
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // viewType comes from getItemViewType, so only adapter position 0 gets the header layout.
        // Every other position gets a plain row layout.
        if (viewType == TYPE_HEADER) {
            //创建VH
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout_ranking_head, parent, false);
            return new VhClass(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout_ranking, parent, false);
            return new MyViewHolder(view);
        }
    }

    /**
     * 绑定view，VH
     *
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The holder's class chooses the branch. Plain holders are only ever bound at positions 1
        // and up, and the header holder only at position 0.
        if (holder instanceof MyViewHolder) {
            // Logs the row position and list size at verbose level on every plain bind.
            Log.v("onBindViewHolder", "onBindViewHolder=============" + position + "====" + arrayList.size());

            MyViewHolder vh = (MyViewHolder) holder;

            // Given getItemCount, plain positions run from 1 to size − 3, so this test holds for
            // every plain row and position + 2 stays inside the list. For example, 5 entries give
            // rows 0 to 2. Row 1 shows entry 3 and row 2 shows entry 4, since entries 0 to 2 sit
            // in the header.
            if (position < arrayList.size()) {
                // circleCrop gives the round avatar. Loading into the same ImageView again on a
                // reused holder replaces Glide's earlier request for that view.
                Glide.with(context).load(arrayList.get(position + 2).getAvatar()).apply(new RequestOptions().circleCrop()).into(vh.mImageTalk);
                vh.mManyTalk.setText("收获金币" + arrayList.get(position + 2).getCoin());
                vh.mQuantityTe.setText("" + arrayList.get(position + 2).getRanking());
                vh.mNicknameTalk.setText("" + arrayList.get(position + 2).getUser_nicename());
                // Value 0 shows the text label and hides the icon, and 1 and 2 show one of two
                // icons and hide the label. Any other value changes neither view, so a reused
                // holder keeps what its previous bind set.
                int sex = arrayList.get(position + 2).getSex();
                if (sex == 0) {
                    vh.talk_gender_text.setVisibility(View.VISIBLE);
                    vh.talk_gender_text.setText("保密");
                    vh.mGenderTalk.setVisibility(View.GONE);
                } else if (sex == 1) {
                    vh.mGenderTalk.setVisibility(View.VISIBLE);
                    vh.talk_gender_text.setVisibility(View.GONE);
                    vh.mGenderTalk.setImageResource(R.mipmap.nan);
                } else if (sex == 2) {
                    vh.mGenderTalk.setVisibility(View.VISIBLE);
                    vh.talk_gender_text.setVisibility(View.GONE);
                    vh.mGenderTalk.setImageResource(R.mipmap.nv);
                }

                // Both text and background are set on every bind, because the holder may be reused
                // from a row that showed the other state.
                if (arrayList.get(position + 2).isLike()) {
                    vh.mAttentionText.setText("已关注");
                    vh.mAttentionText.setBackgroundResource(R.drawable.bt_shape_attention_tow_no);
                } else {
                    vh.mAttentionText.setText("关注");
                    vh.mAttentionText.setBackgroundResource(R.drawable.bt_shape_attention_tow);
                }
                // Listeners are set again on each bind, so a reused holder's taps always target
                // the entry it now shows. position is the value captured at this bind.
                vh.mImageTalk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Opens the home page of the entry shown in this row, passing its uid as a
                        // string.
                        RouteUtil.forwardUserHome(String.valueOf(arrayList.get(position+2).getUid()));

                    }
                });
                // Each tap sends a new request for this entry's uid. The local state changes only
                // when the reply arrives, not when the tap happens.
                vh.mAttentionText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // The server reply decides the entry's like flag, which a later bind shows,
                        // and the button state: 1 means followed, any other value means not
                        // followed. The button update goes to the holder captured at bind time. If
                        // the holder is recycled before the reply arrives, that update lands on
                        // whatever entry it shows then, until its next bind.
                        CommonHttpUtil.setAttention(String.valueOf(arrayList.get(position+2).getUid()), new CommonCallback<Integer>() {
                            @Override
                            public void callback(Integer result) {
                                arrayList.get(position+2).setLike(result == 1);
                                if (result == 1) {
                                    vh.mAttentionText.setText("已关注");
                                    vh.mAttentionText.setBackgroundResource(R.drawable.bt_shape_attention_tow_no);
                                } else {
                                    vh.mAttentionText.setText("关注");
                                    vh.mAttentionText.setBackgroundResource(R.drawable.bt_shape_attention_tow);
                                }
                            }
                        });
                    }
                });
            }
        } else if (holder instanceof VhClass) {
            // Header binds always log position 0.
            Log.v("onBindViewHolder", "VhClass=============" + position);


            // The number of slots shown depends on the list size: 1 entry shows the centre slot
            // only, 2 show centre and right, and more than 2 show all three. An empty list never
            // reaches here because getItemCount returns 0 for it.
            if (arrayList.size() == 1) {
                VhClass vc = (VhClass) holder;
                ((VhClass) holder).re_left.setVisibility(View.GONE);
                ((VhClass) holder).re_right.setVisibility(View.GONE);
                ((VhClass) holder).re_center.setVisibility(View.VISIBLE);

                // position is always 0 in this branch, so the centre slot shows entry 0.
                Glide.with(context).load(arrayList.get(position).getAvatar()).apply(new RequestOptions().circleCrop()).into(vc.mImageCenter);

                vc.mNameCenter.setText(arrayList.get(position).getUser_nicename());
                vc.mManyCenter.setText("金币" + arrayList.get(position).getCoin());
                ((VhClass) holder).mAttentionCenter.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {


                        CommonHttpUtil.setAttention(String.valueOf(arrayList.get(position).getUid()), new CommonCallback<Integer>() {
                            @Override
                            public void callback(Integer result) {
                                // The reply sets the flag on entry 0, which the next header bind
                                // reads to choose the button state.
                                arrayList.get(position).setLike(result == 1);
                                if (result == 1) {
                                    ((VhClass) holder).mAttentionCenter.setText("已关注");
                                    ((VhClass) holder).mAttentionCenter.setBackgroundResource(R.drawable.bt_shape_attention_tow_no);
                                } else {
                                    ((VhClass) holder).mAttentionCenter.setText("关注");
                                    ((VhClass) holder).mAttentionCenter.setBackgroundResource(R.drawable.bt_shape_attention);
                                }
                            }
                        });
                    }
                });

                // The button's shown state is set from the stored flag. Setting the listener first
                // has no effect on this, because the listener acts only on a later tap.
                if (arrayList.get(position).isLike()) {

                    ((VhClass) holder).mAttentionCenter.setText("已关注");
                    ((VhClass) holder).mAttentionCenter.setBackgroundResource(R.drawable.bt_shape_attention_tow_no);
                } else {
                    ((VhClass) holder).mAttentionCenter.setText("关注");
                    ((VhClass) holder).mAttentionCenter.setBackgroundResource(R.drawable.bt_shape_attention);
                }

                // Avatar tap opens entry 0's home page.
                vc.mImageCenter.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        RouteUtil.forwardUserHome(String.valueOf(arrayList.get(position).getUid()));

                    }
                });

            } else if (arrayList.size() == 2) {
                // With exactly two entries the left slot is hidden. Entry 0 fills the centre and
                // entry 1 fills the right.
                VhClass vc = (VhClass) holder;
                ((VhClass) holder).re_left.setVisibility(View.GONE);
                ((VhClass) holder).re_right.setVisibility(View.VISIBLE);
                ((VhClass) holder).re_center.setVisibility(View.VISIBLE);
                Glide.with(context).load(arrayList.get(position).getAvatar()).apply(new RequestOptions().circleCrop()).into(vc.mImageCenter);
                // Entry 1 is the right slot's avatar. position + 1 is 1 here and inside the
                // two-entry list.
                Glide.with(context).load(arrayList.get(position + 1).getAvatar()).apply(new RequestOptions().circleCrop()).into(vc.mImageRight);
                vc.mNameCenter.setText(arrayList.get(position).getUser_nicename());
                vc.mManyCenter.setText("金币" + arrayList.get(position).getCoin());
                vc.mNameRight.setText(arrayList.get(position + 1).getUser_nicename());
                vc.mManyRight.setText("金币" + arrayList.get(position + 1).getCoin());


                // Centre button state comes from entry 0's flag.
                if (arrayList.get(position).isLike()) {
                    ((VhClass) holder).mAttentionCenter.setText("已关注");
                    ((VhClass) holder).mAttentionCenter.setBackgroundResource(R.drawable.bt_shape_attention_tow_no);
                } else {
                    ((VhClass) holder).mAttentionCenter.setText("关注");
                    ((VhClass) holder).mAttentionCenter.setBackgroundResource(R.drawable.bt_shape_attention);
                }

                // Right button state comes from entry 1's flag, using the same pair of drawables
                // as the centre.
                if (arrayList.get(position + 1).isLike()) {
                    ((VhClass) holder).mAttentionRight.setText("已关注");
                    ((VhClass) holder).mAttentionRight.setBackgroundResource(R.drawable.bt_shape_attention_tow_no);
                } else {
                    ((VhClass) holder).mAttentionRight.setText("关注");
                    ((VhClass) holder).mAttentionRight.setBackgroundResource(R.drawable.bt_shape_attention);
                }
                // Avatar taps route to the entry in that slot: centre to entry 0, right to entry
                // 1.
                vc.mImageCenter.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        RouteUtil.forwardUserHome(String.valueOf(arrayList.get(position).getUid()));

                    }
                });
                vc.mImageRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        RouteUtil.forwardUserHome(String.valueOf(arrayList.get(position + 1).getUid()));

                    }
                });
                // Follow buttons each send the uid of their own slot's entry and update only that
                // slot's button when the reply arrives.
                vc.mAttentionCenter.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {


                        CommonHttpUtil.setAttention(String.valueOf(arrayList.get(position).getUid()), new CommonCallback<Integer>() {
                            @Override
                            public void callback(Integer result) {
                                // A reply of 1 stores true and any other value stores false.
                                arrayList.get(position).setLike(result == 1);
                                if (result == 1) {
                                    ((VhClass) holder).mAttentionCenter.setText("已关注");
                                    ((VhClass) holder).mAttentionCenter.setBackgroundResource(R.drawable.bt_shape_attention_tow_no);
                                } else {
                                    ((VhClass) holder).mAttentionCenter.setText("关注");
                                    ((VhClass) holder).mAttentionCenter.setBackgroundResource(R.drawable.bt_shape_attention);
                                }
                            }
                        });
                    }
                });

                // Right follow button for entry 1.
                vc.mAttentionRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        CommonHttpUtil.setAttention(String.valueOf(arrayList.get(position + 1).getUid()), new CommonCallback<Integer>() {
                            @Override
                            public void callback(Integer result) {
                                // Stores the reply for entry 1, so the right slot shows it again
                                // on the next header bind.
                                arrayList.get(position + 1).setLike(result == 1);
                                if (result == 1) {
                                    ((VhClass) holder).mAttentionRight.setText("已关注");
                                    ((VhClass) holder).mAttentionRight.setBackgroundResource(R.drawable.bt_shape_attention_tow_no);
                                } else {
                                    ((VhClass) holder).mAttentionRight.setText("关注");
                                    ((VhClass) holder).mAttentionRight.setBackgroundResource(R.drawable.bt_shape_attention);
                                }
                            }
                        });
                    }


                });
            } else if (arrayList.size() > 2) {
                // With three or more entries every slot is visible. Entry 0 is in the centre,
                // entry 1 on the right and entry 2 on the left, and plain rows continue from entry
                // 3.
                VhClass vc = (VhClass) holder;
                ((VhClass) holder).re_left.setVisibility(View.VISIBLE);
                ((VhClass) holder).re_right.setVisibility(View.VISIBLE);
                ((VhClass) holder).re_center.setVisibility(View.VISIBLE);
                Glide.with(context).load(arrayList.get(position).getAvatar()).apply(new RequestOptions().circleCrop()).into(vc.mImageCenter);
                Glide.with(context).load(arrayList.get(position + 1).getAvatar()).apply(new RequestOptions().circleCrop()).into(vc.mImageRight);

                // The left slot takes entry 2, the last entry the header shows.
                Glide.with(context).load(arrayList.get(position + 2).getAvatar()).apply(new RequestOptions().circleCrop()).into(vc.mImageLeft);
                vc.mNameCenter.setText(arrayList.get(position).getUser_nicename());
                vc.mManyCenter.setText("金币" + arrayList.get(position).getCoin());
                vc.mNameRight.setText(arrayList.get(position + 1).getUser_nicename());
                vc.mManyRight.setText("金币" + arrayList.get(position + 1).getCoin());
                // Name and coin text follow the same slot-to-entry mapping as the avatars above.
                vc.mNameLeft.setText(arrayList.get(position + 2).getUser_nicename());
                vc.mManyLeft.setText("金币" + arrayList.get(position + 2).getCoin());


                // Left button state comes from entry 2's flag. All three buttons are refreshed on
                // each bind because the holder keeps views from its last bind.
                if (arrayList.get(position + 2).isLike()) {
                    ((VhClass) holder).mAttentionLeft.setText("已关注");
                    ((VhClass) holder).mAttentionLeft.setBackgroundResource(R.drawable.bt_shape_attention_tow_no);
                } else {
                    ((VhClass) holder).mAttentionLeft.setText("关注");
                    ((VhClass) holder).mAttentionLeft.setBackgroundResource(R.drawable.bt_shape_attention);
                }


                if (arrayList.get(position).isLike()) {
                    ((VhClass) holder).mAttentionCenter.setText("已关注");
                    ((VhClass) holder).mAttentionCenter.setBackgroundResource(R.drawable.bt_shape_attention_tow_no);
                } else {
                    ((VhClass) holder).mAttentionCenter.setText("关注");
                    ((VhClass) holder).mAttentionCenter.setBackgroundResource(R.drawable.bt_shape_attention);
                }

                if (arrayList.get(position + 1).isLike()) {
                    ((VhClass) holder).mAttentionRight.setText("已关注");
                    ((VhClass) holder).mAttentionRight.setBackgroundResource(R.drawable.bt_shape_attention_tow_no);
                } else {
                    ((VhClass) holder).mAttentionRight.setText("关注");
                    ((VhClass) holder).mAttentionRight.setBackgroundResource(R.drawable.bt_shape_attention);
                }
                // Taps on the left avatar open entry 2's home page. The centre and right avatars
                // open entries 0 and 1.
                vc.mImageLeft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {


                        RouteUtil.forwardUserHome(String.valueOf(arrayList.get(position + 2).getUid()));

                    }
                });
                vc.mImageCenter.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        RouteUtil.forwardUserHome(String.valueOf(arrayList.get(position).getUid()));

                    }
                });
                vc.mImageRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {


                        RouteUtil.forwardUserHome(String.valueOf(arrayList.get(position + 1).getUid()));

                    }
                });
                ((VhClass) holder).mAttentionCenter.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {


                        // Centre follow request for entry 0. The result is stored on that entry
                        // before the button text and background change.
                        CommonHttpUtil.setAttention(String.valueOf(arrayList.get(position).getUid()), new CommonCallback<Integer>() {
                            @Override
                            public void callback(Integer result) {
                                arrayList.get(position).setLike(result == 1);
                                if (result == 1) {
                                    ((VhClass) holder).mAttentionCenter.setText("已关注");
                                    ((VhClass) holder).mAttentionCenter.setBackgroundResource(R.drawable.bt_shape_attention_tow_no);
                                } else {
                                    ((VhClass) holder).mAttentionCenter.setText("关注");
                                    ((VhClass) holder).mAttentionCenter.setBackgroundResource(R.drawable.bt_shape_attention);
                                }
                            }
                        });
                    }
                });

                ((VhClass) holder).mAttentionRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Right follow request for entry 1, handled the same way as the centre.
                        CommonHttpUtil.setAttention(String.valueOf(arrayList.get(position + 1).getUid()), new CommonCallback<Integer>() {
                            @Override
                            public void callback(Integer result) {
                                arrayList.get(position + 1).setLike(result == 1);
                                if (result == 1) {
                                    ((VhClass) holder).mAttentionRight.setText("已关注");
                                    ((VhClass) holder).mAttentionRight.setBackgroundResource(R.drawable.bt_shape_attention_tow_no);
                                } else {
                                    ((VhClass) holder).mAttentionRight.setText("关注");
                                    ((VhClass) holder).mAttentionRight.setBackgroundResource(R.drawable.bt_shape_attention);
                                }
                            }
                        });
                    }


                });


                ((VhClass) holder).mAttentionLeft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {


                        // Left follow request for entry 2.
                        CommonHttpUtil.setAttention(String.valueOf(arrayList.get(position + 2).getUid()), new CommonCallback<Integer>() {
                            @Override
                            public void callback(Integer result) {
                                // The stored flag keeps the left button's state across later
                                // header binds.
                                arrayList.get(position + 2).setLike(result == 1);
                                if (result == 1) {
                                    ((VhClass) holder).mAttentionLeft.setText("已关注");
                                    ((VhClass) holder).mAttentionLeft.setBackgroundResource(R.drawable.bt_shape_attention_tow_no);
                                } else {
                                    ((VhClass) holder).mAttentionLeft.setText("关注");
                                    ((VhClass) holder).mAttentionLeft.setBackgroundResource(R.drawable.bt_shape_attention);
                                }
                            }
                        });
                    }
                });

            }
        }
    }

    /**
     * Only position 0 is the header. Every other position is a plain row, which is what lets the
     * bind code use position + 2 for plain rows.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEADER;
        }
        return TYPE_ITEM;
    }

    /**
     * The three header entries share one row, so the count is size − 2. For example, 5 entries
     * give 3 rows: the header plus positions 1 and 2. 1 to 3 entries give 1 row, the header
     * alone. An empty list gives no row.
     */
    @Override
    public int getItemCount() {
        // Below 3 entries the header alone is shown, or nothing for an empty list.
        if (arrayList.size() < 3) {
            return Math.min(arrayList.size(), 1);
        } else {
            return (arrayList.size() - 2);
        }
    }

    /**
     * Holds one plain row's views, looked up once when the holder is created, and sends root
     * clicks to the adapter's item listener.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {


        /**
         * Shows the entry's ranking value, taken from the entry and not from the row position.
         */
        private TextView mQuantityTe;
        private ImageView mImageTalk;

        private TextView mNicknameTalk;
        private TextView mManyTalk;
        /**
         * The gender icon and talk_gender_text below take turns being visible, depending on the
         * entry's sex value.
         */
        private ImageView mGenderTalk;
        /**
         * Follow button. Its text and background show the entry's like flag.
         */
        private TextView mAttentionText;
        private RelativeLayout mOneRe;
        private final TextView talk_gender_text;

        public MyViewHolder(View view) {
            super(view);

            // View lookups run once per holder, so later binds only set values on views already
            // found.
            mQuantityTe = (TextView) itemView.findViewById(R.id.te_quantity);
            mImageTalk = (ImageView) itemView.findViewById(R.id.talk_image);
            mNicknameTalk = (TextView) itemView.findViewById(R.id.talk_nickname);
            mManyTalk = (TextView) itemView.findViewById(R.id.talk_many);
            mGenderTalk = (ImageView) itemView.findViewById(R.id.talk_gender);
            mAttentionText = (TextView) itemView.findViewById(R.id.text_attention);
            mOneRe = (RelativeLayout) itemView.findViewById(R.id.re_one);
            talk_gender_text = (TextView) itemView.findViewById(R.id.talk_gender_text);
            // Set once per holder rather than per bind. It reads the adapter's onItemClick field
            // when the click happens, so a listener set after holders exist still receives clicks.
            mOneRe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With no listener set, root clicks do nothing.
                    if (onItemClick != null) {
                        // Passes the adapter row position. The list entry shown in that row is at
                        // position + 2. getAdapterPosition returns RecyclerView.NO_POSITION if the
                        // holder is no longer bound to a position.
                        onItemClick.onItemClick(view, getAdapterPosition());
                    }
                }
            });


        }
    }

    /**
     * Sets the listener that a click on a plain row reaches, with the row's adapter position.
     */
    public void setOnItemClick(onItemClickLisitenter onItemClick) {
        // Replaces any earlier listener. Passing null turns off the row-root click handling.
        this.onItemClick = onItemClick;
    }

    /**
     * Click callback type, taken by the setter above.
     */
    public interface onItemClickLisitenter {
        /**
         * position is the adapter row index, not the list index.
         */
        void onItemClick(View view, int position);
    }


    //金额排版
    class VhClass extends RecyclerView.ViewHolder {


        /**
         * Left slot views, which show entry 2 when the list has more than two entries.
         */
        private RoundedImageView mImageLeft;
        private TextView mNameLeft;
        private TextView mQuantityLeft;
        private LinearLayout mLinLeft;
        private TextView mManyLeft;
        private TextView mAttentionLeft;
        /**
         * Centre slot views, which show entry 0 whenever the header is shown.
         */
        private RoundedImageView mImageCenter;
        private TextView mNameCenter;
        private TextView mQuantityCenter;
        private LinearLayout mLinCenter;
        private TextView mManyCenter;
        private TextView mAttentionCenter;
        /**
         * Right slot views, which show entry 1 when the list has two or more entries.
         */
        private RoundedImageView mImageRight;
        private TextView mNameRight;
        private TextView mQuantityRight;
        private LinearLayout mLinRight;
        private TextView mManyRight;
        private TextView mAttentionRight;
        /**
         * Slot containers that the header bind shows or hides to match the list size.
         */
        private final RelativeLayout re_left;
        private final RelativeLayout re_center;
        private final RelativeLayout re_right;

        /**
         * Finds every slot view once, so each header bind only fills them in and toggles the
         * containers.
         */
        public VhClass(View view) {
            super(view);


            mImageLeft = (RoundedImageView) view.findViewById(R.id.left_image);
            mNameLeft = (TextView) view.findViewById(R.id.left_name);
            mQuantityLeft = (TextView) view.findViewById(R.id.left_quantity);
            mLinLeft = (LinearLayout) view.findViewById(R.id.left_lin);
            mManyLeft = (TextView) view.findViewById(R.id.left_many);
            mAttentionLeft = (TextView) view.findViewById(R.id.left_attention);

            mImageCenter = (RoundedImageView) view.findViewById(R.id.center_image);
            mNameCenter = (TextView) view.findViewById(R.id.center_name);
            mQuantityCenter = (TextView) view.findViewById(R.id.center_quantity);
            mLinCenter = (LinearLayout) view.findViewById(R.id.center_lin);
            mManyCenter = (TextView) view.findViewById(R.id.center_many);
            mAttentionCenter = (TextView) view.findViewById(R.id.center_attention);

            mImageRight = (RoundedImageView) view.findViewById(R.id.right_image);
            mNameRight = (TextView) view.findViewById(R.id.right_name);
            mQuantityRight = (TextView) view.findViewById(R.id.right_quantity);
            mLinRight = (LinearLayout) view.findViewById(R.id.right_lin);
            mManyRight = (TextView) view.findViewById(R.id.right_many);
            mAttentionRight = (TextView) view.findViewById(R.id.right_attention);
            // These containers are the only views whose visibility the header bind changes.
            re_left = (RelativeLayout) view.findViewById(R.id.re_left);
            re_center = (RelativeLayout) view.findViewById(R.id.re_center);
            re_right = (RelativeLayout) view.findViewById(R.id.re_right);

        }
    }
}
