package im.mixbox.magnet.ui.main.community.home.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;

import im.mixbox.magnet.R;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.ui.adapter.PageFragmentAdapter;
import im.mixbox.magnet.ui.app.NotificationViewModel;
import im.mixbox.magnet.ui.main.community.home.Refreshable;
import im.mixbox.magnet.util.MagnetApplicationContext;

public class NotificationCenterActivity extends BaseActivity {

    @Nullable
    private String communityId;

    public static Intent getAllStartIntent() {
        return new Intent(MagnetApplicationContext.context, NotificationCenterActivity.class);
    }

    public static Intent getCommunityStartIntent(String communityId) {
        Intent intent = new Intent(MagnetApplicationContext.context, NotificationCenterActivity.class);
        intent.putExtra("im.mixbox.magnet.community_id", communityId);

        return intent;
    }

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private PageFragmentAdapter pagerAdapter;
    private NotificationViewModel viewModel;
    private NotificationTabView notificationTabView;

    private void setupToolbar() {
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_btn_back);
        toolbar.setNavigationOnClickListener(view -> finish());
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
    }

    private void setupViewPage() {
        pagerAdapter = new PageFragmentAdapter(getSupportFragmentManager());
        pagerAdapter.addPage(MessageFragment.newInstance(communityId), getString(R.string.message));
        pagerAdapter.addPage(NotificationFragment.newInstance(communityId), getString(R.string.inform));

        viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        viewPager.setAdapter(pagerAdapter);

        tabLayout.setupWithViewPager(viewPager);

        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            if (pagerAdapter.getItem(i) instanceof NotificationFragment) {
                notificationTabView = new NotificationTabView(this);
                tabLayout.getTabAt(i).setCustomView(notificationTabView);
                notificationTabView.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;

                notificationTabView.setContent(pagerAdapter.getPageTitle(i).toString());
            }
        }

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView instanceof NotificationTabView) {
                    if (((NotificationTabView) customView).isShowRedDot()) {
                        Fragment fragment = pagerAdapter.getItem(tab.getPosition());
                        if (fragment instanceof Refreshable) {
                            ((Refreshable) fragment).refresh();
                        }

                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                if (tab.getCustomView() instanceof NotificationTabView) {
                    Fragment fragment = pagerAdapter.getItem(tab.getPosition());
                    if (fragment instanceof NotificationFragment) {
                        ((NotificationFragment) fragment).refresh();
                    }
                }
            }
        });

        viewModel.getHasUnreadNotification().observe(this, value -> {
            if (value != null && value) {
                notificationTabView.showRedDot();
            } else {
                notificationTabView.hideRedDot();
            }
        });
    }

    @Override
    protected boolean needSetupRealm() {
        return true;
    }

    @Override
    protected void initVariables() {
        communityId = getIntent().getStringExtra("im.mixbox.magnet.community_id");
        viewModel = ViewModelProviders.of(this, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return (T) new NotificationViewModel(communityId);
            }
        }).get(NotificationViewModel.class);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_message_center);

        setupToolbar();
        setupViewPage();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
