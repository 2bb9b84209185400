// Stand-in for the 7moor customer-service SDK (com.m7.imkfsdk, not served): opens the service chat. No customer
// service can be reached from here, so it says so instead.
package com.m7.imkfsdk;

import android.app.Activity;
import android.widget.Toast;

import com.moor.imkf.model.entity.CardInfo;

public class KfStartHelper {
    private final Activity mActivity;
    private CardInfo mCardInfo;

    public KfStartHelper(Activity activity) {
        mActivity = activity;
    }

    public void setCard(CardInfo cardInfo) {
        mCardInfo = cardInfo;
    }

    public void initSdkChat(String accessId, String userName, String userId) {
        Toast.makeText(mActivity, "客服连接失败，请稍后再试", Toast.LENGTH_SHORT).show();
    }
}
