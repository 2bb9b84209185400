package com.velridor.tsyt.mvp.ui.activity;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.velridor.tsyt.R;
import com.velridor.tsyt.app.config.GlobalUserInfo;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import apistub.ApiStub;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Steps the order screens' tests share: orders made on the stand-in as the logged-in user, taps, dialogs and lists. */
final class Orders {
    private Orders() {
    }

    /** Submits an order as the confirm screens do and returns its order number. */
    static String submit(String productType, String id, String type, int quantity, String couponId) {
        FormBody.Builder form = new FormBody.Builder()
                .add("access_token", GlobalUserInfo.getInstance().getAccessToken())
                .add("product_type", productType).add("pro_id", id).add("type", type)
                .add("quantity", String.valueOf(quantity)).add("address_id", "1");
        if (couponId != null) form.add("coupon_ids", couponId);
        Request request = new Request.Builder().url(System.getProperty(ApiStub.PROPERTY) + "/order/submit_order").post(form.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject body = new Gson().fromJson(response.body().string(), JsonObject.class);
            return body.getAsJsonObject("data").get("order_no").getAsString();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The views under root, root first, breadth first. */
    private static List<View> views(View root) {
        List<View> views = new ArrayList<>();
        views.add(root);
        for (int i = 0; i < views.size(); i++) {
            View v = views.get(i);
            if (v instanceof ViewGroup) for (int j = 0; j < ((ViewGroup) v).getChildCount(); j++) views.add(((ViewGroup) v).getChildAt(j));
        }
        return views;
    }

    /** Clicks the view and runs the main looper (a bound click takes the next one only after that). */
    static void tap(View view) {
        view.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first view under root whose text is the given one, or null. */
    static View find(View root, String text) {
        for (View v : views(root)) if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        return null;
    }

    /** Clicks the first view under root whose text is the given one; fails when there is none. */
    static void clickText(View root, String text) {
        View v = find(root, text);
        if (v == null) throw new AssertionError("no view with text " + text);
        tap(v);
    }

    /** The view of the last dialog shown. */
    static View dialog() {
        return ShadowDialog.getLatestDialog() == null ? null : ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** The row view at the position once the list has laid it out, or null. */
    static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** The list of the "all" tab (my orders, my contracts), once its fragment has a view. */
    static RecyclerView allTab(FragmentActivity screen) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f.getView() != null && "all".equals(f.getArguments().getString("type"))) return f.getView().findViewById(R.id.recyclerview);
        }
        return null;
    }

    static JsonObject order(String orderNo) {
        return ApiStub.db().find("orders", "order_no", orderNo);
    }
}
