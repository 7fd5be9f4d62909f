package com.dorratec.dj.me.account.vip.model;

import com.dorratec.net.BaseEntity;

import java.util.List;

/**
 * 超级会员商品可购买的平台列表
 */
public class ProductPlatformListBean extends BaseEntity {
    private List<ProductOfPlatform> data;

    public List<ProductOfPlatform> getData() {
        return data;
    }

    @Override
    public String toString() {
        return "ProductPlatformListBean{errcode=" + errcode + ", errmsg='" + errmsg + "', data=" + data + '}';
    }

    /**
     * 商品在某个平台（wxpay、alipay、googleplay）上的信息
     */
    public static class ProductOfPlatform {
        private int platformProductId;
        private String platform;
        private String thirdProductType;
        private String thirdProductId;

        public int getPlatformProductId() {
            return platformProductId;
        }

        public String getPlatform() {
            return platform;
        }

        public String getThirdProductType() {
            return thirdProductType;
        }

        public String getThirdProductId() {
            return thirdProductId;
        }

        @Override
        public String toString() {
            return "ProductOfPlatform{platformProductId=" + platformProductId + ", platform='" + platform
                    + "', thirdProductType='" + thirdProductType + "', thirdProductId='" + thirdProductId + "'}";
        }
    }
}
