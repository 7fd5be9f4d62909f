/*
 * Groups enums that map the string codes used in requests and responses to string resources shown
 * to users: feedback type, advice target, occurrence rate, language and handling status. Each
 * constant stores its code and a resource id. Each from method scans values() in declaration order
 * and returns the first constant whose code equals the given string. A lookup that finds nothing
 * gives null, except the language lookup, which falls back to English. The setters change fields
 * on enum constants, which are shared singletons, so a change is seen by every user of that
 * constant for the rest of the process.
 */
package com.dorratec.dj.bean;

import com.dorratec.dj.R;

public class FeedbackSet {
    public enum Type {
        SOFTWARE("feedback_software", R.string.help_software),
        FIRMWARE("feedback_firmware", R.string.help_firmware),
        ADVICE("advice", R.string.help_advice),
        OTHER("other", R.string.help_other);

        private String apiName;
        private int stringRes;

        Type(String apiName, int stringRes) {
            this.apiName = apiName;
            this.stringRes = stringRes;
        }

        public String getApiName() {
            return apiName;
        }

        /**
         * Changing apiName also changes what from matches, because lookups read the current field
         * value.
         */
        public void setApiName(String apiName) {
            this.apiName = apiName;
        }

        public int getStringRes() {
            return stringRes;
        }

        public void setStringRes(int stringRes) {
            this.stringRes = stringRes;
        }

        /**
         * A null or unknown apiName never matches, since equals on a non-null code returns false,
         * so the result is null and callers must check it.
         */
        public static Type from(String apiName) {
            for (Type type : Type.values()) {
                if (type.getApiName().equals(apiName)) {
                    return type;
                }
            }
            return null;
        }
    }

    public enum AdviceType {
        FIRMWARE("firmware", R.string.help_type_firmware_device),
        ZYCAMI("zycami", R.string.help_type_app),
        PC("pc", R.string.help_type_pc),
        OTHER("other", R.string.help_other);

        private String apiName;
        private int stringRes;

        AdviceType(String apiName, int stringRes) {
            this.apiName = apiName;
            this.stringRes = stringRes;
        }

        public String getApiName() {
            return apiName;
        }

        public void setApiName(String apiName) {
            this.apiName = apiName;
        }

        public int getStringRes() {
            return stringRes;
        }

        public void setStringRes(int stringRes) {
            this.stringRes = stringRes;
        }

        /**
         * Returns null for unknown codes; "other" here resolves to AdviceType.OTHER, separate from
         * Type.OTHER, which uses the same code.
         */
        public static AdviceType from(String apiName) {
            for (AdviceType type : AdviceType.values()) {
                if (type.getApiName().equals(apiName)) {
                    return type;
                }
            }
            return null;
        }
    }

    /**
     * Codes are the digit strings "1" to "3", compared as text, so "01" or " 1" resolves to null.
     */
    public enum Rate {
        ONCE("1", R.string.help_rate_once),
        FEW("2", R.string.help_rate_few),
        OFTEN("3", R.string.help_rate_often);

        private String apiName;
        private int stringRes;

        Rate(String apiName, int stringRes) {
            this.apiName = apiName;
            this.stringRes = stringRes;
        }

        public String getApiName() {
            return apiName;
        }

        public void setApiName(String apiName) {
            this.apiName = apiName;
        }

        public int getStringRes() {
            return stringRes;
        }

        public void setStringRes(int stringRes) {
            this.stringRes = stringRes;
        }

        public static Rate from(String apiName) {
            for (Rate rate : Rate.values()) {
                if (rate.getApiName().equals(apiName)) {
                    return rate;
                }
            }
            return null;
        }
    }

    public enum Lang {
        /**
         * Codes are lowercased once when the constants are built, so ZH_CN holds "zh_cn".
         */
        ZH_CN("zh_CN".toLowerCase(), R.string.lang_zh_cn),
        ZH_TW("zh_TW".toLowerCase(), R.string.lang_zh_tw),
        EN("en".toLowerCase(), R.string.lang_en),
        DE("de".toLowerCase(), R.string.lang_de),

        /**
         * PT_BR and PT show the same label resource but keep distinct codes.
         */
        PT_BR("pt_BR".toLowerCase(), R.string.lang_pt),
        PT("pt".toLowerCase(), R.string.lang_pt),
        JA("ja".toLowerCase(), R.string.lang_ja),
        KO("ko".toLowerCase(), R.string.lang_ko),
        FR("fr".toLowerCase(), R.string.lang_fr),
        ES("es".toLowerCase(), R.string.lang_es),
        RU("ru".toLowerCase(), R.string.lang_ru),
        IT("it".toLowerCase(), R.string.lang_it);

        private String lang;
        private int stringRes;


        Lang(String lang, int stringRes) {
            this.lang = lang;
            this.stringRes = stringRes;
        }

        public String getLang() {
            return lang;
        }

        public void setLang(String lang) {
            this.lang = lang;
        }

        public int getStringRes() {
            return stringRes;
        }

        public void setStringRes(int stringRes) {
            this.stringRes = stringRes;
        }

        /**
         * Matching is exact and case-sensitive against the lowercased codes: "zh_cn" gives ZH_CN,
         * while "zh_CN", null or an unlisted code falls back to EN instead of null.
         */
        public static Lang from(String apiName) {
            for (Lang rate : Lang.values()) {
                if (rate.getLang().equals(apiName)) {
                    return rate;
                }
            }
            return EN;
        }
    }

    public enum DealStatus {
        /**
         * The third argument is a hex color string for each status; the first two statuses share
         * the same color.
         */
        TO_BE_CONFIRM("1", R.string.help_deal_to_be_confirm, "#F7BD3C"),
        TO_BE("2", R.string.help_deal_to_be, "#F7BD3C"),
        ING("3", R.string.help_deal_ing, "#007AFF"),
        CLOSE("4", R.string.help_deal_close, "#8E92A7");

        private String apiName;
        private int stringRes;
        private String colorStr;

        DealStatus(String apiName, int stringRes, String colorStr) {
            this.apiName = apiName;
            this.stringRes = stringRes;
            this.colorStr = colorStr;
        }

        public String getApiName() {
            return apiName;
        }

        public void setApiName(String apiName) {
            this.apiName = apiName;
        }

        public int getStringRes() {
            return stringRes;
        }

        public void setStringRes(int stringRes) {
            this.stringRes = stringRes;
        }

        /**
         * Unknown codes such as "5" give null.
         */
        public static DealStatus from(String apiName) {
            for (DealStatus rate : DealStatus.values()) {
                if (rate.getApiName().equals(apiName)) {
                    return rate;
                }
            }
            return null;
        }

        public String getColorStr() {
            return colorStr;
        }

        public void setColorStr(String colorStr) {
            this.colorStr = colorStr;
        }
    }

}
