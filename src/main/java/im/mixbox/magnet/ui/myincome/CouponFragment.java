/*
 * Shows one tab of the user's coupons in a list-only CouponAdapter. The expired flag, fixed by the
 * factory that made the fragment, picks which request loadCoupons sends. The first load runs when
 * the view is created, and later loads on pull-to-refresh. Each response replaces the whole list
 * and shows the empty prompt when no coupon came back.
 */
package im.mixbox.magnet.ui.myincome;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import im.mixbox.magnet.data.model.income.Coupon;
import im.mixbox.magnet.data.net.ApiError;
import im.mixbox.magnet.data.net.ApiV3Callback;
import im.mixbox.magnet.data.net.CouponApiHelper;
import im.mixbox.magnet.databinding.FragmentCouponBinding;
import im.mixbox.magnet.ui.fragment.BaseFragment;
import im.mixbox.magnet.util.ListUtils;
import im.mixbox.magnet.util.ToastUtils;

import java.util.List;

import retrofit.client.Response;

/**
 * One page of my coupons: the usable ones or the expired and used ones.
 */
public class CouponFragment extends BaseFragment {
    private static final String EXPIRED = "im.mixbox.magnet.expired";

    private FragmentCouponBinding binding;
    private CouponAdapter adapter;
    private boolean expired;

    public static CouponFragment getEnableInstance() {
        return newInstance(false);
    }

    public static CouponFragment getExpireInstance() {
        return newInstance(true);
    }

    /**
     * Both factories go through here, so the EXPIRED argument that onCreate reads is always set; a
     * fragment built any other way has no arguments to read.
     */
    private static CouponFragment newInstance(boolean expired) {
        CouponFragment fragment = new CouponFragment();
        Bundle args = new Bundle();
        args.putBoolean(EXPIRED, expired);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        expired = getArguments().getBoolean(EXPIRED);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = FragmentCouponBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new CouponAdapter(getContext());
        binding.couponRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.couponRecyclerview.setAdapter(adapter);
        // A refresh repeats the same request and replaces the whole list; there is no paging.
        binding.couponRefreshLayout.setOnRefreshListener(this::loadCoupons);
        loadCoupons();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is dropped with the view; the callbacks in loadCoupons check it because a
        // response can arrive after that.
        binding = null;
    }

    private void loadCoupons() {
        ApiV3Callback<List<Coupon>> callback = new ApiV3Callback<List<Coupon>>() {
            @Override
            public void onSuccess(List<Coupon> coupons, @NonNull Response response) {
                if (binding == null) {
                    return;
                }
                binding.couponRefreshLayout.setRefreshing(false);
                // The list is replaced even by an empty result, and the prompt then shows in its
                // place.
                adapter.setData(coupons);
                binding.couponItemPromptview.setVisibility(ListUtils.isEmpty(coupons) ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(@NonNull ApiError error) {
                // The error toast shows even when the view is already gone; only the spinner needs
                // the binding.
                if (binding != null) {
                    binding.couponRefreshLayout.setRefreshing(false);
                }
                ToastUtils.shortT(error.getErrorMessage());
            }
        };
        // true asks for expired and used coupons; false calls getAllCoupons.
        if (expired) {
            CouponApiHelper.getExpiredAndUsedCoupons(callback);
        } else {
            CouponApiHelper.getAllCoupons(callback);
        }
    }
}
