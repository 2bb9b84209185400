/*
 * Carries one coupon record, with a nested ProjectCoupon, so it can be flattened into an Android
 * Parcel and rebuilt elsewhere. writeToParcel writes every field in a fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order. ProjectCoupon repeats
 * the pattern for its five strings and is written inside the outer card by writeParcelable. Apart
 * from that pairing, the getters and setters only read and store fields, with no checks. The two
 * flags visible and selector travel in the parcel with the rest, so their values survive a round
 * trip.
 */
package com.velridor.tsyt.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Only a Parcel constructor exists, so within this file a card is created through
 * CREATOR.createFromParcel, and its fields start with the values read from the parcel.
 */
public class CouponsCard implements Parcelable {

    private String id;
    private String type;
    private String title;
    private String discount;
    /**
     * full_amount is the one double among amounts that are otherwise strings. It is written with
     * writeDouble and read with readDouble at the fifth position, so changing its type means
     * changing both calls.
     */
    private double full_amount;
    private String less_amount;
    private String pro_id;
    private String instead_amount;
    private String price;
    private String new_user;
    private String coupon_name;
    private String rule;
    private String dis_str;
    private String user_id;
    private String coupon_id;
    private String validity_period;
    private String validity_type;
    private String use_status;
    private String use_time;
    private String order_id;
    private String order_no;
    private String reduction_amount;
    private String receive_time;
    private String use_status_str;
    private String period_str;
    private String value_number;
    /**
     * Nested project details; when this is null, writeParcelable records a null and readParcelable
     * returns null, so the reader must allow for a missing project.
     */
    private ProjectCoupon project;

    /**
     * The only constructor takes a Parcel. It reads 26 values in writeToParcel order (25 strings
     * and one double), then visible, selector, value and project. Adding a field on one side only shifts
     * every later read, giving wrong values or a failed read.
     */
    protected CouponsCard(Parcel in) {
        id = in.readString();
        type = in.readString();
        title = in.readString();
        discount = in.readString();
        full_amount = in.readDouble();
        less_amount = in.readString();
        pro_id = in.readString();
        instead_amount = in.readString();
        price = in.readString();
        new_user = in.readString();
        coupon_name = in.readString();
        rule = in.readString();
        dis_str = in.readString();
        user_id = in.readString();
        coupon_id = in.readString();
        validity_period = in.readString();
        validity_type = in.readString();
        use_status = in.readString();
        use_time = in.readString();
        order_id = in.readString();
        order_no = in.readString();
        reduction_amount = in.readString();
        receive_time = in.readString();
        use_status_str = in.readString();
        period_str = in.readString();
        value_number = in.readString();
        // Each flag is read as one byte, and any non-zero byte becomes true, matching the 1 or 0
        // that writeToParcel writes.
        visible = in.readByte() != 0;
        selector = in.readByte() != 0;
        // Rebuilds the list written by writeStringList as an ArrayList. A list that was null when
        // written comes back as null, not as an empty list.
        value = in.createStringArrayList();
        // The class loader of ProjectCoupon lets the parcel find that class and its CREATOR from
        // the class name that writeParcelable stored.
        project = in.readParcelable(ProjectCoupon.class.getClassLoader());
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /**
     * Plain flag with no link to any other field here; it is false on a new object unless the
     * parcel carried a non-zero byte for it.
     */
    private boolean visible;

    public boolean isSelector() {
        return selector;
    }

    public void setSelector(boolean selector) {
        this.selector = selector;
    }

    private boolean selector;

    /**
     * List of strings with no size limit and no checks on its elements. getValue returns this same
     * list object, so changes made through it affect this card.
     */
    private List<String> value;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public double getFull_amount() {
        return full_amount;
    }

    public void setFull_amount(double full_amount) {
        this.full_amount = full_amount;
    }

    public String getLess_amount() {
        return less_amount;
    }

    public void setLess_amount(String less_amount) {
        this.less_amount = less_amount;
    }

    public String getPro_id() {
        return pro_id;
    }

    public void setPro_id(String pro_id) {
        this.pro_id = pro_id;
    }

    public String getInstead_amount() {
        return instead_amount;
    }

    public void setInstead_amount(String instead_amount) {
        this.instead_amount = instead_amount;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getNew_user() {
        return new_user;
    }

    public void setNew_user(String new_user) {
        this.new_user = new_user;
    }

    public String getCoupon_name() {
        return coupon_name;
    }

    public void setCoupon_name(String coupon_name) {
        this.coupon_name = coupon_name;
    }

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public String getDis_str() {
        return dis_str;
    }

    public void setDis_str(String dis_str) {
        this.dis_str = dis_str;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }

    public String getValidity_period() {
        return validity_period;
    }

    public void setValidity_period(String validity_period) {
        this.validity_period = validity_period;
    }

    public String getValidity_type() {
        return validity_type;
    }

    public void setValidity_type(String validity_type) {
        this.validity_type = validity_type;
    }

    public String getUse_status() {
        return use_status;
    }

    public void setUse_status(String use_status) {
        this.use_status = use_status;
    }

    public String getUse_time() {
        return use_time;
    }

    public void setUse_time(String use_time) {
        this.use_time = use_time;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getReduction_amount() {
        return reduction_amount;
    }

    public void setReduction_amount(String reduction_amount) {
        this.reduction_amount = reduction_amount;
    }

    public String getReceive_time() {
        return receive_time;
    }

    public void setReceive_time(String receive_time) {
        this.receive_time = receive_time;
    }

    public String getUse_status_str() {
        return use_status_str;
    }

    public void setUse_status_str(String use_status_str) {
        this.use_status_str = use_status_str;
    }

    public String getPeriod_str() {
        return period_str;
    }

    public void setPeriod_str(String period_str) {
        this.period_str = period_str;
    }

    public String getValue_number() {
        return value_number;
    }

    public void setValue_number(String value_number) {
        this.value_number = value_number;
    }

    public List<String> getValue() {
        return value;
    }

    public void setValue(List<String> value) {
        this.value = value;
    }


    public ProjectCoupon getProject() {
        return project;
    }

    public void setProject(ProjectCoupon project) {
        this.project = project;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(type);
        dest.writeString(title);
        dest.writeString(discount);
        dest.writeDouble(full_amount);
        dest.writeString(less_amount);
        dest.writeString(pro_id);
        dest.writeString(instead_amount);
        dest.writeString(price);
        dest.writeString(new_user);
        dest.writeString(coupon_name);
        dest.writeString(rule);
        dest.writeString(dis_str);
        dest.writeString(user_id);
        dest.writeString(coupon_id);
        dest.writeString(validity_period);
        dest.writeString(validity_type);
        dest.writeString(use_status);
        dest.writeString(use_time);
        dest.writeString(order_id);
        dest.writeString(order_no);
        dest.writeString(reduction_amount);
        dest.writeString(receive_time);
        dest.writeString(use_status_str);
        dest.writeString(period_str);
        dest.writeString(value_number);
        dest.writeByte((byte) (visible ? 1 : 0));
        dest.writeByte((byte) (selector ? 1 : 0));
        dest.writeStringList(value);
        // flags is passed on unchanged, so the nested ProjectCoupon is written under the same
        // write flags as this card.
        dest.writeParcelable(project, flags);

    }

    /**
     * Required by Parcelable. Parcel-reading code looks up this static field by name to rebuild a
     * CouponsCard, so its name and its public static final modifiers must stay.
     */
    public static final Creator<CouponsCard> CREATOR = new Creator<CouponsCard>() {
        @Override
        public CouponsCard createFromParcel(Parcel in) {
            return new CouponsCard(in);
        }

        @Override
        public CouponsCard[] newArray(int size) {
            return new CouponsCard[size];
        }
    };


    /**
     * Nested project details for a coupon, parceled on their own as five strings in the order id,
     * thumb, title, end_time, movie_name.
     */
    public static class ProjectCoupon implements Parcelable {

        private String id;
        private String thumb;
        private String title;
        private String end_time;
        private String movie_name;

        /**
         * Reads the five strings in the exact order writeToParcel writes them. Because all five
         * are strings, reordering only one side swaps values between fields without any failure.
         */
        protected ProjectCoupon(Parcel in) {
            id = in.readString();
            thumb = in.readString();
            title = in.readString();
            end_time = in.readString();
            movie_name = in.readString();
        }

        /**
         * readParcelable in the outer card finds this field through the class loader it is given.
         */
        public static final Creator<ProjectCoupon> CREATOR = new Creator<ProjectCoupon>() {
            @Override
            public ProjectCoupon createFromParcel(Parcel in) {
                return new ProjectCoupon(in);
            }

            @Override
            public ProjectCoupon[] newArray(int size) {
                return new ProjectCoupon[size];
            }
        };

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getMovie_name() {
            return movie_name;
        }

        public void setMovie_name(String movie_name) {
            this.movie_name = movie_name;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(thumb);
            dest.writeString(title);
            dest.writeString(end_time);
            dest.writeString(movie_name);
        }
    }
}
