/*
 * Short-lived activity that receives WeChat SDK callbacks and passes its launching intent to the
 * shared API object, which creates it only if nothing did earlier. It publishes the sign-in
 * outcome through AccountViewModel.wechatCode and then finishes. A success posts the authorization
 * code; any other error code, or an exception while reading it, posts "", so observers should
 * treat "" as failure.
 */
package com.talmevia.pillcalendar.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import account.AccountViewModel;

/**
 *  微信callback 临时 activity
 */
public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (AccountViewModel.wxApi == null) {
            AccountViewModel.wxApi =  WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        }
        try {
            Intent intent = getIntent();
            // handleIntent calls back onReq or onResp on this activity; if it throws, the trace is
            // printed and finish is not called here.
            AccountViewModel.wxApi.handleIntent(intent, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onReq(BaseReq baseReq) {
        Log.e("qqz", baseReq.toString());
    }

    @Override
    public final void onResp(BaseResp baseResp) {
        final MutableLiveData<String> wechatCode = AccountViewModel.wechatCode;
        Log.e("qqz", baseResp.toString());
        try {
            if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                // The cast assumes a SendAuth.Resp, and any other response type throws
                // ClassCastException, which the catch turns into "". postValue delivers the value
                // to observers on the main thread.
                wechatCode.postValue(((SendAuth.Resp) baseResp).code);//授权码(用户同意授权产生的票据code)
            } else {
                wechatCode.postValue("");
            }


        } catch (Exception e) {
            Log.e("WechatSignIn", "handleReq: " + e.getLocalizedMessage(), e);
            wechatCode.postValue("");
        }
        finish();
    }
}
