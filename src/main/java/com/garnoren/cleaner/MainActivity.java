/*
 * Home screen: each button opens one tool, either as a coded BaseBoostActivity screen through
 * ActivityLauncher or as a dialog. The large-files button walks all of external storage on the
 * calling thread, then hands the biggest file to LargeFilesActionDialogFragment inside a FileInfo.
 * Back does not leave directly: it opens a rating dialog, and only that dialog's cancel action
 * finishes the activity.
 */
package com.garnoren.cleaner;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import com.garnoren.cleaner.fragment.FragmentAdsViewPager;
import com.garnoren.cleaner.fragment.dialog.ConfirmRatingDialogFragment;
import com.garnoren.cleaner.fragment.dialog.LargeFilesActionDialogFragment;
import com.garnoren.cleaner.fragment.dialog.RequestProVersionDialogFragment;
import com.garnoren.cleaner.model.FileInfo;
import com.garnoren.cleaner.util.NumberFormats;
import com.garnoren.cleaner.utils.ToastUtils;
import com.garnoren.cleaner.widget.custom.ActivityLauncher;

import java.io.File;

/**
 * The launcher: an entry for each tool, and the ads page below them. Back asks for a rating.
 */
public class MainActivity extends Activity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.btn_junk_cleaner).setOnClickListener(this);
        findViewById(R.id.btn_cpu_cooler).setOnClickListener(this);
        findViewById(R.id.btn_battery_saver).setOnClickListener(this);
        findViewById(R.id.btn_large_files).setOnClickListener(this);
        findViewById(R.id.btn_pro_version).setOnClickListener(this);
        // After recreation the fragment manager restores the ads pager, so it is added only on a
        // fresh start.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().replace(R.id.ads_pager, new FragmentAdsViewPager()).commit();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_junk_cleaner:
                ActivityLauncher.launch(this, ActivityLauncher.JUNK_CLEANER);
                break;
            case R.id.btn_cpu_cooler:
                ActivityLauncher.launch(this, ActivityLauncher.CPU_COOLER);
                break;
            case R.id.btn_battery_saver:
                ActivityLauncher.launch(this, ActivityLauncher.BATTERY_SAVER);
                break;
            case R.id.btn_large_files:
                showLargestFile();
                break;
            case R.id.btn_pro_version:
                new RequestProVersionDialogFragment().show(getFragmentManager(), "");
                break;
        }
    }

    /**
     * The search runs on the UI thread, so its length grows with the number of files on storage.
     */
    private void showLargestFile() {
        File largest = findLargestFile(Environment.getExternalStorageDirectory(), null);
        if (largest == null) {
            ToastUtils.show(R.string.no_large_file_found);
            return;
        }
        LargeFilesActionDialogFragment fragment = new LargeFilesActionDialogFragment();
        Bundle bundle = new Bundle();
        // FileInfo is Serializable, which lets it go into the Bundle under the key the dialog
        // reads back.
        bundle.putSerializable("BUNDLE_KEY_LARGE_FILE_INFO", new FileInfo(largest));
        fragment.setArguments(bundle);
        fragment.show(getFragmentManager(), "");
    }

    // The largest file below the folder, or the given one when none below it is larger.
    private static File findLargestFile(File dir, File largest) {
        // listFiles() returns null for a folder that cannot be read; such a folder is skipped and
        // the current largest is kept.
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    largest = findLargestFile(child, largest);
                } else if (largest == null || child.length() > largest.length()) {
                    largest = child;
                }
            }
        }
        return largest;
    }

    @Override
    public void onBackPressed() {
        ConfirmRatingDialogFragment dialog = new ConfirmRatingDialogFragment();
        dialog.setListener(new ConfirmRatingDialogFragment.OnRatingActionListener() {
            @Override
            public void onRate() {
                NumberFormats.openStorePage(MainActivity.this, getPackageName());
            }

            @Override
            public void onCancel() {
                finish();
            }
        });
        dialog.show(getFragmentManager(), "");
    }
}
