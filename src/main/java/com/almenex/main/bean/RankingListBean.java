package com.almenex.main.bean;

import java.io.Serializable;

/**
 * The ranking list's data. Its entries travel to RankingActivity in an Intent, so they are
 * Serializable.
 */
public class RankingListBean {

    /**
     * One user of the ranking list.
     */
    public static class InfoBean implements Serializable {
        /**
         * Every field is a String or a primitive, so the entry serializes whole; a field of a type
         * that is not Serializable would break passing the list in an Intent.
         */
        private String uid;
        private String avatar;
        private String user_nicename;
        private String coin;
        /**
         * Shown as the row's number, starting at 1; the test gives entry i the rank i + 1.
         */
        private int ranking;
        /**
         * 0 not told, 1 male, 2 female.
         */
        private int sex;
        /**
         * Whether the current user follows this one.
         */
        private boolean like;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getUser_nicename() {
            return user_nicename;
        }

        public void setUser_nicename(String user_nicename) {
            this.user_nicename = user_nicename;
        }

        public String getCoin() {
            return coin;
        }

        public void setCoin(String coin) {
            this.coin = coin;
        }

        public int getRanking() {
            return ranking;
        }

        public void setRanking(int ranking) {
            this.ranking = ranking;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public boolean isLike() {
            return like;
        }

        public void setLike(boolean like) {
            this.like = like;
        }
    }
}
