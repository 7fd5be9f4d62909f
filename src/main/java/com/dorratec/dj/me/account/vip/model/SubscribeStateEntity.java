/*
 * Gson response body listing subscription states plus a ts string, built on the shared BaseEntity.
 * Only the nested state fields carry @SerializedName; data and ts map by their own field names.
 */
package com.dorratec.dj.me.account.vip.model;

import com.google.gson.annotations.SerializedName;

import com.dorratec.net.BaseEntity;

import java.util.List;

public class SubscribeStateEntity extends BaseEntity {
    /**
     * One entry per subscription; the code makes no check for null or empty, so callers must
     * handle an absent list.
     */
    private List<SubScribeState> data;
    private String ts;

    /**
     * Flags and identifiers for one subscription, read as JSON snake_case keys through Gson.
     */
    public static class SubScribeState {
        /**
         * Kept as an int as sent in JSON rather than as a boolean; readers compare the number
         * themselves.
         */
        @SerializedName("auto_renewing")
        private int autoRenewing;
        @SerializedName("platform")
        private String platform;
        /**
         * An int here, while PrimeSkuPriceInfo stores product_id as a long.
         */
        @SerializedName("product_id")
        private int productId;
        @SerializedName("subs_product_name")
        private String subProductName;


        public int getAutoRenewing() {
            return autoRenewing;
        }

        public String getPlatform() {
            return platform;
        }

        public int getProductId() {
            return productId;
        }

        public String getSubProductName() {
            return subProductName;
        }

        public void setAutoRenewing(int autoRenewing) {
            this.autoRenewing = autoRenewing;
        }

        public void setPlatform(String platform) {
            this.platform = platform;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public void setSubProductName(String subProductName) {
            this.subProductName = subProductName;
        }
    }

    public List<SubScribeState> getData() {
        return data;
    }

    public String getTs() {
        return ts;
    }

    public void setData(List<SubScribeState> data) {
        this.data = data;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }
}
