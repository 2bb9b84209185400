/*
 * Holds a list of project rows together with a separate integer count, and lets each row move
 * between Android components through a Parcel. ProjectContent itself is a plain holder with no
 * Parcelable support, so only individual ProjectList rows, or arrays and lists of them, can go
 * into a Parcel. Each row keeps thirty-nine values: thirty-eight as String and one, sch_step, as
 * int. The Parcel constructor reads them back in exactly the order writeToParcel writes them, and
 * that shared order is all that ties the two methods together. None of the values is parsed or
 * checked here, so status codes, times and can_* flags stay as raw strings for callers to
 * interpret.
 */
package com.velridor.tsyt.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Not Parcelable, so an instance cannot be written into a Parcel as a whole; only its ProjectList
 * rows can.
 */
public class ProjectContent {

    /**
     * Count kept apart from list; no code here keeps it equal to list.size(), so an instance can
     * hold, for example, totalnum 25 with a list of 10 rows.
     */
    private int totalnum;
    /**
     * Stays null until setList is called, so callers must check before iterating.
     */
    private List<ProjectList> list;

    public int getTotalnum() {
        return totalnum;
    }

    public void setTotalnum(int totalnum) {
        this.totalnum = totalnum;
    }

    /**
     * Returns the same list instance that was stored, not a copy, so changes made through it are
     * seen by every holder of this object.
     */
    public List<ProjectList> getList() {
        return list;
    }

    /**
     * Keeps the caller's list instance, so later changes to that list show through getList.
     */
    public void setList(List<ProjectList> list) {
        this.list = list;
    }

    /**
     * One row that can be flattened into a Parcel. Its only declared constructor takes a Parcel
     * and is protected, so Java adds no no-argument constructor, and code outside this package and
     * its subclasses obtains rows through CREATOR.
     */
    public static class ProjectList implements Parcelable {
        private String sch_id;
        private String sch_title;
        private String sch_thumb;
        private String user_id;
        private String sch_create_time;
        /**
         * The only int among the row's values; it defaults to 0 when never set, and it travels
         * through the Parcel with readInt and writeInt rather than readString and writeString.
         */
        private int sch_step;
        private String pro_id;
        private String start_time;
        private String end_time;
        private String pro_status;
        private String title;
        private String thumb;
        private String sales;
        private String total_sales;
        private String support_num;
        private String movie_status;
        private String instock;
        private String raise_price;
        private String create_time;
        private String status;
        private String audit_opinion;
        private String is_refund;
        private String min_amount;
        private String pro_status_tip;
        private String pro_status_tip_type;
        private String child_status;
        private String child_status_str;
        private String sch_type;
        private String id;
        /**
         * The can_* values stay strings and are not turned into booleans here; whatever text they
         * hold is passed through unchanged.
         */
        private String can_offline;
        private String can_online;
        private String can_del;
        private String can_sub;
        private String can_refund;
        private String can_reveal;
        private String can_check;
        private String can_progress;
        private String online_status;
        private String pro_status_str;

        /**
         * Rebuilds a row by reading values in the same order writeToParcel writes them. A Parcel
         * carries no field names, so adding, removing or reordering a read here without the same
         * change in writeToParcel shifts every later value into the wrong field. Reading sch_step
         * with readString instead of readInt would also misread the rest of the stream. A null
         * written by writeString comes back as null.
         */
        protected ProjectList(Parcel in) {
            sch_id = in.readString();
            sch_title = in.readString();
            sch_thumb = in.readString();
            user_id = in.readString();
            sch_create_time = in.readString();
            // Sixth value in the stream; it must stay an int read in the same slot as the writeInt
            // in writeToParcel.
            sch_step = in.readInt();
            pro_id = in.readString();
            start_time = in.readString();
            end_time = in.readString();
            pro_status = in.readString();
            title = in.readString();
            thumb = in.readString();
            sales = in.readString();
            total_sales = in.readString();
            support_num = in.readString();
            movie_status = in.readString();
            instock = in.readString();
            raise_price = in.readString();
            create_time = in.readString();
            status = in.readString();
            audit_opinion = in.readString();
            is_refund = in.readString();
            min_amount = in.readString();
            pro_status_tip = in.readString();
            pro_status_tip_type = in.readString();
            child_status = in.readString();
            child_status_str = in.readString();
            sch_type = in.readString();
            id = in.readString();
            can_offline = in.readString();
            can_online = in.readString();
            can_del = in.readString();
            can_sub = in.readString();
            can_refund = in.readString();
            can_reveal = in.readString();
            can_check = in.readString();
            can_progress = in.readString();
            online_status = in.readString();
            pro_status_str = in.readString();
        }

        /**
         * Factory Android uses to rebuild rows from a Parcel; the field has to be public, static
         * and named CREATOR for the platform to find it.
         */
        public static final Creator<ProjectList> CREATOR = new Creator<ProjectList>() {
            @Override
            public ProjectList createFromParcel(Parcel in) {
                // Delegates to the protected constructor, which consumes thirty-nine values from
                // the Parcel's current position.
                return new ProjectList(in);
            }

            @Override
            public ProjectList[] newArray(int size) {
                // Returns an array of nulls of the requested size; a size of 0 gives an empty
                // array, and a negative size throws NegativeArraySizeException.
                return new ProjectList[size];
            }
        };

        public String getSch_id() {
            return sch_id;
        }

        public void setSch_id(String sch_id) {
            this.sch_id = sch_id;
        }

        public String getSch_title() {
            return sch_title;
        }

        public void setSch_title(String sch_title) {
            this.sch_title = sch_title;
        }

        public String getSch_thumb() {
            return sch_thumb;
        }

        public void setSch_thumb(String sch_thumb) {
            this.sch_thumb = sch_thumb;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getSch_create_time() {
            return sch_create_time;
        }

        public void setSch_create_time(String sch_create_time) {
            this.sch_create_time = sch_create_time;
        }

        /**
         * Returns 0 when no step was ever set, because the field is a primitive int.
         */
        public int getSch_step() {
            return sch_step;
        }

        public void setSch_step(int sch_step) {
            this.sch_step = sch_step;
        }

        public String getPro_id() {
            return pro_id;
        }

        public void setPro_id(String pro_id) {
            this.pro_id = pro_id;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getPro_status() {
            return pro_status;
        }

        public void setPro_status(String pro_status) {
            this.pro_status = pro_status;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getSales() {
            return sales;
        }

        public void setSales(String sales) {
            this.sales = sales;
        }

        public String getTotal_sales() {
            return total_sales;
        }

        public void setTotal_sales(String total_sales) {
            this.total_sales = total_sales;
        }

        public String getSupport_num() {
            return support_num;
        }

        public void setSupport_num(String support_num) {
            this.support_num = support_num;
        }

        public String getMovie_status() {
            return movie_status;
        }

        public void setMovie_status(String movie_status) {
            this.movie_status = movie_status;
        }

        public String getInstock() {
            return instock;
        }

        public void setInstock(String instock) {
            this.instock = instock;
        }

        public String getRaise_price() {
            return raise_price;
        }

        public void setRaise_price(String raise_price) {
            this.raise_price = raise_price;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getAudit_opinion() {
            return audit_opinion;
        }

        public void setAudit_opinion(String audit_opinion) {
            this.audit_opinion = audit_opinion;
        }

        public String getIs_refund() {
            return is_refund;
        }

        public void setIs_refund(String is_refund) {
            this.is_refund = is_refund;
        }

        public String getMin_amount() {
            return min_amount;
        }

        public void setMin_amount(String min_amount) {
            this.min_amount = min_amount;
        }

        public String getPro_status_tip() {
            return pro_status_tip;
        }

        public void setPro_status_tip(String pro_status_tip) {
            this.pro_status_tip = pro_status_tip;
        }

        public String getPro_status_tip_type() {
            return pro_status_tip_type;
        }

        public void setPro_status_tip_type(String pro_status_tip_type) {
            this.pro_status_tip_type = pro_status_tip_type;
        }

        public String getChild_status() {
            return child_status;
        }

        public void setChild_status(String child_status) {
            this.child_status = child_status;
        }

        public String getChild_status_str() {
            return child_status_str;
        }

        public void setChild_status_str(String child_status_str) {
            this.child_status_str = child_status_str;
        }

        public String getSch_type() {
            return sch_type;
        }

        public void setSch_type(String sch_type) {
            this.sch_type = sch_type;
        }

        /**
         * id is held apart from sch_id and pro_id; nothing here links or derives any of the three
         * from the others.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCan_offline() {
            return can_offline;
        }

        public void setCan_offline(String can_offline) {
            this.can_offline = can_offline;
        }

        public String getCan_online() {
            return can_online;
        }

        public void setCan_online(String can_online) {
            this.can_online = can_online;
        }

        public String getCan_del() {
            return can_del;
        }

        public void setCan_del(String can_del) {
            this.can_del = can_del;
        }

        public String getCan_sub() {
            return can_sub;
        }

        public void setCan_sub(String can_sub) {
            this.can_sub = can_sub;
        }

        public String getCan_refund() {
            return can_refund;
        }

        public void setCan_refund(String can_refund) {
            this.can_refund = can_refund;
        }

        public String getCan_reveal() {
            return can_reveal;
        }

        public void setCan_reveal(String can_reveal) {
            this.can_reveal = can_reveal;
        }

        public String getCan_check() {
            return can_check;
        }

        public void setCan_check(String can_check) {
            this.can_check = can_check;
        }

        public String getCan_progress() {
            return can_progress;
        }

        public void setCan_progress(String can_progress) {
            this.can_progress = can_progress;
        }

        public String getOnline_status() {
            return online_status;
        }

        public void setOnline_status(String online_status) {
            this.online_status = online_status;
        }

        public String getPro_status_str() {
            return pro_status_str;
        }

        public void setPro_status_str(String pro_status_str) {
            this.pro_status_str = pro_status_str;
        }

        @Override
        public int describeContents() {
            // Returns 0 because the row holds only strings and one int, no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Write order defines the stream layout: sch_id first, sch_step sixth and
            // pro_status_str last, thirty-nine values in all, matching the Parcel constructor one
            // for one. The flags argument is not used.
            dest.writeString(sch_id);
            dest.writeString(sch_title);
            dest.writeString(sch_thumb);
            dest.writeString(user_id);
            dest.writeString(sch_create_time);
            // Written with writeInt to match the readInt in the constructor.
            dest.writeInt(sch_step);
            dest.writeString(pro_id);
            dest.writeString(start_time);
            dest.writeString(end_time);
            dest.writeString(pro_status);
            dest.writeString(title);
            dest.writeString(thumb);
            dest.writeString(sales);
            dest.writeString(total_sales);
            dest.writeString(support_num);
            dest.writeString(movie_status);
            dest.writeString(instock);
            dest.writeString(raise_price);
            dest.writeString(create_time);
            dest.writeString(status);
            dest.writeString(audit_opinion);
            dest.writeString(is_refund);
            dest.writeString(min_amount);
            dest.writeString(pro_status_tip);
            dest.writeString(pro_status_tip_type);
            dest.writeString(child_status);
            dest.writeString(child_status_str);
            dest.writeString(sch_type);
            dest.writeString(id);
            dest.writeString(can_offline);
            dest.writeString(can_online);
            dest.writeString(can_del);
            dest.writeString(can_sub);
            dest.writeString(can_refund);
            dest.writeString(can_reveal);
            dest.writeString(can_check);
            dest.writeString(can_progress);
            dest.writeString(online_status);
            dest.writeString(pro_status_str);
        }
    }
}
