/*
 * Shows the junk found by a bound CleanerService scan as a checkable list and hands the checked
 * entries to the service for cleaning. initViews binds the service, onServiceConnected sets this
 * fragment as its listener and starts scanCache, and onScanCompleted rebuilds items as an App Junk
 * row, the scanned rows and then a System Junk row. Row taps arrive through EventBus in
 * onItemClick, which keeps the first row's check in step with the middle rows, and
 * refreshSelection then recomputes selectedSize and the counters. onClickClear stores selectedSize
 * in Paper under "ram_cleaner", asks the service to clean, and opens the success screen that reads
 * that value back.
 */
package com.garnoren.cleaner.fragment;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garnoren.cleaner.R;
import com.garnoren.cleaner.adapter.CleanAdapter;
import com.garnoren.cleaner.utils.LogUtils;
import com.garnoren.cleaner.utils.NumberFormats;
import com.garnoren.cleaner.utils.ToastUtils;
import com.garnoren.cleaner.utils.FileSizeUtils;
import com.garnoren.cleaner.model.CacheListItem;
import com.garnoren.cleaner.model.StorageSize;
import com.garnoren.cleaner.model.mvpmodel.BaseBoostFragmentMvpModel;
import com.garnoren.cleaner.service.CleanerService;
import com.garnoren.cleaner.service.memory.MemoryUtils;
import com.garnoren.cleaner.widget.custom.ActivityLauncher;
import com.garnoren.cleaner.widget.custom.CustomRecyclerView;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FragmentClean extends BaseBoostFragment implements CleanerService.CleanerListener{
    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    CleanAdapter cleanAdapter;
    public LinearLayoutManager layoutManager;

    @BindView(R.id.rcv_phone_boost)
    CustomRecyclerView rcvClean;

    @BindView(R.id.header)
    RelativeLayout layoutHeader;

    @BindView(R.id.textCounter)
    TextView textCounter;

    @BindView(R.id.sufix)
    TextView tvSuffix;

    @BindView(R.id.bottom_lin)
    LinearLayout bottom_lin;

    @BindView(R.id.clear_button)
    Button clearButton;

    @BindView(R.id.txt_memory)
    TextView tvMemory;


    @BindView(R.id.layout_container)
    View viewContainer;

    @BindView(R.id.tv_name_activity)
    TextView tvNameActivity;

    @BindView(R.id.tv_description)
    TextView tvDes;

    @BindView(R.id.tv_app_clean)
    TextView tvAppClean;

    @BindView(R.id.tv_xx_app_found)
    TextView tvXxAppFound;

    @BindView(R.id.rb_phone_boost_select_all)
    RadioButton rbPhoneBoostSelectAll;

    @BindView(R.id.ll_select_all_container)
    LinearLayout llSelectAllContainer;

    /**
     * Sum of getCacheSize() over checked rows from index 1 on. It is set to totalJunkSize after a
     * scan, and onClickClear refuses to clean while it is zero or less.
     */
    public long selectedSize;
    /**
     * Read from the service after a scan; it sizes the System Junk row and is subtracted from the
     * total to size the App Junk row.
     */
    private long systemJunkSize;
    private CleanerService cleanerService;

    /**
     * Shown as the main counter by updateCounters; 0 when no service is connected at scan
     * completion.
     */
    private long totalJunkSize;
    /**
     * Set after the first accepted scan result; while true, onServiceConnected does not start
     * another scan, and onReturnFromIgnoredList resets it to force one.
     */
    private boolean dataLoaded = false;
    private boolean cleanPending = false;
    /**
     * The adapter is built over this list in initViews, so onScanCompleted and onItemClick clear
     * and refill it in place before calling notifyDataSetChanged. When non-empty, index 0 is App
     * Junk, the last index is System Junk, and scanned rows lie between.
     */
    List<CacheListItem> items =new ArrayList<>();
    /**
     * Scratch flag for onItemClick: it starts true and drops to false when any middle row is
     * unchecked.
     */
    private boolean allItemsChecked = false;
    /**
     * Holds the clean-animation ticker. It is cleared when ticks run past the last checked item
     * and again in onDestroyView().
     */
    private CompositeDisposable cleanAnimDisposables=new CompositeDisposable();

    @Override
    protected void setupView(View view) {
        // Registered before the list exists so row events can be received as soon as rows are
        // shown; onDestroyView unregisters.
        EventBus.getDefault().register(this);
        initEmptyText();
        initViews();
        initListeners();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_clean_layout;
    }


    @Override
    public String getScanningAnimFile() {
        return "junk_scanning.json";
    }

    private void initEmptyText() {
        this.rcvClean.setEmptyText(getContext().getString(R.string.your_device_is_cleaned));
        this.rcvClean.setEmptyText(getString(R.string.no_junk_files_found));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onScanFinished() {
        try {
            getActivity().unbindService(this.serviceConnection);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void initViews() {
        tvNameActivity.setText(R.string.title_activity_junk_cleaner);
        clearButton.setText(getString(R.string.text_clean));
        tvDes.setText(R.string.text_suggested);
        clearButton.setText(R.string.text_clean);
        cleanAdapter = new CleanAdapter(getContext(),items);
        this.layoutManager = new LinearLayoutManager(getContext());
        this.rcvClean.setLayoutManager(layoutManager);
        this.rcvClean.setAdapter(cleanAdapter);
        // The scan itself starts from onServiceConnected, so the adapter above must already be
        // attached.
        super.getActivity().bindService(new Intent(getContext(), CleanerService.class), serviceConnection, Context.BIND_AUTO_CREATE);
    }

    private void initListeners() {
        // On each list state change the select-all button is re-synced, and the select-all row is
        // shown only in the NORMAL state.
        rcvClean.setOnStateChangeListener(state -> {
            rbPhoneBoostSelectAll.setChecked(BaseBoostFragmentMvpModel.isAllItemSelected(items));
            llSelectAllContainer.setVisibility(state == CustomRecyclerView.State.NORMAL ? View.VISIBLE : View.GONE);
        });

        llSelectAllContainer.setOnClickListener(view -> {
            // Toggles relative to the current state: if every item is selected, all become
            // unselected; otherwise all become selected.
            final boolean newState = !BaseBoostFragmentMvpModel.isAllItemSelected(items);
            items = BaseBoostFragmentMvpModel.setSelectedForAllItems(items,newState);
            refreshSelection();
        });
    }

    @Override
    public void onScanStarted(Context context) {

    }

    @Override
    public void onScanProgressUpdated(Context context, int current, int max) {

    }

    @Override
    public void onScanCompleted(Context context, List<CacheListItem> items) {
        // The list is rebuilt only when isAdded() holds and boostIfRecent() returns false; otherwise the
        // scan result is dropped.
        if (isAdded()) {
            if (!super.boostIfRecent()) {
                hideScanAnim();
                // Inside this method, items is the scan result and this.items is the adapter list
                // that gets rebuilt.
                this.items.clear();
                this.layoutHeader.setVisibility(View.GONE);
                this.layoutHeader.setVisibility(View.VISIBLE);
                if (org.apache.commons.collections4.CollectionUtils.isNotEmpty(items)) {
                    this.bottom_lin.setVisibility(View.VISIBLE);
                }
                // Sizes come from the service totals, not from summing the passed list.
                this.totalJunkSize = this.cleanerService != null ? this.cleanerService.getCacheSize() : 0;
                this.systemJunkSize = this.cleanerService != null ? this.cleanerService.getSystemCacheSize() : 0;
                // The selection counter starts equal to the total until the first row tap or
                // select-all toggle recomputes it.
                this.selectedSize = this.totalJunkSize;
                updateCounters();

                // Counts only scanned rows, not the two added ones: 1 gives "1 " plus junk_found,
                // 3 gives "3 " plus junks_found.
                final String text = (items.size() == 1) ? this.getString(R.string.junk_found) : this.getString(R.string.junks_found);
                this.tvXxAppFound.setText(String.format("%s %s", items.size(), text));

                this.addJunkItems(items);

                if (!this.dataLoaded) {
                    this.dataLoaded = true;
                }
            }
        }
    }

    /**
     * With total 500 and system 120, the App Junk row gets 380. An empty scan adds no rows, yet
     * the adapter is still notified so the cleared list is redrawn.
     */
    private void addJunkItems(final List<CacheListItem> items) {
        if (org.apache.commons.collections4.CollectionUtils.isNotEmpty(items)) {
            final CacheListItem appJunk = new CacheListItem(
                    "com.example.aloha",
                    "App Junk",
                    this.getActivity().getResources().getDrawable(R.drawable.ic_app_junk),
                    this.totalJunkSize - this.systemJunkSize);
            final CacheListItem systemJunk = new CacheListItem(
                    CleanerService.SYSTEM_JUNK,
                    "System Junk",
                    this.getActivity().getResources().getDrawable(R.drawable.ic_system),
                    this.systemJunkSize);
            this.items.add(appJunk);
            this.items.addAll(items);
            this.items.add(systemJunk);
        }
        this.cleanAdapter.notifyDataSetChanged();
    }

    @Subscribe
    public void onItemClick(CacheListItem item) {
        // Expects items to be non-empty, since row 0 is read and written unconditionally below.
        allItemsChecked = true;
        // A shallow copy: setting checked here changes the same objects that items holds.
        final List<CacheListItem> listCopy = new ArrayList<>(this.items);
        // A tap on row 0 sets every row except the last to row 0's state, so the System Junk row
        // is left as it was.
        if (item.getPosition() == 0 && item.checked) {
            for (int i = 0; i < (listCopy.size() - 1); i++) {
                listCopy.get(i).checked = true;
            }
        } else if (item.getPosition() == 0 && !item.checked) {
            for (int i = 0; i < (listCopy.size() - 1); i++) {
                listCopy.get(i).checked = false;
            }
        }
        // Only the middle rows decide row 0's check. For five rows with rows 1 to 3 checked, row 0
        // becomes checked whatever the last row holds.
        for (int i = 1; i <= (listCopy.size() - 2); i++) {
            if (listCopy.get(i).checked) {
                LogUtils.log("FragmentClean onItemClick", "checked", i);
            } else {
                LogUtils.log("FragmentClean onItemClick", "unchecked", i);
                allItemsChecked = false;
            }
        }
        items.clear();
        if (allItemsChecked) {
            Log.i("TAG", "onItemClick: ");
            listCopy.get(0).checked = true;
        } else {
            Log.i("TAG", "onItemClick1: ");
            listCopy.get(0).checked = false;
        }
        items.addAll(listCopy);
        refreshSelection();
        }
        /**
         * Runs after any change to checked flags, so the total, the select-all button, the
         * counters and the list stay in agreement.
         */
        public void refreshSelection() {
            this.selectedSize = this.getCheckedTotalSize();
            final boolean newState = BaseBoostFragmentMvpModel.isAllItemSelected(items);
            LogUtils.log("FragmentPhoneBoost onClickItemApp", newState);
            this.rbPhoneBoostSelectAll.setChecked(newState);
            this.updateCounters();
            this.cleanAdapter.notifyDataSetChanged();
        }

        // get data
        private List<CacheListItem> getCheckedItems () {
            // Starts at 1 to skip the App Junk row; a checked System Junk row is included.
            List<CacheListItem> result = new ArrayList<>();
            for (int i = 1; i < items.size(); ++i) {
                if (items.get(i).checked) {
                    result.add(items.get(i));
                }
            }
            return result;
        }

        private long getCheckedTotalSize () {
            long result = 0;
            // For rows App 380 checked, A 100 checked, B 50 unchecked and System 120 checked, the
            // result is 100 + 120 = 220; row 0 is never counted.
            for (int i = 1; i < items.size(); ++i) {
                if (items.get(i).checked) {
                    result += items.get(i).getCacheSize();
                }
            }
            return result;
        }

        private void updateCounters () {
            // The large counter always shows the scan total; only the line below it follows the
            // selection, formatted as text_selected, a space, then value and suffix.
            StorageSize size = FileSizeUtils.toStorageSize(totalJunkSize);
            this.textCounter.setText(NumberFormats.decimalFormat.format(size.value));
            this.tvSuffix.setText(size.suffix);

            final StorageSize selectedStorageSize = FileSizeUtils.toStorageSize(selectedSize);
            this.tvMemory.setText(String.format("%s %s%s",this.getString(R.string.text_selected), NumberFormats.decimalFormat.format(selectedStorageSize.value), selectedStorageSize.suffix));
        }
    @Override
    public void onCleanStarted(Context context) {

    }
    @Override
    public void onCleanCompleted(Context context, long cleaned) {
    }

    private void onCleanFinished () {
        // An empty string under "key_fragment" makes FragmentCleanSusscess.initViews choose the
        // junk-cleaner texts.
        Paper.book().write("key_fragment", "");
        EventBus.getDefault().post(new FragmentCleanSusscess());
    }

    private void startCleanAnimation () {
        this.tvAppClean.setVisibility(View.VISIBLE);
        final List<CacheListItem> checkedItems = this.getCheckedItems();
        // Spreads the checked items over 2700 ms using integer division, so it needs at least one
        // checked item. With 3 items the period is 900 ms: ticks 0 to 2 show names and tick 3
        // stops the ticker.
        Disposable subscription = Flowable.interval(0L, 2700 / checkedItems.size(), TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(number -> {
                    LogUtils.log("FragmentClean accept", number);
                    final int index = number.intValue();
                    // Ticks past the last item reach cleanAnimDisposables.clear() instead of
                    // indexing out of range.
                    if (index < checkedItems.size()) {
                        FragmentClean.this.tvAppClean.setText(String.format(
                                "%s %s", FragmentClean.this.getString(R.string.cleaning), checkedItems.get(index).getApplicationName() ));
                    } else {
                        cleanAnimDisposables.clear();
                    }
                });
        this.cleanAnimDisposables.add(subscription);

    }

    @OnClick({R.id.clear_button})
    public void onClickClear() {
        if (this.selectedSize <= 0) { //chưa chọn nút checked
            ToastUtils.show(R.string.plz_select_atleast_1_app);
            return;
        }
        // Starting the boost animation calls onBoostAnimationStart, which starts the name ticker.
        playBoostAnimation();
        this.clearButton.setClickable(false);
        // Read back by FragmentCleanSusscess.animateDataSize as the amount to count up to.
        Paper.book().write("ram_cleaner", this.selectedSize);
        if (this.cleanerService != null) {
            // The clean starts only when the service is neither scanning nor cleaning and reports
            // a positive cache size. The success screen is launched in either case.
            if (!this.cleanerService.isScanning() &&
                    !this.cleanerService.isCleaning() &&
                    this.cleanerService.getCacheSize() > 0) {
                this.cleanPending = false;
                this.cleanerService.cleanCache(this.getCheckedItems());
            }
        }
        ActivityLauncher.launch(getContext(), ActivityLauncher.JUNK_CLEANER_SUCCESS);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.cleanAnimDisposables.clear();
        // Registered in setupView; a screen that is gone must not get the next screen's row taps.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public String getBoostAnimFile() {
        return "cleaner.json";
    }

    @Override
    public long getBoostDurationMs() {
        // Length of the boost animation in milliseconds.
        return 1600;
    }

    public long getCurrentMemory() {
        return MemoryUtils.getMemorySize();
    }

    @Override
    protected void onBoostAnimationStart() {
        this.startCleanAnimation();
    }

    @Override
    protected void finishBoost() {
        this.onCleanFinished();
    }

    protected void onCleaningSkipped() {
    }

    @Override
    protected void showSuccessMessage(String message) {
        this.rcvClean.setEmptyText(message);
    }

    @Override
    protected String getSuccessText() {
        return this.getString(R.string.your_device_has_just_been_cleaned);
    }

    @Override
    public long getLastBoostTime() {
        // Recorded by CleanerService when a clean completes.
        return Paper.book().read(CleanerService.KEY_LAST_TIME_CLEANING, 0L);
    }

    @Override
    protected void onReturnFromIgnoredList() {
        // The service was unbound in onStop(), so it is bound again and scans with the new ignore list.
        this.dataLoaded = false;
        super.getActivity().bindService(new Intent(getContext(), CleanerService.class), serviceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void onDestroy() {
        // Stops the service's scan and clean work before the fragment is destroyed.
        if (this.cleanerService != null) {
            cleanerService.cancelTasks();
        }
        super.onDestroy();
    }

    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            // The cast holds only for the local binder that CleanerService returns.
            cleanerService = ((CleanerService.CleanerBinder) service).getService();
            cleanerService.setListener(FragmentClean.this);

            if (!cleanerService.isScanning()) {
                // chi processScan khi chua co bat ky service nao dang process
                if (!dataLoaded) {
                    // chi process khi data chua co
                    cleanerService.scanCache();
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName className) {
            // Clears the listener so the service no longer calls back into this fragment.
            cleanerService.setListener(null);
            cleanerService = null;
        }
    };

    @OnClick(R.id.layout_back)
    public void onViewClicked() {
        // The back row acts like the system back key for the host activity.
        FragmentClean.this.getActivity().onBackPressed();
    }
}
