// Stand-in for the coohua ad SDK's user properties.
package com.coohua.adsdkgroup.hit;

public class UserProperty {
    private String appid;
    private String oaid;
    private String macAddress;
    private long userid;
    private String activeChannel;
    private boolean anonymous;
    private boolean filterRegion;
    private boolean isColdBoot;
    private String vestPackge;
    private String product;
    private Double[] location;

    public void setUserid(long userid) {
        this.userid = userid;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public void setIsColdBoot(boolean isColdBoot) {
        this.isColdBoot = isColdBoot;
    }

    public String getProduct() {
        return product;
    }

    public static class Builder {
        private final UserProperty property = new UserProperty();

        public Builder setAppid(Object appid) {
            property.appid = appid == null ? null : String.valueOf(appid);
            return this;
        }

        public Builder setOaid(String oaid) {
            property.oaid = oaid;
            return this;
        }

        public Builder setMac_Address(String macAddress) {
            property.macAddress = macAddress;
            return this;
        }

        public Builder setUserid(long userid) {
            property.userid = userid;
            return this;
        }

        public Builder setActiveChannel(String activeChannel) {
            property.activeChannel = activeChannel;
            return this;
        }

        public Builder setAnonymous(boolean anonymous) {
            property.anonymous = anonymous;
            return this;
        }

        public Builder setFilterRegion(boolean filterRegion) {
            property.filterRegion = filterRegion;
            return this;
        }

        public Builder setIsColdBoot(boolean isColdBoot) {
            property.isColdBoot = isColdBoot;
            return this;
        }

        public Builder setVestPackge(String vestPackge) {
            property.vestPackge = vestPackge;
            return this;
        }

        public Builder setProduct(String product) {
            property.product = product;
            return this;
        }

        public Builder setLocation(Double[] location) {
            property.location = location;
            return this;
        }

        public UserProperty build() {
            return property;
        }
    }
}
