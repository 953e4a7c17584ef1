/*
 * Builds one analytics record per screen event and sends it in the background. allPageClick turns
 * the page constant into a path of up to three levels and pads it to ten slots. It joins that path
 * with the policy name, the action, the details as JSON, the device, the app version and the user
 * id, then hands the record to the repository. deviceId and appVersion fill in the device and
 * version parts. Each send's subscription stays in a shared CompositeDisposable until onCleared
 * drops it.
 */
package app.analytics;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.lifecycle.ViewModel;

import app.helper.PreferenceHelper;
import app.helper.ProfilePreferences;
import app.model.bi.BiModel;
import app.remote.repository.BiRepository;

import com.google.gson.Gson;
import com.tortetix.tagthai.bi.PageEnum;
import com.tortetix.tagthai.bi.PolicyEnum;
import com.tortetix.tagthai.rx.RxExtensions;
import com.tortetix.tagthai.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import timber.log.Timber;

/**
 * Sends the analytics events of the screens: the policy the event falls under, the page path of
 * the screen (page1..), the action and its details, with the user, device and app version.
 */
public final class BiViewModel extends ViewModel {
    public final BiRepository biRepository;
    public final SchedulerProvider schedulerProvider;
    public final ProfilePreferences userUtil;
    public final PreferenceHelper preferenceHelper;
    public final Context context;
    /**
     * Holds each pending send so that onCleared can drop them all together; nothing else in the
     * class reads it.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public BiViewModel(BiRepository biRepository, SchedulerProvider schedulerProvider, ProfilePreferences userUtil,
            PreferenceHelper preferenceHelper, Context context) {
        this.biRepository = biRepository;
        this.schedulerProvider = schedulerProvider;
        this.userUtil = userUtil;
        this.preferenceHelper = preferenceHelper;
        this.context = context;
    }

    public final void allPageClick(PolicyEnum policy, PageEnum page, String action, List<String> details) {
        String[] pages;
        // The map gives a case number for the page constant. Any page without one of these twelve
        // numbers gets a one-level path holding only its own constant name.
        switch (PageEnumMap.$SwitchMap$com$tortetix$tagthai$bi$PageEnum[page.ordinal()]) {
            case 1: pages = new String[]{"AUTHENTICATION", "LOGIN"}; break;
            case 2: pages = new String[]{"AUTHENTICATION", "FACEBOOK_REGISTER"}; break;
            case 3: pages = new String[]{"AUTHENTICATION", "MANUAL_REGISTER"}; break;
            case 4: pages = new String[]{"EXPLORE", "MAIN"}; break;
            case 5: pages = new String[]{"EXPLORE", "MAIN", "FILTER"}; break;
            case 6: pages = new String[]{"EXPLORE", "MAIN", "SINGLE_DETAIL"}; break;
            case 7: pages = new String[]{"EXPLORE", "MAIN", "MULTI_DETAIL"}; break;
            case 8: pages = new String[]{"EXPLORE", "MAIN", "TRIP_DETAIL"}; break;
            case 9: pages = new String[]{"DREAM", "MAIN"}; break;
            case 10: pages = new String[]{"DREAM", "MAIN", "FILTER"}; break;
            case 11: pages = new String[]{"TRIP", "MAIN"}; break;
            case 12: pages = new String[]{"TRIP", "MAIN", "MANAGE_TRIP"}; break;
            default: pages = new String[]{page.name()};
        }
        // Pads the path with nulls to ten slots so that every index read below exists. For
        // example, EXPLORE/MAIN/FILTER becomes those three values followed by seven nulls.
        String[] p = Arrays.copyOf(pages, 10);
        // The slots are passed in this order: the first level, then the tenth, then levels two
        // through nine. With the paths above, the tenth slot is always null.
        BiModel biModel = new BiModel(appVersion(), null, policy.name(), new Gson().toJson(details),
                Build.MANUFACTURER + " " + Build.MODEL, deviceId(), action, Build.VERSION.RELEASE,
                p[0], p[9], p[1], p[2], p[3], p[4], p[5], p[6], p[7], p[8], null,
                userUtil.preferenceHelper.getString(userUtil.idKey));
        // The server's reply is ignored and a failed send is only logged, so an event is never
        // retried.
        disposables.add(RxExtensions.withSchedulers(biRepository.sendBiModel(biModel), schedulerProvider)
                .subscribe(response -> { }, Timber::e));
    }

    // one random id per installation, kept with the app's preferences
    private String deviceId() {
        String deviceId = preferenceHelper.getString("deviceId");
        if (deviceId.isEmpty()) {
            deviceId = UUID.randomUUID().toString();
            preferenceHelper.putString("deviceId", deviceId);
        }
        return deviceId;
    }

    /**
     * Reads the versionName of the installed package and returns null when the package manager
     * cannot find it.
     */
    private String appVersion() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    @Override
    protected void onCleared() {
        disposables.clear();
    }
}
