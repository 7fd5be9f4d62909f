/*
 * Holds one subscription SKU's price as read from JSON through Gson's @SerializedName mapping,
 * with chainable setters for building it by hand. The splitPrice helper works only on the string
 * it is given, not on the stored skuPrice, so callers pass in whichever formatted price they want
 * split.
 */
package com.dorratec.dj.me.account.vip.model;

import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PrimeSkuPriceInfo {

    /**
     * Matches optional digits, at most one comma, optional digits, an optional dot, then at least
     * one digit; "1,234.56" matches whole, "1,2,3" only as "1,2".
     */
    private static final Pattern PATTERN = Pattern.compile("[0-9]*,?[0-9]*\\.?[0-9]+");

    @SerializedName("product_id")
    private long productId;
    @SerializedName("currency_symbol")
    private String skuCurrency;
    @SerializedName("third_product_id")
    private String skuId;
    @SerializedName("price")
    private String skuPrice;

    public long getProductId() {
        return productId;
    }

    public String getSkuCurrency() {
        return skuCurrency;
    }

    public String getSkuId() {
        return skuId;
    }


    public String getSkuPrice() {
        return skuPrice;
    }


    /**
     * Each setter returns this, so several can be chained on one instance.
     */
    public PrimeSkuPriceInfo setProductId(long productId) {
        this.productId = productId;
        return this;
    }

    public PrimeSkuPriceInfo setSkuCurrency(String skuCurrency) {
        this.skuCurrency = skuCurrency;
        return this;
    }

    public PrimeSkuPriceInfo setSkuId(String skuId) {
        this.skuId = skuId;
        return this;
    }

    public PrimeSkuPriceInfo setSkuPrice(String skuPrice) {
        this.skuPrice = skuPrice;
        return this;
    }

    /**
     * Splits a formatted price into its numeric part and the remaining text (e.g. the currency sign).
     */
    @Nullable
    public Pair<String, String> splitPrice(String price) {
        // A null or empty price returns null without running the pattern.
        if (TextUtils.isEmpty(price)) return null;
        Matcher matcher = PATTERN.matcher(price);
        // find() takes only the first numeric run, so in "2 for 9.99" the amount is "2".
        if (matcher.find()) {
            String amount = matcher.group();
            // replace removes every occurrence of the amount, not just the first, so "$5 x 5"
            // gives ("5", "$ x "); "US$ 9.99" gives ("9.99", "US$ ").
            return Pair.create(amount, price.replace(amount, ""));
        }
        return null;
    }

}
