/*
 * Observes the server's reply to a role report. Each reply item runs TalkingData role and account
 * reporting and then submits the role to the UC SDK, but only once InitActivity.initSuccess is
 * true. Subscription, errors and completion are ignored, so a failed request gives no signal to
 * anyone.
 */
package com.talvemex.fqgamesdk.common;

import com.talvemex.fqgamesdk.bean.cp.RoleInfo;
import com.talvemex.fqgamesdk.bean.result.ResultContent;
import com.talvemex.fqgamesdk.init.InitActivity;
import com.talvemex.fqgamesdk.mixutil.UCSdkManager;
import com.tendcloud.appcpa.TalkingDataAppCpa;
import com.tendcloud.tenddata.TDGAAccount;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.json.JSONObject;

final class RoleReportCallback implements Observer<ResultContent> {
    /**
     * Held from construction because the reporting uses only this role, never the server reply.
     */
    final RoleInfo roleInfo;

    RoleReportCallback(RoleInfo roleInfo) {
        this.roleInfo = roleInfo;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(ResultContent content) {
        // The raw ResultContent goes to a method typed for a JSONObject payload; the payload is
        // never read, so the type does not matter here.
        reportRole(content);
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }

    public void reportRole(ResultContent<JSONObject> content) {
        if (InitActivity.initSuccess) {
            //调用TalkingData的角色统计
            TalkingDataAppCpa.onCreateRole(roleInfo.getRoleName());
            TDGAAccount account = TDGAAccount.setAccount(roleInfo.getUid());
            account.setAccountType(TDGAAccount.AccountType.REGISTERED);
            // parseInt needs a plain decimal string: "12" gives level 12, but "" or "Lv12" throws
            // NumberFormatException.
            account.setLevel(Integer.parseInt(roleInfo.getRoleLev()));
            account.setGameServer(roleInfo.getGameServerId());
            account.setAccountName(roleInfo.getRoleName());

            // Comes after the TalkingData calls, so a throw above, such as a bad level, also skips
            // the UC SDK submit.
            UCSdkManager.submitRoleData(roleInfo);
        }
    }
}
