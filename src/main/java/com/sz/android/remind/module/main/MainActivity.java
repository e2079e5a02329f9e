/*
 * Hosts the app's four-tab main screen. On create it asks MainManager to initialize; on success it
 * either shows a location-permission prompt or builds the tabs directly, and every outcome of that
 * prompt also ends in initView. Tabs are switched through selectTab, which hides every fragment
 * created so far and adds or shows the chosen one in a single transaction, creating each fragment
 * only on its first visit. currentIndex is the shared state read by selectTab, onNewIntent and
 * keyBack, where 0 means no tab has been built yet.
 */
package com.sz.android.remind.module.main;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.sz.android.framework.utils.LogUtils;
import com.sz.android.framework.utils.SPUtil;
import com.sz.android.framework.utils.ToastUtils;
import com.sz.android.permission.OnPermissionCallback;
import com.sz.android.permission.SZPermission;
import com.sz.android.remind.common.ErrorCode;
import com.sz.android.remind.common.manager.InitCallback;
import com.sz.android.remind.common.manager.MainManager;
import com.sz.android.remind.lib.R;
import com.sz.android.remind.lib.databinding.ActivityMainBinding;
import com.sz.android.remind.module.base.BaseActivity;
import com.sz.android.remind.module.calculator.CalculatorFragment;
import com.sz.android.remind.module.category.CategoryFragment;
import com.sz.android.remind.module.home.HomeFragment;
import com.sz.android.remind.module.user.UserFragment;
import com.sz.android.remind.view.dialog.ExitDialog;
import com.sz.android.remind.view.dialog.PermissionDialog;

import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding> {

  /**
   * Tab indices start at 1 so that currentIndex's default of 0 can mean that no tab has been
   * selected yet.
   */
  private final int INDEX_HOME = 1;
  private final int INDEX_CATEGORY = 2;
  private final int INDEX_CALCULATOR = 3;
  private final int INDEX_USER = 4;

  private int currentIndex; // 当前选择tab
  /**
   * Recreated on each selectTab call; hideFragment queues its hides on this same transaction, so
   * it must be assigned before hideFragment runs.
   */
  private FragmentTransaction fragmentTransaction;

  /**
   * Each fragment stays null until its tab is first selected, then is kept and only hidden or
   * shown, never added again.
   */
  private HomeFragment homeFragment;
  private CategoryFragment categoryFragment;
  private CalculatorFragment calculatorFragment;
  private UserFragment userFragment;

  @Override
  protected int layoutId() {
    return R.layout.activity_main;
  }

  @Override
  protected void initCreate() {
    init();
  }

  private void init() {
    MainManager.get().init(mActivity, new InitCallback() {
      @Override
      public void success() {
        LogUtils.e(TAG, "main init success ");

        String[] permission = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        // The prompt appears only while the first-launch flag is still true (it defaults to true
        // and initView clears it) and fine and coarse location are not both granted; otherwise the
        // tabs are built at once.
        if (SPUtil.getBoolean(mActivity, "sp_main_first", true)
                && !SZPermission.isGranted(mActivity, permission)) {
          initPermission();
        } else {
          initView();
        }
      }

      @Override
      public void failed(int status, String msg) {
        LogUtils.e(TAG, "main init failed");
        // Only this status closes the activity and ends the process; any other failure status is
        // only logged, so initView is not reached.
        if (status == ErrorCode.AUTHORIZED_APP_DONT_AGREE) {
          finish();
          android.os.Process.killProcess(android.os.Process.myPid());
          System.exit(0);
        }
      }
    });
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);

    LogUtils.e(TAG, "main new instance");
    // Index 0 means initView has not run, so there are no tabs to switch; being on home already
    // needs nothing either.
    if (currentIndex == 0 || currentIndex == INDEX_HOME) return;
    selectTab(INDEX_HOME);
  }

  private void initPermission() {
    PermissionDialog dialog = PermissionDialog.newInstance(getString(R.string.r_tip),
        String.format(getString(R.string.r_location_permission_desc), getString(R.string.app_name)),
        getString(R.string.r_refused), getString(R.string.r_allow));
    dialog.setCancel(false);
    dialog.setOutCancel(false);
    // Every path out of the dialog (grant, deny, or the left button) ends in initView, so the main
    // screen is built whether or not location is allowed.
    dialog.setListener((view, which) -> {
      if (which == PermissionDialog.DIALOG_RIGHT) {
        String[] permission = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        SZPermission.with(mActivity)
            .permission(permission)
            .request(new OnPermissionCallback() {
              @Override
              public void onGranted(List<String> granted, boolean all) {
                LogUtils.e(TAG, "permission has ");
                initView();
              }

              @Override
              public void onDenied(List<String> denied, boolean never) {
                LogUtils.e(TAG, "permission no never");
                // When never is set, a toast asks the user to turn location on; in both cases the
                // screen is still built.
                if (never) {
                  ToastUtils.showToast(mActivity, getString(R.string.r_location_permission_should_be_open));
                }
                initView();
              }
            });
      } else if (which == PermissionDialog.DIALOG_LEFT) {
        initView();
      }
    });
    // Using the current time as the tag gives each shown dialog its own fragment tag.
    dialog.show(getSupportFragmentManager(), System.currentTimeMillis() + "");
  }

  final void initView() {
    // Clearing the flag here means later launches skip the permission prompt even if location was
    // refused.
    SPUtil.setBoolean(mActivity, "sp_main_first", false);
    initFragment();
    initTab();
    selectTab(INDEX_HOME);

    LogUtils.e(TAG, "main init finish");
  }

  private void initFragment() {
  }

  private void initTab() {
    mBinding.mainTabHome.setOnClickListener(this);
    mBinding.mainTabCategory.setOnClickListener(this);
    mBinding.mainTabCalculator.setOnClickListener(this);
    mBinding.mainTabUser.setOnClickListener(this);
  }

  private void selectTab(int tab) {
    // Re-selecting the current tab returns early, so no empty transaction is committed and the
    // icons are not reset.
    if (currentIndex == tab) return;
    currentIndex = tab;

    fragmentTransaction = getSupportFragmentManager().beginTransaction();
    // Hides every existing fragment before the chosen one is added or shown, so only one is
    // visible after commit. Example: on home, a first tap on calculator hides home and adds
    // calculator; a later tap on home hides both and shows home.
    hideFragment();
    // Each case gives the chosen tab its _2 icon and the other three their _1 icon, then adds that
    // tab's fragment into main_content on the first visit or shows the existing one.
    switch (tab) {
      case INDEX_CALCULATOR:
        mBinding.mainTabHomeIv.setImageResource(R.drawable.icon_sy_1);
        mBinding.mainTabCategoryIv.setImageResource(R.drawable.icon_fl_1);
        mBinding.mainTabCalculatorIv.setImageResource(R.drawable.icon_jsq_2);
        mBinding.mainTabUserIv.setImageResource(R.drawable.icon_dl_1);

        if (calculatorFragment == null) {
          calculatorFragment = new CalculatorFragment();
          fragmentTransaction.add(R.id.main_content, calculatorFragment);
        } else {
          fragmentTransaction.show(calculatorFragment);
        }
        break;

      case INDEX_USER:
        mBinding.mainTabHomeIv.setImageResource(R.drawable.icon_sy_1);
        mBinding.mainTabCategoryIv.setImageResource(R.drawable.icon_fl_1);
        mBinding.mainTabCalculatorIv.setImageResource(R.drawable.icon_jsq_1);
        mBinding.mainTabUserIv.setImageResource(R.drawable.icon_dl_2);
        if (userFragment == null) {
          userFragment = new UserFragment();
          fragmentTransaction.add(R.id.main_content, userFragment);
        } else {
          fragmentTransaction.show(userFragment);
        }
        break;

      case INDEX_CATEGORY:
        mBinding.mainTabHomeIv.setImageResource(R.drawable.icon_sy_1);
        mBinding.mainTabCategoryIv.setImageResource(R.drawable.icon_fl_2);
        mBinding.mainTabCalculatorIv.setImageResource(R.drawable.icon_jsq_1);
        mBinding.mainTabUserIv.setImageResource(R.drawable.icon_dl_1);
        if (categoryFragment == null) {
          categoryFragment = new CategoryFragment();
          fragmentTransaction.add(R.id.main_content, categoryFragment);
        } else {
          fragmentTransaction.show(categoryFragment);
        }
        break;

      case INDEX_HOME:
        mBinding.mainTabHomeIv.setImageResource(R.drawable.icon_sy_2);
        mBinding.mainTabCategoryIv.setImageResource(R.drawable.icon_fl_1);
        mBinding.mainTabCalculatorIv.setImageResource(R.drawable.icon_jsq_1);
        mBinding.mainTabUserIv.setImageResource(R.drawable.icon_dl_1);
        if (homeFragment == null) {
          homeFragment = new HomeFragment();
          fragmentTransaction.add(R.id.main_content, homeFragment);
        } else {
          fragmentTransaction.show(homeFragment);
        }
        break;
    }
    fragmentTransaction.commit();
  }

  private void hideFragment() {
    // The null check only matters for a call before any transaction exists; when called from
    // selectTab it is always set.
    if (fragmentTransaction != null) {
      if (homeFragment != null) fragmentTransaction.hide(homeFragment);
      if (categoryFragment != null) fragmentTransaction.hide(categoryFragment);
      if (calculatorFragment != null) fragmentTransaction.hide(calculatorFragment);
      if (userFragment != null) fragmentTransaction.hide(userFragment);
    }
  }

  @Override
  protected void onClick(View view, int resId) {
    super.onClick(view, resId);

    // Each tab view id maps to its index; any other id gets only the base handling.
    if (resId == R.id.main_tab_home) {
      selectTab(INDEX_HOME);
    } else if (resId == R.id.main_tab_category) {
      selectTab(INDEX_CATEGORY);
    } else if (resId == R.id.main_tab_calculator) {
      selectTab(INDEX_CALCULATOR);
    } else if (resId == R.id.main_tab_user) {
      selectTab(INDEX_USER);
    }
  }

  @Override
  protected boolean keyBack() {
    // From any other tab, back returns to home instead of leaving; on home, or before the tabs
    // exist, it asks whether to exit.
    if (currentIndex != 0 && currentIndex != INDEX_HOME) {
      selectTab(INDEX_HOME);
    } else {
      ExitDialog exitDialog = ExitDialog.newInstance();
      exitDialog.setListener((view, which) -> {
        // Only the right button exits, ending the process as well; any other button does nothing
        // here.
        if (which == ExitDialog.DIALOG_RIGHT) {
          finish();
          android.os.Process.killProcess(android.os.Process.myPid());
          System.exit(0);
        }
      });
      exitDialog.show(getSupportFragmentManager(), System.currentTimeMillis() + "");
    }
    // Returns true on both paths, so back is treated as consumed.
    return true;
  }

}
