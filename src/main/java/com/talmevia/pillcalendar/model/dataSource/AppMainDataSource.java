/*
 * Wraps the main-screen API. A service interface is created once through QuinServer, and each
 * method builds one call on it and passes that call to QuinRequester.request. The three reads wrap
 * the result in a MappedObservable whose mapper casts the response wrapper's untyped data field to
 * the expected bean. logout and settingTakeMedicineType hand back the Call without mapping.
 */
package com.talmevia.pillcalendar.model.dataSource;

import androidx.activity.l_2;

import com.talmevia.pillcalendar.api.AppMainApi;
import com.talmevia.pillcalendar.model.entity.MedicationRecordListBean;
import com.landarix.basiclib.api.quin.QuinRequester;
import com.landarix.basiclib.api.quin.QuinServer;
import com.landarix.basiclib.bean.UserInfoBean;
import com.landarix.basicres.model.bean.MedicineBean;

import java.util.List;

import reactive.Call;
import reactive.Observable;

import network.ResponseWrapper;

import operator.MappedObservable;

public class AppMainDataSource {
    /**
     * Created when the data source is constructed and shared by every request this instance makes.
     */
    private final AppMainApi mApi = QuinServer.createService(AppMainApi.class);

    public Observable<List<MedicineBean>> getMedicationList(String token, String userId, String boxId) {
        return new MappedObservable<>(QuinRequester.request(mApi.getMedicationList(token, userId, boxId)), AppMainDataSource::readMedicationList);
    }

    public Observable<MedicationRecordListBean> getMedicationRecord(String token, String userId, String boxId, String startDate, String medicationDate) {
        return new MappedObservable<>(QuinRequester.request(mApi.getMedicationRecord(token, userId, boxId, startDate, medicationDate)), AppMainDataSource::readMedicationRecord);
    }

    public Observable<UserInfoBean> getUserInfo(String token) {
        return new MappedObservable<>(QuinRequester.request(mApi.getUserInfo(token)), AppMainDataSource::readUserInfo);
    }

    public Call logout(String token, String logoutReason) {
        return QuinRequester.request(mApi.logout(token, logoutReason));
    }

    public Call settingTakeMedicineType(String userId, String takeType, String takeClock, String alarmClock, String boxId) {
        // Unlike the other requests, no token comes from the caller; the last argument is built
        // here from a builder holding "Bearer".
        return QuinRequester.request(mApi.settingTakeMedicineType(userId, takeType, takeClock, alarmClock, boxId, l_2.c(new StringBuilder("Bearer"))));
    }

    /**
     * At runtime the cast only checks that data is a List; element types are not checked until
     * elements are used, so a mismatched payload fails later.
     */
    private static List<MedicineBean> readMedicationList(ResponseWrapper w) {
        return (List<MedicineBean>) w.data;
    }

    private static MedicationRecordListBean readMedicationRecord(ResponseWrapper w) {
        return (MedicationRecordListBean) w.data;
    }

    private static UserInfoBean readUserInfo(ResponseWrapper w) {
        return (UserInfoBean) w.data;
    }

}
