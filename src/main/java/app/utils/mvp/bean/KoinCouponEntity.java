package app.utils.mvp.bean;

import java.util.List;

/**
 * The coupon list reply; a delete is answered with the same type and no coupons.
 */
public class KoinCouponEntity extends BaseEntity {

    private List<Coupon> data;

    public List<Coupon> getData() {
        return data;
    }

    public static class Coupon {
        private String id;
        private String name;
        private String amount;
        private boolean canUse;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAmount() {
            return amount;
        }

        public boolean isCanUse() {
            return canUse;
        }
    }
}
