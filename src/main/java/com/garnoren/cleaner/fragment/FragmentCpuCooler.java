/*
 * CPU cooler screen: lists closable user apps, shows the battery temperature, and its button kills
 * the checked apps' background processes. App loading reads the ignore list from Paper and the
 * installed packages on an io thread, then fills the adapter's shared list on the main thread.
 * Pressing the button starts the boost animation. When the animation starts, the kills run and the
 * count and time are saved to Paper. When the boost finishes, a FragmentCoolerSuccess is posted on
 * EventBus, and the hosting BaseBoostActivity swaps it in.
 */
package com.garnoren.cleaner.fragment;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garnoren.cleaner.IgnoreListActivity;
import com.garnoren.cleaner.R;
import com.garnoren.cleaner.adapter.PhoneBoostAdapter;
import com.garnoren.cleaner.model.CacheListItem;
import com.garnoren.cleaner.utils.BatteryUtils;
import com.garnoren.cleaner.widget.custom.CustomRecyclerView;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * CPU cooler screen. It lists the user apps that can be closed, shows the battery temperature, and
 * its button closes the checked apps' background processes while the boost animation plays.
 */
public class FragmentCpuCooler extends BaseBoostFragment {
    @BindView(R.id.tv_name_activity)
    TextView tvNameActivity;
    @BindView(R.id.clear_button)
    Button clearButton;
    @BindView(R.id.rcv_phone_boost)
    CustomRecyclerView rcvPhoneBoost;
    @BindView(R.id.textCounter)
    TextView textCounter;
    @BindView(R.id.tv_description)
    TextView tvDescription;

    /**
     * The adapter holds this very list, so showApps changes it in place and then notifies.
     */
    List<CacheListItem> appList = new ArrayList<>();
    PhoneBoostAdapter adapter;

    @Override
    public int getLayoutId() {
        return getLayoutResId();
    }

    /**
     * getLayoutId() goes through this public method.
     */
    public int getLayoutResId() {
        return R.layout.fragment_cpu_cooler;
    }

    @Override
    protected void setupView(View view) {
        initViews();
    }

    public void initViews() {
        tvNameActivity.setText(R.string.title_activity_cpu_cooler);
        clearButton.setText(getString(R.string.cool_down));
        rcvPhoneBoost.setEmptyText(getString(R.string.no_app_to_close_found));
        // The adapter is attached to the still-empty appList before loading, so showApps only has
        // to refill the list and notify.
        adapter = createAdapter();
        rcvPhoneBoost.setLayoutManager(new LinearLayoutManager(getContext()));
        rcvPhoneBoost.setAdapter(adapter);
        loadApps();
    }

    public PhoneBoostAdapter createAdapter() {
        return new PhoneBoostAdapter(getContext(), appList);
    }

    // The apps are read off the main thread; the list is shown on it.
    private void loadApps() {
        final Context context = getContext();
        // The emitter sends one list and never completes. Keeping the subscription in disposables
        // ties it to the base fragment's lifetime.
        disposables.add(Flowable.create((FlowableOnSubscribe<List<CacheListItem>>) emitter -> emitter.onNext(getClosableApps(context)), BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showApps));
    }

    private void showApps(List<CacheListItem> apps) {
        appList.clear();
        appList.addAll(standardizeData(apps));
        adapter.notifyDataSetChanged();
        refreshTextCounter();
        // Turns into hint, newline, count, space, word; with 5 apps that is the close-app hint,
        // then a new line with "5" and the apps string.
        tvDescription.setText(String.format("%s%s %s", getCloseAppHint(), appList.size(), getString(R.string.apps)));
        // If no recent boost is replayed, the scanning animation is hidden and the list is left
        // for the user.
        if (!boostIfRecent()) {
            hideScanAnim();
        }
    }

    private static List<CacheListItem> getClosableApps(Context context) {
        // The list is read fresh on every load, so changes from the ignore screen show up on
        // reload.
        List<String> ignored = Paper.book().read(IgnoreListActivity.KEY_IGNORE_LIST, new ArrayList<String>());
        List<CacheListItem> apps = new ArrayList<>();
        for (CacheListItem app : getUserApps(context)) {
            if (!ignored.contains(app.getPackageName())) {
                apps.add(app);
            }
        }
        return apps;
    }

    // The installed apps that are neither system apps nor this app.
    public static List<CacheListItem> getUserApps(Context context) {
        PackageManager pm = context.getPackageManager();
        List<CacheListItem> apps = new ArrayList<>();
        for (ApplicationInfo info : pm.getInstalledApplications(0)) {
            // A zero FLAG_SYSTEM bit marks an app as not a system app; this package is left out as
            // well. Each item starts checked and has a cache size of 0.
            if ((info.flags & ApplicationInfo.FLAG_SYSTEM) == 0 && !info.packageName.equals(context.getPackageName())) {
                apps.add(new CacheListItem(info.packageName, info.loadLabel(pm).toString(), info.loadIcon(pm), 0));
            }
        }
        return apps;
    }

    public String getCloseAppHint() {
        return getString(R.string.close_app_to_cool_down) + "\n";
    }

    public void refreshTextCounter() {
        textCounter.setText(String.valueOf(BatteryUtils.getCurrentTemperature(getContext())));
    }

    @OnClick(R.id.clear_button)
    public void onClickBoost() {
        playBoostAnimation();
    }

    @OnClick(R.id.layout_back)
    public void onViewClicked() {
        getActivity().onBackPressed();
    }

    @Override
    public String getScanningAnimFile() {
        return "cpu_scanning.json";
    }

    @Override
    public String getBoostAnimFile() {
        return "cpu_cooler.json";
    }

    // Closes the checked apps' background processes and records how many were closed, and when.
    @Override
    protected void onBoostAnimationStart() {
        ActivityManager activityManager = (ActivityManager) getContext().getSystemService(Context.ACTIVITY_SERVICE);
        // Only checked rows are counted, so with nothing checked 0 is still written and the time
        // still saved.
        int closed = 0;
        for (CacheListItem app : appList) {
            if (app.checked) {
                activityManager.killBackgroundProcesses(app.getPackageName());
                closed++;
            }
        }
        Paper.book().write(BatteryUtils.KEY_CLOSED_APPS, closed);
        saveLastBoostTime(System.currentTimeMillis());
    }

    @Override
    protected void onScanFinished() {
        // The app list is read once, so nothing is left running when the screen stops.
    }

    // A non-empty "key_fragment" makes the success screen show the boost texts.
    @Override
    protected void finishBoost() {
        // The simple class name is stored so the success screen can tell which tool finished.
        Paper.book().write("key_fragment", getClass().getSimpleName());
        postSuccessEvent();
    }

    public void saveLastBoostTime(long timeStamp) {
        Paper.book().write("KEY_LAST_TIME_BOOSTING_FROM_CPU_COOLER", timeStamp);
    }

    @Override
    public long getLastBoostTime() {
        // 0 is returned when no boost has ever been saved.
        return Paper.book().read("KEY_LAST_TIME_BOOSTING_FROM_CPU_COOLER", 0L);
    }

    public void postSuccessEvent() {
        // Only a resumed BaseBoostActivity receives this and puts it in place of the current
        // screen.
        EventBus.getDefault().post(new FragmentCoolerSuccess());
    }

    @Override
    protected String getSuccessText() {
        return getString(R.string.your_cpu_has_just_been_cooled);
    }

    @Override
    protected void showSuccessMessage(String successText) {
        // The success text goes into the list's empty message.
        rcvPhoneBoost.setEmptyText(successText);
    }

    @Override
    protected void onReturnFromIgnoredList() {
        // The list is reloaded from scratch, so apps added to or removed from the ignore list
        // appear or vanish.
        loadApps();
    }
}
